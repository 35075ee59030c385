/*
 * Opens the SQLite file and creates the notes and user tables on first use. getInstance keeps one
 * helper per application context. Each helper owns one NoteDao and one UserDao, both built with
 * it.
 */
package com.dravivel.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local store: the saved notes and the signed-in user. One instance per process, shared
 * by the injected database and NoteLab.
 */
public class ExcelsiorDatabase extends SQLiteOpenHelper {
    private static final String NAME = "excelsior.db";
    private static final int VERSION = 1;
    private static ExcelsiorDatabase instance;

    /**
     * Kept only to tell whether a later getInstance call comes from the same application.
     */
    private final Context context;
    private final NoteDao noteDao = new NoteDao(this);
    private final UserDao userDao = new UserDao(this);

    private ExcelsiorDatabase(Context context) {
        super(context, NAME, null, VERSION);
        this.context = context;
    }

    /**
     * Synchronized, so concurrent first calls share one instance. Passing an activity still keys
     * on its application context.
     */
    public static synchronized ExcelsiorDatabase getInstance(Context context) {
        // A new application (as in each test) gets its own store.
        if (instance == null || instance.context != context.getApplicationContext())
            instance = new ExcelsiorDatabase(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY, which makes it the table's rowid. read defaults to 0, the
        // unread state.
        db.execSQL("CREATE TABLE " + NoteDao.TABLE + " (id INTEGER PRIMARY KEY, created TEXT, title TEXT, summary TEXT,"
                + " image TEXT, section TEXT, url TEXT, body TEXT, color TEXT, read INTEGER NOT NULL DEFAULT 0, type TEXT)");
        db.execSQL("CREATE TABLE " + UserDao.TABLE + " (email TEXT, username TEXT, imgUlr TEXT)");
    }

    /**
     * Runs when VERSION exceeds the stored version, and leaves the existing tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }
}
