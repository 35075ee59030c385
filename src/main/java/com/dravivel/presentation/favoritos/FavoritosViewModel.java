/*
 * Reads the signed-in user's bookmarks from Firestore under users/{uid}/bookmarks and matches them
 * against the notes in the local database. getNotesStatus only reports: it posts every bookmark,
 * the ones missing locally and how many are missing. sincronizeNotes writes every bookmark into
 * the local database and reports its progress through sincronizeStatus. Both methods build notes
 * the same way and publish through postValue from the asynchronous Firestore callback. Neither
 * method reads Firestore while no user is signed in, and only sincronizeNotes reports that case.
 */
package com.dravivel.presentation.favoritos;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.database.ExcelsiorDatabase;
import com.dravivel.data.model.notes.Note;
import com.dravivel.utils.ResourceState;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

public class FavoritosViewModel extends ViewModel {

    /**
     * Supplied by injection; both callbacks read or write notes through its note DAO.
     */
    ExcelsiorDatabase localDb;
    /**
     * Holds every bookmark from the last getNotesStatus, or the locally stored notes when the
     * Firestore read fails.
     */
    MutableLiveData<ResourceState<List<Note>>> allNoteList = new MutableLiveData<>();
    /**
     * Receives loading, then success with the written notes or an error, for each sincronizeNotes
     * call.
     */
    MutableLiveData<ResourceState<List<Note>>> sincronizeStatus = new MutableLiveData<>();
    /**
     * Holds the bookmarks from the last successful getNotesStatus that have no local note with the
     * same id.
     */
    MutableLiveData<ResourceState<List<Note>>> toDownload = new MutableLiveData<>();
    MutableLiveData<Integer> noteSincNum = new MutableLiveData<>();
    private final String COLLECTION_USERS = "users";

    FirebaseFirestore db;

    @Inject
    public FavoritosViewModel(@ApplicationContext Context context, ExcelsiorDatabase localDb) {
        db = FirebaseFirestore.getInstance();
        this.localDb = localDb;
    }


    public void getNotesStatus() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            db.collection(COLLECTION_USERS).document(user.getUid()).collection("bookmarks").get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {

                            List<Note> allNote = new ArrayList<>();
                            List<Note> existNote = new ArrayList<>();

                            if (task.isSuccessful()) {
                                int iDownload = 0;

                                for (QueryDocumentSnapshot document : task.getResult()) {

                                    // Each bookmark document id must be a decimal integer, because
                                    // it becomes the note id used for the local lookup; otherwise
                                    // Integer.valueOf throws NumberFormatException inside the
                                    // callback. Every field read below must also be present, since
                                    // toString is called on each value.
                                    int id = Integer.valueOf(document.getId());

                                    Note note = new Note();
                                    note.setId(id);
                                    note.setCreated(document.get("created").toString());
                                    note.setImage(document.get("image").toString());
                                    note.setSection(document.get("section").toString());
                                    note.setSummary(document.get("summary").toString());
                                    note.setTitle(document.get("title").toString());
                                    note.setType(document.get("type").toString());
                                    note.setUrl(document.get("url").toString());
                                    // Body and color are not read from the bookmark; an empty body
                                    // makes FavoritosAdapter show the note as not saved on this
                                    // device.
                                    note.setBody("");
                                    note.setColor("");
                                    note.setRead(0); // Marcamos como no leida
                                    allNote.add(note);

                                    // A note counts as missing when the DAO finds no local row for
                                    // its id; this lookup runs once per bookmark inside the
                                    // completion callback.
                                    if (localDb.getNoteDao().getNote(note.getId()) == null) {
                                        existNote.add(note);
                                        iDownload++;
                                    }
                                }
                                // Posts the count, then the missing notes, then the full list. For
                                // example, five bookmarks with two already stored post 3, a list
                                // of three notes and a list of five notes.
                                noteSincNum.postValue(iDownload);
                                toDownload.postValue(new ResourceState<List<Note>>().success(existNote));
                                allNoteList.postValue(new ResourceState<List<Note>>().success(allNote));
                            } else {
                                List<Note> notas = localDb.getNoteDao().getNotes();

                                allNoteList.postValue(new ResourceState<List<Note>>().success(notas));
                            }

                        }
                    });
        }
    }

    /**
     * Copies every bookmark into the local database and reports progress; unlike getNotesStatus,
     * it passes all bookmarks to addNote, including those already stored locally.
     */
    public void sincronizeNotes() {

        // Loading is posted before the user check, so observers see it even when the call ends in
        // the No User error.
        sincronizeStatus.postValue(new ResourceState<List<Note>>().loading());

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            db.collection(COLLECTION_USERS).document(user.getUid()).collection("bookmarks").get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {

                            List<Note> lst = new ArrayList<>();

                            if (task.isSuccessful()) {


                                for (QueryDocumentSnapshot document : task.getResult()) {

                                    int id = Integer.valueOf(document.getId());

                                    Note note = new Note();
                                    note.setId(id);
                                    note.setCreated(document.get("created").toString());
                                    note.setImage(document.get("image").toString());
                                    note.setSection(document.get("section").toString());
                                    note.setSummary(document.get("summary").toString());
                                    note.setTitle(document.get("title").toString());
                                    note.setType(document.get("type").toString());
                                    note.setUrl(document.get("url").toString());
                                    note.setBody("");
                                    note.setColor("");
                                    note.setRead(0); // Marcamos como no leida
                                    lst.add(note);
                                    // Each note is written as soon as it is built, so an exception
                                    // partway through the loop leaves the earlier notes stored.
                                    localDb.getNoteDao().addNote(note);
                                }


                                // Success carries the notes just written; a read that finds no
                                // bookmarks posts an empty list.
                                sincronizeStatus.postValue(new ResourceState<List<Note>>().success(lst));
                            } else {
                                // handle error
                                sincronizeStatus.postValue(new ResourceState<List<Note>>().error(task.getException()));
                            }
                        }
                    });
        }else{
            sincronizeStatus.postValue(new ResourceState<List<Note>>().error(new Exception("No User")));
        }

    }


}
