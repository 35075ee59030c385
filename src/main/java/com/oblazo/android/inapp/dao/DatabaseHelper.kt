package com.oblazo.android.inapp.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

/**
 * Class for manage database
 * @see SQLiteOpenHelper
 */
class DatabaseHelper
//Default constructor
constructor(context: Context) : SQLiteOpenHelper(context, InAppDatabase.DATABASE_NAME, null, InAppDatabase.DATABASE_VERSION) {
    /**
     * Creates the database tables
     * @param db Database of the app
     */
    override fun onCreate(db: SQLiteDatabase?) {
        // IF NOT EXISTS keeps this statement harmless when onUpgrade calls it again after the
        // drop. The table has no primary key, so nothing here stops two rows from sharing an
        // inAppId or a code.
        db?.execSQL("\n           CREATE TABLE IF NOT EXISTS\n" +
                "            inApp (\n" +
                "                inAppId NUMBER,\n" +
                "                created_at TEXT,\n" +
                "                updated_at TEXT,\n" +
                "                lastVersionId NUMBER,\n" +
                "                showOnce NUMBER,\n" +
                "                renewalTime TEXT,\n" +
                "                createdTime TEXT,\n" +
                "                expiredTime TEXT,\n" +
                "                timesShowed NUMBER,\n" +
                "                timesClicked NUMBER,\n" +
                "                contentUrl TEXT,\n" +
                "                showTime NUMBER,\n" +
                "                numberOfShows NUMBER,\n" +
                "                numberOfClicks NUMBER,\n" +
                "                dismissForever NUMBER,\n" +
                "                version NUMBER,\n" +
                "                code TEXT,\n" +
                "                width NUMBER,\n" +
                "                height NUMBER,\n" +
                "                wasDismissed NUMBER,\n" +
                "                layout TEXT,\n" +
                "                action TEXT,\n" +
                "                customData TEXT\n" +
                "            )\n" +
                "            ")
    }
    /**
     * Allows update the database, dropping the old table and creating it again
     * @param db Database of the app
     * @param oldVersion Old version of the database
     * @param newVersion New version of the database
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table, so every stored In-App and its show and click
        // counters are lost.
        Log.w(InAppDatabase.TAG, ("Upgrading database from version " + oldVersion + " to "
                + newVersion + " which destroys all old data"))

        // With a null db nothing is dropped or recreated, and the upgrade does nothing.
        if (db != null) {
            // The drop must come before onCreate, because IF NOT EXISTS would otherwise keep the
            // old table and its old columns.
            db.execSQL("DROP TABLE IF EXISTS inApp")
            onCreate(db)
        }
    }
}
