/*
 * Reads and writes the notes table through the shared ExcelsiorDatabase helper, asking it for a
 * readable or writable database on each call. All reads go through query, which maps each row to a
 * new Note by column name. Writes identify notes by id alone.
 */
package com.dravivel.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dravivel.data.model.notes.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved notes, kept in the order they were saved.
 */
public class NoteDao {
    static final String TABLE = "notes";

    private final ExcelsiorDatabase database;

    NoteDao(ExcelsiorDatabase database) {
        this.database = database;
    }

    public Note getNote(Integer id) {
        // Returns the first match, or null when no saved note has the id.
        List<Note> notes = query("id = ?", new String[]{String.valueOf(id)});
        return notes.isEmpty() ? null : notes.get(0);
    }

    public List<Note> getNotes() {
        return query(null, null);
    }

    /**
     * title is a LIKE pattern, e.g. "%mundial%".
     */
    public List<Note> getNotesByTitle(String title) {
        // SQLite LIKE ignores ASCII case, and the caller supplies the wildcards: "mundial" alone
        // matches only that exact title.
        return query("title LIKE ?", new String[]{title});
    }

    /**
     * Saves the note, replacing a saved note with the same id.
     */
    public void addNote(Note note) {
        ContentValues values = new ContentValues();
        values.put("id", note.getId());
        values.put("created", note.getCreated());
        values.put("title", note.getTitle());
        values.put("summary", note.getSummary());
        values.put("image", note.getImage());
        values.put("section", note.getSection());
        values.put("url", note.getUrl());
        values.put("body", note.getBody());
        values.put("color", note.getColor());
        values.put("read", note.getRead());
        values.put("type", note.getType());
        // CONFLICT_REPLACE deletes the old row and inserts this one, so every column, read
        // included, takes the new note's values.
        database.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteNote(Note note) {
        // Only the id of the given note is used.
        database.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(note.getId())});
    }

    public void deleteAllNotes() {
        database.getWritableDatabase().delete(TABLE, null, null);
    }

    public void updateReadNote(Integer id, int read) {
        ContentValues values = new ContentValues();
        values.put("read", read);
        // An id with no row changes nothing and raises no error.
        database.getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Number of saved notes not opened yet.
     */
    public int getReadCount() {
        // The "0" argument is compared under the integer column's affinity, so it matches a stored
        // 0. For example, five saved notes with two marked read 1 give 3.
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE read = ?", new String[]{"0"})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private List<Note> query(String selection, String[] args) {
        List<Note> notes = new ArrayList<>();
        // Ordering by rowid is ordering by id, since id is the table's INTEGER PRIMARY KEY. The
        // cursor closes when the block ends.
        try (Cursor cursor = database.getReadableDatabase().query(TABLE, null, selection, args, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                Note note = new Note();
                // Columns are looked up by name, so a renamed column throws instead of reading the
                // wrong field.
                note.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                note.setCreated(cursor.getString(cursor.getColumnIndexOrThrow("created")));
                note.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                note.setSummary(cursor.getString(cursor.getColumnIndexOrThrow("summary")));
                note.setImage(cursor.getString(cursor.getColumnIndexOrThrow("image")));
                note.setSection(cursor.getString(cursor.getColumnIndexOrThrow("section")));
                note.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));
                note.setBody(cursor.getString(cursor.getColumnIndexOrThrow("body")));
                note.setColor(cursor.getString(cursor.getColumnIndexOrThrow("color")));
                note.setRead(cursor.getInt(cursor.getColumnIndexOrThrow("read")));
                note.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                notes.add(note);
            }
        }
        // Never null: the list is empty when nothing matches.
        return notes;
    }
}
