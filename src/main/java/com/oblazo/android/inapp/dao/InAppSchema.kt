/*
 * Defines the SQLite table that stores in-app records as constants: table and column names, the
 * CREATE TABLE statement built from them, and a column array for queries. The names inside the
 * CREATE string and the array are the same constants, so renaming a constant here renames that
 * column in both places.
 */
package com.oblazo.android.inapp.dao

interface InAppSchema {
    companion object {
        const val INAPP_TABLE = "inApp"

        const val COLUMN_INAPP_ID = "inAppId"

        const val COLUMN_CREATED_AT = "created_at"

        const val COLUMN_UPDATED_AT = "updated_at"

        const val COLUMN_LAST_VERSION_ID = "lastVersionId"

        const val COLUMN_SHOW_ONCE = "showOnce"

        const val COLUMN_RENEWAL_TIME = "renewalTime"

        const val COLUMN_CREATED_TIME = "createdTime"

        const val COLUMN_EXPIRED_TIME = "expiredTime"

        //properties
        const val COLUMN_INAPP_SHOW_TIMES_SHOWED = "timesShowed"

        const val COLUMN_INAPP_SHOW_TIMES_CLICKED = "timesClicked"

        const val COLUMN_PROPERTIES_CONTENT_URL = "contentUrl"

        const val COLUMN_PROPERTIES_SHOWTIME = "showTime"

        const val COLUMN_PROPERTIES_NUMBER_OF_SHOWS = "numberOfShows"

        const val COLUMN_PROPERTIES_NUMBER_OF_CLICKS = "numberOfClicks"

        const val COLUMN_PROPERTIES_DISMISS_FOREVER = "dismissForever"

        //schema
        const val COLUMN_VERSION = "version"

        const val COLUMN_SCHEMA_CODE = "code"

        const val COLUMN_SCHEMA_WIDTH = "width"

        const val COLUMN_SCHEMA_HEIGHT = "height"

        const val COLUMN_WAS_DISMISSED = "wasDismissed"

        const val COLUMN_INAPP_LAYOUT = "layout"

        const val COLUMN_INAPP_ACTION = "action"

        const val COLUMN_INAPP_CUSTOM_DATA = "customData"

        /**
         * "IF NOT EXISTS" makes this a no-op when the table is already there, so columns added to
         * this text do not reach an existing table. No primary key or unique constraint is
         * declared, so two rows with the same inAppId are allowed. NUMBER gives a column numeric
         * affinity under SQLite's type-name rules, and the timestamp columns are stored as TEXT.
         */
        const val INAPP_TABLE_CREATE = """
           CREATE TABLE IF NOT EXISTS
            ${INAPP_TABLE} (
                $COLUMN_INAPP_ID NUMBER,
                $COLUMN_CREATED_AT TEXT,
                $COLUMN_UPDATED_AT TEXT,
                $COLUMN_LAST_VERSION_ID NUMBER,
                $COLUMN_SHOW_ONCE NUMBER,
                $COLUMN_RENEWAL_TIME TEXT,
                $COLUMN_CREATED_TIME TEXT,
                $COLUMN_EXPIRED_TIME TEXT,
                $COLUMN_INAPP_SHOW_TIMES_SHOWED NUMBER,
                $COLUMN_INAPP_SHOW_TIMES_CLICKED NUMBER,
                $COLUMN_PROPERTIES_CONTENT_URL TEXT,
                $COLUMN_PROPERTIES_SHOWTIME NUMBER,
                $COLUMN_PROPERTIES_NUMBER_OF_SHOWS NUMBER,
                $COLUMN_PROPERTIES_NUMBER_OF_CLICKS NUMBER,
                $COLUMN_PROPERTIES_DISMISS_FOREVER NUMBER,
                $COLUMN_VERSION NUMBER,
                $COLUMN_SCHEMA_CODE TEXT,
                $COLUMN_SCHEMA_WIDTH NUMBER,
                $COLUMN_SCHEMA_HEIGHT NUMBER,
                $COLUMN_WAS_DISMISSED NUMBER,
                $COLUMN_INAPP_LAYOUT TEXT,
                $COLUMN_INAPP_ACTION TEXT,
                $COLUMN_INAPP_CUSTOM_DATA TEXT
            )
            """

        /**
         * A query that passes this array as its projection gets back only the columns listed here,
         * in this order. Cursor index lookups by position depend on this order, so keep additions
         * in step with the reading code.
         */
        val INAPP_COLUMNS = arrayOf(
            COLUMN_INAPP_ID,
            COLUMN_CREATED_AT,
            COLUMN_UPDATED_AT,
            COLUMN_LAST_VERSION_ID,
            COLUMN_SHOW_ONCE,
            COLUMN_RENEWAL_TIME,
            COLUMN_CREATED_TIME,
            COLUMN_EXPIRED_TIME,
            COLUMN_INAPP_SHOW_TIMES_SHOWED,
            COLUMN_INAPP_SHOW_TIMES_CLICKED,
            COLUMN_PROPERTIES_CONTENT_URL,
            COLUMN_PROPERTIES_NUMBER_OF_SHOWS,
            COLUMN_PROPERTIES_NUMBER_OF_CLICKS,
            COLUMN_PROPERTIES_DISMISS_FOREVER,
            COLUMN_VERSION,
            COLUMN_SCHEMA_CODE,
            COLUMN_SCHEMA_WIDTH,
            COLUMN_SCHEMA_HEIGHT,
            COLUMN_WAS_DISMISSED,
            COLUMN_INAPP_LAYOUT,
            COLUMN_INAPP_ACTION,
            COLUMN_INAPP_CUSTOM_DATA
        )

    }
}
