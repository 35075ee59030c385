package com.oblazo.android.inapp.dao

import android.content.Context

/**
 * InAppDatabase class to set DB helper methods for data management
 * @property TAG String tag for D.B.
 * @property DATABASE_NAME String name of D.B.
 * @property DATABASE_VERSION Int version of D.B.
 * @property mInAppDao InAppDao D.B. class for InApp management
 * @property context App context
 */
class InAppDatabase(val context: Context) {
    /**
     * This stays null until open() runs, and close() before open() does nothing.
     */
    private var mDbHelper: DatabaseHelper? = null
    var mInAppDao: InAppDao? = null

    companion object {
        const val TAG = "InAppDatabase"
        const val DATABASE_NAME = "inAppDatabase.db"
        const val DATABASE_VERSION = 1
    }

    /**
     * This method allows to open a connection to the data base
     * @return InAppDatabase
     */
    fun open():InAppDatabase{
        // Each call creates a new helper and replaces the earlier one without closing it.
        mDbHelper = DatabaseHelper(context)
        // writableDatabase runs onCreate or onUpgrade when needed and can throw if the database
        // cannot be opened.
        val database = mDbHelper!!.writableDatabase
        // mInAppDao stays null until open() succeeds, so callers must call open() before using it.
        if (database != null) mInAppDao = InAppDao(context,database)
        return this
    }

    /**
     * This method close a connection to the data base
     */
    fun close(){
        if (mDbHelper!=null){
            mDbHelper!!.close()
        }
    }
}
