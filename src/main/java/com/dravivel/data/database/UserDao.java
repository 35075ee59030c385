/*
 * Writes the signed-in user into the "user" table through the shared database helper. insert adds
 * a row and leaves earlier rows in place, so callers clear the table with deleteCurrentUser first
 * to keep at most one row.
 */
package com.dravivel.data.database;

import android.content.ContentValues;

import com.dravivel.data.model.profile.UserDB;

/**
 * The signed-in user; the table holds one row at most.
 */
public class UserDao {
    static final String TABLE = "user";

    private final ExcelsiorDatabase database;

    UserDao(ExcelsiorDatabase database) {
        this.database = database;
    }

    public void deleteCurrentUser() {
        // A null where clause deletes every row in the table.
        database.getWritableDatabase().delete(TABLE, null, null);
    }

    public void insertNewUser(UserDB user) {
        ContentValues values = new ContentValues();
        values.put("email", user.getEmail());
        values.put("username", user.getUsername());
        values.put("imgUlr", user.getImgUlr());
        database.getWritableDatabase().insert(TABLE, null, values);
    }
}
