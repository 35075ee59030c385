/*
 * Gives screens a process-wide way to the saved notes without injection. Every method passes
 * straight to the NoteDao of the current ExcelsiorDatabase.
 */
package com.dravivel.data.database;

import android.content.Context;

import com.dravivel.data.model.notes.Note;

import java.util.List;

/**
 * The saved notes, read and written through the same store as the injected ExcelsiorDatabase.
 */
public class NoteLab {
    private static NoteLab instance;

    private final NoteDao noteDao;

    private NoteLab(Context context) {
        noteDao = ExcelsiorDatabase.getInstance(context).getNoteDao();
    }

    public static synchronized NoteLab get(Context context) {
        // getInstance may replace the database for a new application context. A NoteDao that no
        // longer matches then makes a new NoteLab, so a stale store is not used.
        if (instance == null || instance.noteDao != ExcelsiorDatabase.getInstance(context).getNoteDao())
            instance = new NoteLab(context);
        return instance;
    }

    public Note getNote(Integer id) {
        return noteDao.getNote(id);
    }

    public List<Note> getNotes() {
        return noteDao.getNotes();
    }

    public List<Note> getNotesByTitle(String title) {
        return noteDao.getNotesByTitle(title);
    }

    public void addNote(Note note) {
        noteDao.addNote(note);
    }

    public void deleteNote(Note note) {
        noteDao.deleteNote(note);
    }

    public void updateReadNote(Integer id, int read) {
        noteDao.updateReadNote(id, read);
    }

    public int getReadCount() {
        return noteDao.getReadCount();
    }
}
