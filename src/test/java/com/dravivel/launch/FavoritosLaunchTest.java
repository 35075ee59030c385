/*
 * Each test signs up a fresh Firebase Auth user, keeps references to its Firestore users document
 * and bookmarks subcollection, and drives one saved-notes screen before checking both the UI and
 * the stored state. Notes are kept in two places, the local NoteLab and Firestore, and the
 * assertions read both. The note and doc helpers build a saved note and the Firestore map stored
 * for it. await idles the app and requires each Firestore task to have finished, so every write is
 * complete before an activity is launched.
 */
package com.dravivel.launch;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.AppRun;
import com.dravivel.R;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.Note;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.favoritos.FavoritosActivity;
import com.dravivel.presentation.favoritos.search.SearchFavoritosActivity;
import com.dravivel.presentation.perfil.PerfilActivity;
import com.dravivel.utils.SimpleDialogFragment;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Saved-note gates of a signed-in user: the 50-bookmark cap and deleting notes older than 7 days. */
@RunWith(RobolectricTestRunner.class)
public class FavoritosLaunchTest {

    /**
     * Shared auth instance: start signs out before creating a user and stop signs out again, so no
     * session carries over between tests.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * users/{uid} of the user created in start; its bookmarks subcollection holds one document per
     * saved note, named by the note id.
     */
    private DocumentReference user;
    private CollectionReference bookmarks;

    @Before
    public void start() throws Exception {
        AppRun.startServers();
        auth.signOut();
        // A random email address makes every run create a new account, so sign-up never fails on
        // an address that already exists.
        String uid = await(auth.createUserWithEmailAndPassword(UUID.randomUUID() + "@mail.com", "Secreta1")).getUser().getUid();
        user = FirebaseFirestore.getInstance().collection("users").document(uid);
        bookmarks = user.collection("bookmarks");
    }

    @After
    public void stop() {
        auth.signOut();
        // Lets callbacks queued by the sign-out run before the servers stop.
        AppRun.idle(100);
        AppRun.stopServers();
    }

    @Test
    public void fiftyBookmarksRefuseOneMore() throws Exception {
        // Fills the cap: ids 1 to 50, all created now (0 days ago).
        for (int id = 1; id <= 50; id++) await(bookmarks.document(String.valueOf(id)).set(doc(note(id, 0))));
        DetalleActivity detalle = AppRun.launch(DetalleActivity.class, new Intent(app, DetalleActivity.class)
                .putExtra(DetailParamsDTO.class.getName(), new DetailParamsDTO(1001)));
        // The save button appears only once the detail has loaded, so it is awaited until it
        // exists and is shown.
        AppRun.until(() -> detalle.findViewById(R.id.detalle_save) != null && detalle.findViewById(R.id.detalle_save).isShown());
        AppRun.beforeTap();
        detalle.findViewById(R.id.detalle_save).performClick();
        // Gives the save attempt and the dialog it opens time to run before the fragments are
        // searched.
        AppRun.idle(500);

        // Searched recursively because the dialog may have been added to a child fragment manager
        // rather than the activity's.
        SimpleDialogFragment dialog = findDialog(detalle.getSupportFragmentManager());
        assertNotNull(dialog);
        assertTrue(((TextView) dialog.getView().findViewById(R.id.tv_descripcion_1)).getText().toString()
                .startsWith("Has llegado al límite de notas guardadas."));
        // The refused note must exist neither in Firestore nor locally, and the bookmark count
        // must stay at exactly 50.
        assertFalse(await(bookmarks.document("1001").get()).exists());
        assertEquals(50, await(bookmarks.get()).size());
        assertNull(NoteLab.get(app).getNote(1001));
    }

    @Test
    public void deleteOlderThanSevenDaysKeepsNewerNotes() {
        NoteLab lab = NoteLab.get(app);
        // Note 1 was created 10 days ago, past the 7-day limit, and note 2 one day ago, so only
        // note 1 should be deleted; each is stored both locally and in Firestore.
        for (Note note : new Note[]{note(1, 10), note(2, 1)}) {
            lab.addNote(note);
            await(bookmarks.document(String.valueOf(note.getId())).set(doc(note)));
        }
        await(user.set(java.util.Collections.singletonMap("name", "Eva")));
        PerfilActivity perfil = AppRun.launch(PerfilActivity.class, new Intent(app, PerfilActivity.class)
                .putExtra("isFromPortada", false).putExtra("total", 0));
        perfil.findViewById(R.id.btn_fav_noticias).performClick();
        FavoritosActivity favoritos = AppRun.next(FavoritosActivity.class);
        RecyclerView saved = favoritos.findViewById(R.id.saved);
        // Both notes must be listed before the delete runs, so the drop to one row below can only
        // come from the delete.
        AppRun.until(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 2);

        // overflow entry "Eliminar seleccionadas"
        ((Toolbar) favoritos.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_delete_s, 0);
        // The delete runs asynchronously, so the wait covers both the local removal of note 1 and
        // the list shrinking to one row.
        AppRun.until(() -> lab.getNote(1) == null && saved.getAdapter().getItemCount() == 1);

        // The newer note survives locally and in Firestore, while the older one is gone from
        // Firestore too.
        assertNotNull(lab.getNote(2));
        assertFalse(await(bookmarks.document("1").get()).exists());
        assertTrue(await(bookmarks.document("2").get()).exists());
    }

    @Test
    public void searchWithAHitListsIt() {
        NoteLab.get(app).addNote(note(1001, 0));
        SearchFavoritosActivity search = AppRun.launch(SearchFavoritosActivity.class, new Intent(app, SearchFavoritosActivity.class));
        // The search view's first child is taken as its text box.
        EditText box = (EditText) ((ViewGroup) search.findViewById(R.id.search)).getChildAt(0);
        box.setText("reforma");
        // The search action is sent the way the keyboard's search key would send it, after the
        // query text is set.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler);
        // Waits until the first result row is bound, then reads its title.
        AppRun.until(() -> results.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Aprueban la reforma educativa en el Senado",
                ((TextView) results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
    }

    /** A saved note as ContenidoFragment stores it, created the given days ago. */
    private static Note note(int id, int daysAgo) {
        Note note = new Note();
        note.setId(id);
        // created holds Unix seconds as a string; 86400L keeps the product in long, e.g. daysAgo
        // 10 subtracts 864000 seconds from now.
        note.setCreated(String.valueOf(System.currentTimeMillis() / 1000 - daysAgo * 86400L));
        note.setTitle("Nota " + id);
        note.setSummary("Resumen");
        note.setImage("");
        note.setSection("Nacional");
        note.setType("article");
        note.setUrl("https://www.excelsior.com.mx/nota/" + id);
        note.setBody("");
        note.setColor(""); // as Firestore gives it back: the list colours it from the menu
        return note;
    }

    /**
     * Holds the seven fields written to Firestore: the id is the document's name, and body and
     * colour are never stored.
     */
    private static Map<String, Object> doc(Note note) {
        Map<String, Object> map = new HashMap<>();
        map.put("created", note.getCreated());
        map.put("image", note.getImage());
        map.put("section", note.getSection());
        map.put("summary", note.getSummary());
        map.put("title", note.getTitle());
        map.put("type", note.getType());
        map.put("url", note.getUrl());
        return map;
    }

    private static <T> T await(Task<T> task) {
        // Idles for a fixed 100 ms and then requires the task to be complete, so a slower task
        // fails the assertion instead of being waited on longer.
        AppRun.idle(100);
        assertTrue(task.isComplete());
        // A failed task makes getResult throw, which fails the test.
        return task.getResult();
    }

    private static SimpleDialogFragment findDialog(FragmentManager manager) {
        // Depth-first over each fragment and then its child fragments; returns the first added
        // SimpleDialogFragment found, or null when there is none.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SimpleDialogFragment && fragment.isAdded()) return (SimpleDialogFragment) fragment;
            SimpleDialogFragment inner = findDialog(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
