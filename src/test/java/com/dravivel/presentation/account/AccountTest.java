/*
 * Tests of the account flows: registering, logging in again, syncing bookmarks, choosing topics
 * and deleting the account. Each is built directly from view models and repositories over the
 * FirebaseAuth and Firestore instances and the shared local database. Every asynchronous step is
 * finished by draining Robolectric's main looper through idle or await, and await also turns a
 * failed Task into null, so tests assert failure with assertNull. register is the common first
 * step: it creates the login, stores the profile through LoginViewModel and asserts success. Each
 * test then reads remote documents under users/<uid> and the local user table to check both sides.
 */
package com.dravivel.presentation.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import com.dravivel.data.database.ExcelsiorDatabase;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.notes.Note;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.eliminar.EliminarRepository;
import com.dravivel.data.repository.profile.ProfileRepository;
import com.dravivel.presentation.ajustes.eliminar.EliminarViewModel;
import com.dravivel.presentation.favoritos.FavoritosViewModel;
import com.dravivel.presentation.login.LoginViewModel;
import com.dravivel.presentation.misNoticias.config.MisNoticiasViewModel;
import com.dravivel.utils.ResourceState;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The account's view models and repositories over the Firebase stand-ins and the local store,
 * without the application component.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountTest {

    /**
     * JUnit makes a new instance for every test, so these instances are fetched again before each
     * one.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    private ExcelsiorDatabase database;
    private String email;

    @Before
    public void setUp() {
        // A fresh random address per test keeps each registration from colliding with accounts
        // created by earlier tests.
        database = ExcelsiorDatabase.getInstance(RuntimeEnvironment.getApplication());
        email = UUID.randomUUID() + "@mail.com";
    }

    @After
    public void signOut() {
        // Signing out and draining the looper keeps a logged-in user from carrying into the next
        // test.
        auth.signOut();
        idle();
    }

    private static void idle() {
        // Robolectric holds posted work on the main looper until idle runs it, so each call
        // completes whatever the previous step queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T await(Task<T> task) {
        idle();
        // A Task still pending after the drain fails the test, while a failed one yields null
        // rather than throwing.
        assertTrue(task.isComplete());
        return task.isSuccessful() ? task.getResult() : null;
    }

    private FirebaseUser register(String name) {
        FirebaseUser user = await(auth.createUserWithEmailAndPassword(email, "Secreta1")).getUser();
        UserProfile profile = new UserProfile();
        profile.setName(name);
        profile.setEmail(email);
        profile.setPhone("5512345678");
        profile.setGender("Otro");
        profile.setBirthdate("01/02/1990");
        // The repository's second constructor argument is null here. Success is read from the view
        // model's create status once the looper drains.
        LoginViewModel viewModel = new LoginViewModel(new ProfileRepository(database, null));
        viewModel.createUserEmailPassword(profile, user);
        idle();
        assertEquals(ProfileRepository.CreateStatus.SUCCESS, viewModel.getCreateStatus().getValue());
        return user;
    }

    private String localUserEmail() {
        // Only the first row of the user table is read, and an empty table gives null.
        // Try-with-resources closes the cursor.
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT email FROM user", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void registerStoresTheProfileRemotelyAndLocally() {
        FirebaseUser user = register("Ana");

        // The remote profile lives at users/<uid>, and both the mapped object and the raw phone
        // field are checked.
        DocumentSnapshot stored = await(firestore.collection("users").document(user.getUid()).get());
        assertEquals("Ana", stored.toObject(UserProfile.class).getName());
        assertEquals("5512345678", stored.getString("phone"));
        assertEquals(email, localUserEmail());
    }

    @Test
    public void loginWithWrongThenRightPasswordKeepsTheStoredProfile() {
        FirebaseUser registered = register("Beto");
        // Signing out and deleting the local user leaves only the remote profile, so the local row
        // checked at the end must be written again by the login flow.
        auth.signOut();
        database.getUserDao().deleteCurrentUser();

        // A wrong password fails the task, which await turns into null, and leaves no current
        // user.
        assertNull(await(auth.signInWithEmailAndPassword(email, "Otra1234")));
        assertNull(auth.getCurrentUser());

        AuthResult result = await(auth.signInWithEmailAndPassword(email, "Secreta1"));
        assertEquals(registered.getUid(), result.getUser().getUid());
        LoginViewModel viewModel = new LoginViewModel(new ProfileRepository(database, null));
        // createUserFirestore runs for a user who already has a remote profile, and the stored
        // name must still be the one from registration.
        viewModel.createUserFirestore(result.getUser());
        idle();

        assertEquals(ResourceState.DataStatus.SUCCESS, viewModel.getCreateDatabaseStatus().getValue().getStatus());
        DocumentSnapshot stored = await(firestore.collection("users").document(registered.getUid()).get());
        assertEquals("Beto", stored.getString("name"));
        assertEquals(email, localUserEmail());
    }

    @Test
    public void syncCopiesEveryBookmarkToTheLocalStore() {
        FirebaseUser user = register("Caro");
        // Each bookmark document is keyed by its note id, 101 and 102, under
        // users/<uid>/bookmarks.
        for (int id : new int[]{101, 102}) {
            Map<String, Object> bookmark = new HashMap<>();
            bookmark.put("created", "1700000000");
            bookmark.put("image", "img" + id);
            bookmark.put("section", "Nacional");
            bookmark.put("summary", "resumen");
            bookmark.put("title", "Nota " + id);
            bookmark.put("type", "article");
            bookmark.put("url", "https://example.com/" + id);
            await(firestore.collection("users").document(user.getUid()).collection("bookmarks").document(String.valueOf(id)).set(bookmark));
        }

        FavoritosViewModel viewModel = new FavoritosViewModel(RuntimeEnvironment.getApplication(), database);
        viewModel.sincronizeNotes();
        idle();

        // Both documents must land locally, and the note stored under id 102 keeps the title
        // written for it.
        assertEquals(2, NoteLab.get(RuntimeEnvironment.getApplication()).getNotes().size());
        Note note = database.getNoteDao().getNote(102);
        assertEquals("Nota 102", note.getTitle());
    }

    @Test
    public void topicsAreSavedAndCappedAtTen() {
        FirebaseUser user = register("Dani");
        MisNoticiasViewModel viewModel = new MisNoticiasViewModel();
        // Toggles 0, 1 and 2 are accepted, and toggling 2 again is accepted too, so two topics are
        // saved as documents.
        for (int i = 0; i < 3; i++) assertTrue(viewModel.toggle(i));
        assertTrue(viewModel.toggle(2));
        viewModel.save();
        idle();
        assertTrue(viewModel.getSaved().getValue());
        QuerySnapshot tags = await(firestore.collection("users").document(user.getUid()).collection("tags").get());
        assertEquals(2, tags.size());
        assertEquals("Nacional", tags.getDocuments().get(0).getString("name"));

        // A topic no longer offered still counts: with it, ten are chosen and an eleventh is refused.
        Map<String, Object> old = new HashMap<>();
        old.put("name", "Cultura");
        await(firestore.collection("users").document(user.getUid()).collection("tags").document("4").set(old));
        MisNoticiasViewModel reloaded = new MisNoticiasViewModel();
        reloaded.loadTags();
        idle();
        // loadTags restores the two saved topics and the added one, three in all, and the seven
        // accepted toggles bring the count to the cap, which the size check ties to MAX_TOPICS.
        for (int i = 2; i < 9; i++) assertTrue(reloaded.toggle(i));
        assertFalse(reloaded.toggle(9));
        assertEquals(MisNoticiasViewModel.MAX_TOPICS, reloaded.getSelectedIds().getValue().size());
    }

    @Test
    public void deleteAccountRemovesProfileKeepsSurveyAndDeletesTheLogin() {
        FirebaseUser user = register("Eva");
        EliminarViewModel viewModel = new EliminarViewModel(new EliminarRepository(database, null));

        // The call passes reason id 2, an empty second argument and a free-text comment. The
        // profile document must be gone, while a deletedUsers document under the same uid records
        // the reason.
        viewModel.deleteUserFirebase(2, "", "Ya no la uso");
        idle();
        assertEquals(EliminarRepository.DeletedStatus.SUCCESS, viewModel.getDeletedStatus().getValue());
        assertFalse(await(firestore.collection("users").document(user.getUid()).get()).exists());
        DocumentSnapshot survey = await(firestore.collection("deletedUsers").document(user.getUid()).get());
        assertEquals(Long.valueOf(2), survey.getLong("idReason"));

        // The login is deleted only after the profile step, while the user is still signed in.
        // Afterwards there is no current user, and the same credentials no longer sign in.
        viewModel.deleteUserAuth();
        idle();
        assertEquals(EliminarRepository.DeletedStatus.SUCCESS, viewModel.getDeletedAuthStatus().getValue());
        assertNull(auth.getCurrentUser());
        assertNull(await(auth.signInWithEmailAndPassword(email, "Secreta1")));
    }

}
