/*
 * Maps In-App records between the InApp model and the inApp SQLite table, and leaves the SQL calls
 * to the inherited DbContentProvider helpers. Every write first runs setContentValue, which builds
 * a new ContentValues and stores it in initialValues. addNewInApp and updateInAppField then read
 * that set back through contentValue, so the build must come right before each insert or update.
 * Reads query the table, move to the first row and pass the cursor to cursorToEntity. That method
 * copies every column present into a new InApp and returns null if any step throws. Both read
 * methods share the cursor field and close it before returning.
 */
package com.oblazo.android.inapp.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppAction
import com.oblazo.android.inapp.models.InAppLayout
import com.oblazo.android.inapp.models.InAppShow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * DAO class implementing IInAppDao which contains methods for CRUD
 * operations with the db in database
 * @property mDb SQLite database
 * @property context App context
 */

class InAppDao(val context: Context, mDb: SQLiteDatabase) : DbContentProvider<InApp?>(mDb), IInAppDao,
    InAppSchema {
    /**
     * Holds the set built by the most recent setContentValue call; each call replaces it with a
     * new object, so values from one InApp never carry over into the next write.
     */
    var initialValues: ContentValues = ContentValues()
    private lateinit var cursor: Cursor

    /**
     * Method to fetch the In-App data
     * @return The [InApp]
     */
    override fun fetchInApp(): InApp? {
        // This reads the whole table but maps only the first row, so it assumes at most one In-App
        // is stored. The cursor is kept in a field and is closed once the row is mapped.
        cursor = super.query("inApp", InAppSchema.Companion.INAPP_COLUMNS)
        if (cursor != null) {
            try {
                // On an empty table moveToFirst returns false, and reading a column from that
                // unpositioned cursor throws; cursorToEntity catches this and returns null.
                cursor.moveToFirst()
                return cursorToEntity(cursor)
            } finally {
                cursor.close()
            }
        }
        return null
    }

    /**
     * This method allows add a new In App
     * @param inApp In App to be added to the db
     * @return [Boolean]
     */
    override fun addNewInApp(inApp: InApp): Boolean {
        setContentValue(inApp, true)
        // insert gives the new row id, or -1 on failure, so -1 becomes false here.
        return super.insert("inApp", contentValue) > 0
    }

    /**
     * This method allows delete an In App
     * @param inApp In App to be deleted
     * @return [Boolean]
     */
    override fun deleteInApp(inApp: InApp?): Boolean {
        // The id is joined into the WHERE text rather than bound; a null inApp gives
        // "inAppId=null", which matches no row in SQLite, so the result is false.
        return super.delete("inApp", "inAppId=" + inApp?.inAppId, null) > 0
    }

    /**
     * This method allows update an In App
     * @param inApp In App to be updated
     * @return [Int]
     */
    override fun updateInAppField(inApp: InApp): Int {
        // Built with isAdd false, so created_at is left out and the stored creation stamp is kept
        // while updated_at is refreshed; the result is the count of changed rows, 0 when no row
        // has this id.
        setContentValue(inApp, false)
        return super.update(
            "inApp",
            contentValue,
            "inAppId=" + inApp.inAppId,
            null
        )
    }

    /**
     * This method allows search an In App
     * @param code code of the In App to be retrieved
     * @return [InApp]
     */
    override fun searchInApp(code: String): InApp? {
        // The code is bound through the ? placeholder, so it needs no quoting or escaping.
        cursor = super.query(
            "inApp",
            InAppSchema.Companion.INAPP_COLUMNS, "code=?", arrayOf(code), null, null, null
        )
        if (cursor != null) {
            try {
                cursor.moveToFirst()
                // Without this check an empty result would go on to mapping; for a code with no
                // row the count is 0, the cursor is closed and null is returned.
                if (cursor.count > 0) {
                    return cursorToEntity(cursor)
                }
            } finally {
                cursor.close()
            }
        }
        return null
    }

    /**
     * The method allows transform the DB In App to entity class
     * @return [InApp]
     */
    override fun cursorToEntity(cursor: Cursor): InApp? {
        // Starts from the defaults of InApp.initialization(), and each column is read only if the
        // cursor's projection has it, so a narrower column list leaves those fields at their
        // defaults.
        val app:InApp = InApp.initialization()
        try {
            if (cursor.getColumnIndex("inAppId") != -1)
                app.inAppId = cursor.getInt(cursor.getColumnIndexOrThrow("inAppId"))
            if (cursor.getColumnIndex("createdTime") != -1)
                app.creationDate =
                    cursor.getString(cursor.getColumnIndexOrThrow("createdTime"))
            if (cursor.getColumnIndex("expiredTime") != -1)
                app.expiredDate =
                    cursor.getString(cursor.getColumnIndexOrThrow("expiredTime"))
            if (cursor.getColumnIndex("lastVersionId") != -1)
                app.lastVersionId = cursor.getInt(cursor.getColumnIndexOrThrow("lastVersionId"))
            if (cursor.getColumnIndex("showOnce") != -1){
                val showOnceValue =
                    cursor.getInt(cursor.getColumnIndexOrThrow("showOnce"))
                // Booleans are stored as 0 or 1 by setContentValue; any nonzero value reads back
                // as true.
                app.isShowOnce = showOnceValue !=0
            }
            if (cursor.getColumnIndex("renewalTime") != -1)
                app.cacheTtl =
                    cursor.getString(cursor.getColumnIndexOrThrow("renewalTime"))
            if (cursor.getColumnIndex("timesShowed") != -1) {
                val timesShowedValue =
                    cursor.getInt(cursor.getColumnIndexOrThrow("timesShowed"))
                app.inAppShow?.timesShowed = timesShowedValue
            }
            if (cursor.getColumnIndex("timesClicked") != -1) {
                val timesClickedValue =
                    cursor.getColumnIndexOrThrow("timesClicked")
                app.inAppShow?.timesClicked = cursor.getInt(timesClickedValue)
            }
            if (cursor.getColumnIndex("contentUrl") != -1) {
                val contentUrlValue =
                    cursor.getColumnIndexOrThrow("contentUrl")
                app.properties.contentUrl = cursor.getString(contentUrlValue)
            }
            if (cursor.getColumnIndex("showTime") != -1) {
                val showTimeValue =
                    cursor.getColumnIndexOrThrow("showTime")
                app.properties.showTime = cursor.getInt(showTimeValue)
            }
            if (cursor.getColumnIndex("numberOfShows") != -1) {
                val numberOfShowsValue =
                    cursor.getColumnIndexOrThrow("numberOfShows")
                app.properties.numberOfShows = cursor.getInt(numberOfShowsValue)
            }
            if (cursor.getColumnIndex("numberOfClicks") != -1) {
                val numberOfClicksValue =
                    cursor.getColumnIndexOrThrow("numberOfClicks")
                app.properties.numberOfClicks = cursor.getInt(numberOfClicksValue)
            }
            if (cursor.getColumnIndex("dismissForever") != -1) {
                val neverAgainValue =
                    cursor.getInt(cursor.getColumnIndexOrThrow("dismissForever"))
                app.properties.dismissForever= neverAgainValue !=0
            }
            if (cursor.getColumnIndex("version") != -1) {
                app.version =
                    cursor.getInt(cursor.getColumnIndexOrThrow("version"))
            }
            if (cursor.getColumnIndex("wasDismissed") != -1) {
                val wasDismissedValue =
                    cursor.getInt(cursor.getColumnIndexOrThrow("wasDismissed"))
                app.inAppShow.wasDismissed = wasDismissedValue !=0
            }
            // layout and action hold the JSON text written by setContentValue; a NULL column keeps
            // the default, and malformed JSON throws a JSONException that the catch below turns
            // into a null result.
            if (cursor.getColumnIndex("layout") != -1) {
                val layoutString = cursor.getString(cursor.getColumnIndexOrThrow("layout"))
                if (layoutString != null)
                    app.properties.layout= InAppLayout(JSONObject(layoutString))
            }
            if (cursor.getColumnIndex("action") != -1) {
                val actionString = cursor.getString(cursor.getColumnIndexOrThrow("action"))
                if (actionString != null)
                    app.properties.action = InAppAction(JSONObject(actionString))
            }
            if (cursor.getColumnIndex("customData") != -1) {
                val customDataString =
                    cursor.getString(cursor.getColumnIndexOrThrow("customData"))
                if (customDataString != null) {
                    // The JSON is kept as an object and also flattened into the customData map
                    // with getString, so a value such as {"n":1} ends up as customData["n"] = "1".
                    app.jsonCustomData  = JSONObject(customDataString)
                    val keys: Iterator<String> = app.jsonCustomData.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        app.customData[key] = app.jsonCustomData.getString(key)
                    }
                }
            }
            if (cursor.getColumnIndex("code") != -1) {
                val schemaValue = cursor.getColumnIndexOrThrow("code")
                app.schema.code= cursor.getString(schemaValue)
            }
            if (cursor.getColumnIndex("width") != -1) {
                val widthValue = cursor.getColumnIndexOrThrow("width")
                app.schema.width =  cursor.getInt(widthValue)
            }
            if (cursor.getColumnIndex("height") != -1) {
                val heightValue = cursor.getColumnIndexOrThrow("height")
                app.schema.height = cursor.getInt(heightValue)
            }
        }catch (e:Exception){
            // A failure on any single column drops the whole row: the caller gets null, not a
            // partly filled InApp.
            e.printStackTrace()
            return null
        }
        return app
    }

    /**
     * Set initial values for D.B. manage
     * @param app In App to be added or updated
     * @param isAdd Checks if it's to add
     */
    private fun setContentValue(app: InApp, isAdd: Boolean) {
        // A new set on each call, so no key is left over from a previous InApp.
        val initialValues = ContentValues()
        // Locale.US keeps the digits ASCII whatever the device locale; the time is formatted in
        // the default time zone with no offset in the text.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // created_at is written only on insert, so later updates never overwrite it.
        if (isAdd) {
            initialValues.put(
                "created_at", dateFormat.format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
            )
        }
        initialValues.put(
            "updated_at", dateFormat.format(
                Date(
                    System.currentTimeMillis()
                )
            )
        )
        // inAppId is also the key that deleteInApp and updateInAppField match on.
        initialValues.put("inAppId", app.inAppId)
        // Null fields are skipped: on insert the column stays NULL, and on update the old stored
        // value is left in place instead of being cleared.
        if (app.creationDate != null)
            initialValues.put("createdTime", app.creationDate)
        if (app.expiredDate != null)
            initialValues.put("expiredTime", app.expiredDate)
        initialValues.put("lastVersionId", app.lastVersionId)
        initialValues.put("showOnce", if (app.isShowOnce) 1 else 0)
        if (app.cacheTtl != null)
            initialValues.put("renewalTime", app.cacheTtl)
        if (app.inAppShow != null)
            initialValues.put("timesShowed", app.inAppShow?.timesShowed)
        if (app.inAppShow != null)
            initialValues.put("timesClicked", app.inAppShow?.timesClicked)
        if (app.inAppShow?.wasDismissed != null)
            // Written as 1 or 0 to match the != 0 check in cursorToEntity.
            initialValues.put("wasDismissed", if (app.inAppShow?.wasDismissed == true) 1 else 0)
        if (app.properties.contentUrl != null)
            initialValues.put("contentUrl", app.properties.contentUrl)
        initialValues.put("showTime", app.properties.showTime)
        initialValues.put("numberOfShows", app.properties.numberOfShows)
        initialValues.put("numberOfClicks", app.properties.numberOfClicks)
        initialValues.put("version", app.version)
        if (app.schema.code != null)
            initialValues.put("code", app.schema.code)
        initialValues.put("width", app.schema.width)
        initialValues.put("height", app.schema.height)
        initialValues.put("dismissForever", if(app.properties.dismissForever) 1 else 0)
        if (app.properties.layout != null)
            initialValues.put("layout", app.properties.layout.toString())
        if (app.properties.action != null)
            initialValues.put("action", app.properties.action.toString())
        // customData is saved from jsonCustomData, not from the customData map, so only what is in
        // the JSON object reaches the table.
        if (app.jsonCustomData != null)
            initialValues.put("customData", app.jsonCustomData.toString())
        this.initialValues = initialValues
    }

    /**
     * Read by addNewInApp and updateInAppField right after setContentValue has filled
     * initialValues.
     */
    val contentValue: ContentValues
        get() = initialValues
}
