package com.oblazo.android.inapp.dao

import com.oblazo.android.inapp.models.InApp

/**
 * Interface containing different methods for CRUD in Database
 */
interface IInAppDao {

    /**
     * Method that fetch the information of the InApp
     * @return InApp object
     */
    fun fetchInApp():InApp?

    /**
     * This method allows to add a In App
     * @param inApp App to be added
     * @return Boolean status of the insertion task
     */
    fun addNewInApp(inApp: InApp): Boolean

    /**
     * This method allows to delete a In App
     * @param inApp App to be deleted
     * @return Boolean status of the deletion task
     */
    fun deleteInApp(inApp: InApp?): Boolean

    /**
     * This method allows to update a In App
     * @param inApp App to be updated
     * @return Int status of the update task
     */
    fun updateInAppField(inApp: InApp):Int

    /**
     * This method allows to get a In App
     * @param code code of the In App to search
     * @return InApp object found, or null
     */
    fun searchInApp(code: String):InApp?
}
