package com.oblazo.android.inapp.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * Class containing CRUD database methods.
 * Connection database object.
 * @param T Object entity.
 * @property mDb Connection database object.
 * @constructor db connection on [SQLiteDatabase].
 */
abstract class DbContentProvider<T>(var mDb: SQLiteDatabase) {

    /**
     * This method allows create a new input in database.
     * @param tableName Table name to be insert.
     * @param values [ContentValues] to be insert.
     * @return the row ID of the newly inserted row, or -1 if an error occurs.
     */
    fun insert(tableName: String, values: ContentValues): Long {
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, so callers must check
        // the returned row id.
        return mDb.insert(tableName, null, values)
    }

    /**
     * This method allows get a cursor data.
     * @param tableName Table name to get data.
     * @param columns String[] columns
     * @return the query [Cursor].
     */
    fun query(tableName: String, columns: Array<String>): Cursor {
        // Without a selection, grouping, having or order, this returns every row in the table in
        // the order SQLite chooses. The caller owns the cursor and must close it.
        val cursor = mDb.query(
            tableName, columns, null, null, null,
            null, null
        )
        return cursor
    }

    /**
     * This method allows get a cursor data.
     * @param tableName Table name to get data.
     * @param columns String[] columns
     * @param selection A filter declaring which rows to return, formatted as an SQL WHERE
     *              clause (excluding the WHERE itself).
     * @param selectionArgs You may include ?s in selection, which will be replaced by the values
     *              from selectionArgs, in order that they appear in the selection.
     *              The values will be bound as Strings.
     * @param groupBy A filter declaring how to group rows, formatted as an SQL GROUP
     *              BY clause (excluding the GROUP BY itself).  Passing null will cause
     *              the rows to not be grouped.
     * @param having A filter declare which row groups to include in the cursor, if
     *              row grouping is being used, formatted as an SQL HAVING clause
     *              (excluding the HAVING itself).  Passing null will cause all row
     *              groups to be included, and is required when row grouping is not
     *              being used.
     * @param limit Limits the number of rows returned, formatted as an SQL LIMIT clause.
     * @return the query [Cursor].
     */
    fun query(
        tableName: String, columns: Array<String>, selection: String,
        selectionArgs: Array<String>?, groupBy: String?, having: String?,
        limit: String?
    ): Cursor {
        // The selection is not optional here, and values in selectionArgs are bound as Strings.
        // The caller must close the returned cursor.
        val cursor = mDb.query(
            tableName, columns, selection, selectionArgs,
            groupBy, having, limit
        )
        return cursor
    }

    /**
     * This method allows to delete data from the database
     * @param tableName Table name of the database
     * @param selection A filter declaring which rows to return, formatted as an SQL WHERE
     *              clause (excluding the WHERE itself).  Passing null will return all rows
     *              for the given table.
     * @param selectionArgs You may include ?s in selection, which will be replaced by the values
     *              from selectionArgs, in order that they appear in the selection.
     *              The values will be bound as Strings.
     * @return int [Int]
     */
    fun delete(tableName: String, selection: String?, selectionArgs: Array<String>?): Int {
        // A null selection deletes every row in the table. The returned count is 0 when nothing
        // matched.
        return mDb.delete(tableName, selection, selectionArgs)
    }

    /**
     * This method allows update data from database
     * @param tableName Table name of the database
     * @param values [ContentValues], new values that will replace the old ones
     * @param selection A filter declaring which rows to return, formatted as an SQL WHERE
     *              clause (excluding the WHERE itself).
     * @param selectionArgs You may include ?s in selection, which will be replaced by the values
     *              from selectionArgs, in order that they appear in the selection.
     *              The values will be bound as Strings.
     * @return int [Int]
     */
    fun update(
        tableName: String, values: ContentValues,
        selection: String, selectionArgs: Array<String>?
    ): Int {
        // The return value is the number of rows changed, and it is 0 when no row matches the
        // selection.
        return mDb.update(tableName, values, selection, selectionArgs)
    }

    /**
     * This method allows get data by a query
     * @param sql Query data
     * @param selectionArgs String array with the values of the query
     * @return [Cursor]
     */
    fun rawQuery(sql: String, selectionArgs: Array<String>): Cursor {
        // Each "?" in sql is bound to the element of selectionArgs at the same position, and the
        // counts must agree.
        val cursor: Cursor = mDb.rawQuery(sql, selectionArgs)
        return cursor
    }

    /**
     * This abstract method allows to return a object Type T.
     * @param cursor containing a reference to the row results in the database
     * @return Object Type T
     */
    protected abstract fun cursorToEntity(cursor: Cursor): T
}
