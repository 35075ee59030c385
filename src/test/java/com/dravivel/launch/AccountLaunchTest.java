/*
 * Drives the account, profile, bookmark, topic and settings screens end to end under Robolectric.
 * Each activity is launched with the extras its caller passes, and AppRun follows the activity
 * started next. Every test starts AppRun's servers, signs out and picks a random e-mail, so
 * accounts that stay in the shared auth and document store never collide. Teardown signs out,
 * idles and stops the servers. Helpers create a signed-in account with its profile document, wait
 * on tasks by idling, type into fields, find rows and dialogs, and read text.
 */
package com.dravivel.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.AppRun;
import com.dravivel.R;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.presentation.ajustes.AjustesActivity;
import com.dravivel.presentation.ajustes.eliminar.EliminarActivity;
import com.dravivel.presentation.ajustes.sobre.SobreActivity;
import com.dravivel.presentation.ajustes.texto.TextActivity;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.favoritos.FavoritosActivity;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.login.LoginActivity;
import com.dravivel.presentation.misNoticias.MisNoticiasActivity;
import com.dravivel.presentation.misNoticias.config.SettingsMisNoticiasActivity;
import com.dravivel.presentation.notifications.NotificationActivity;
import com.dravivel.presentation.perfil.PerfilActivity;
import com.dravivel.presentation.perfil.edit.EditProfileActivity;
import com.dravivel.presentation.registro.RegistroActivity;
import com.dravivel.presentation.registro.menu.MenuRegistroActivity;
import com.dravivel.presentation.registro.registroContra.RegistroContrasenaActivity;
import com.dravivel.utils.PreferencesUtils;
import com.dravivel.utils.SimpleDialogFragment;
import com.facebook.FacebookActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account screens as their callers open them, over the Firebase stand-ins (accounts and
 * documents kept in memory for the whole run: each test signs up its own e-mail and signs out).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLaunchTest {

    /**
     * Shared by signUp and by the login and registration screens, so a sign-in on screen matches
     * the account signUp created.
     */
    private static final String PASSWORD = "Secreta1";
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    private final Context app = RuntimeEnvironment.getApplication();
    private String email;

    @Before
    public void start() throws Exception {
        AppRun.startServers();
        auth.signOut();
        // A fresh address per test, because accounts persist across the run and creating one twice
        // would fail.
        email = UUID.randomUUID() + "@mail.com";
    }

    @After
    public void stop() {
        auth.signOut();
        // Lets work queued by the sign-out run before the servers go down.
        AppRun.idle(100);
        AppRun.stopServers();
    }

    @Test
    public void registrationCreatesTheAccountAndProfile() {
        MenuRegistroActivity menu = AppRun.launch(MenuRegistroActivity.class, new Intent(app, MenuRegistroActivity.class).putExtra("from", 1));
        menu.findViewById(R.id.registro).performClick();
        // AppRun.next takes the activity that the previous click started, so each screen follows
        // from the click before it.
        RegistroActivity datos = AppRun.next(RegistroActivity.class);
        type(datos, R.id.nombreRP, "Ana López");
        datos.findViewById(R.id.continuar).performClick();
        RegistroContrasenaActivity registro = AppRun.next(RegistroContrasenaActivity.class);
        type(registro, R.id.emailRP, email);
        type(registro, R.id.contrasenaRP, PASSWORD);
        registro.findViewById(R.id.checkTerminos).performClick();
        registro.findViewById(R.id.registrarme).performClick();
        // Half a second of idling lets the sign-up and the profile write finish before the asserts
        // read them.
        AppRun.idle(500);

        assertEquals(email, auth.getCurrentUser().getEmail());
        // The account must exist with a password sign-in method, not only as the current user.
        assertTrue(await(auth.fetchSignInMethodsForEmail(email)).getSignInMethods().contains("password"));
        assertEquals("Ana López", profile().getString("name"));
        // After registering, the topic chooser is the next screen, with ten topics listed.
        SettingsMisNoticiasActivity topics = AppRun.next(SettingsMisNoticiasActivity.class);
        assertEquals(10, ((RecyclerView) topics.findViewById(R.id.rv_mis_noticias)).getAdapter().getItemCount());
    }

    @Test
    public void loginShowsWrongPasswordThenSignsIn() {
        // signUp leaves the account signed in, so it is signed out before the login screen is
        // used.
        signUp("Beto");
        auth.signOut();
        LoginActivity login = AppRun.launch(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("from", 1).putExtra("idNota", 0));
        type(login, R.id.emailRP, email);
        type(login, R.id.contrasenaRP, "Otra1234");
        login.findViewById(R.id.login).performClick();
        AppRun.idle(500);
        // A wrong password must put this message on the password field's layout and leave nobody
        // signed in.
        assertEquals("Contraseña incorrecta.", String.valueOf(((com.google.android.material.textfield.TextInputLayout) login.findViewById(R.id.tilePasswordRP)).getError()));
        assertNull(auth.getCurrentUser());

        // The same screen is reused for the retry, with only the password replaced.
        type(login, R.id.contrasenaRP, PASSWORD);
        login.findViewById(R.id.login).performClick();
        AppRun.idle(500);
        assertEquals(email, auth.getCurrentUser().getEmail());
        // The sign-in succeeds only if the profile screen is the next activity started.
        AppRun.next(PerfilActivity.class);
    }

    @Test
    public void facebookButtonStartsItsFlow() {
        LoginActivity login = AppRun.launch(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("from", 1));
        login.findViewById(R.id.face).performClick();
        // The button starts the Facebook activity for a result; only its component is checked.
        Intent flow = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), flow.getComponent().getClassName());
    }

    @Test
    public void resetLinkOfTheMailOpensTheNewPasswordDialog() {
        signUp("Julia");
        auth.signOut();
        await(auth.sendPasswordResetEmail(email));
        String mail = ShadowLog.getLogsForTag("FirebaseAuth").get(ShadowLog.getLogsForTag("FirebaseAuth").size() - 1).msg;
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(mail.substring(mail.indexOf("https://")))).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks that a browsable view of this link reaches
        // LoginActivity through the manifest.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(LoginActivity.class.getName(), target.activityInfo.name);
        // Launched with the link as its data, the screen must show the new-password dialog
        // fragment.
        LoginActivity login = AppRun.launch(LoginActivity.class, link.setClassName(app, target.activityInfo.name));
        assertTrue(login.getSupportFragmentManager().findFragmentByTag("NewPasswordDialog").isAdded());
    }

    @Test
    public void profileShowsTheNameAndLogsOut() {
        signUp("Carla Ruiz");
        PerfilActivity perfil = openPerfil();
        assertEquals("Carla Ruiz", text(perfil, R.id.name_input));

        // On this screen the save button logs out: afterwards no user is signed in and home is the
        // next screen.
        perfil.findViewById(R.id.btn_save_changes).performClick();
        AppRun.idle(500);
        assertNull(auth.getCurrentUser());
        AppRun.next(HomeActivity.class);
    }

    @Test
    public void editProfileSavesTheNewName() {
        signUp("Dani");
        PerfilActivity perfil = openPerfil();
        perfil.findViewById(R.id.btn_edit_profile).performClick();
        EditProfileActivity edit = AppRun.next(EditProfileActivity.class);
        // The edit screen opens already filled with the stored name.
        assertEquals("Dani", text(edit, R.id.name_input));
        type(edit, R.id.name_input, "Daniela Soto");
        edit.findViewById(R.id.btn_save_changes).performClick();
        AppRun.idle(500);
        // Saving rewrites the name field of the profile document.
        assertEquals("Daniela Soto", profile().getString("name"));
    }

    @Test
    public void bookmarkFromANoteIsListedInFavourites() throws Exception {
        signUp("Eva");
        // The note id is passed as a DetailParamsDTO extra keyed by that class's name.
        DetalleActivity detalle = AppRun.launch(DetalleActivity.class, new Intent(app, DetalleActivity.class)
                .putExtra(DetailParamsDTO.class.getName(), new DetailParamsDTO(1001)));
        waitForView(detalle, R.id.detalle_save).performClick();
        AppRun.idle(500);
        // The bookmark is a document named by the note id under the user's bookmarks collection.
        assertTrue(await(firestore.collection("users").document(auth.getCurrentUser().getUid())
                .collection("bookmarks").document("1001").get()).exists());

        FavoritosActivity favoritos = AppRun.launch(FavoritosActivity.class, new Intent(app, FavoritosActivity.class)
                .putExtra("isFromPortada", true).putExtra("total", 0));
        RecyclerView saved = favoritos.findViewById(R.id.saved);
        // The list fills asynchronously, so the test polls for a non-empty adapter before checking
        // visibility.
        AppRun.until(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, saved.getVisibility());
    }

    @Test
    public void signedOutBookmarkAndFavouritesAskToRegister() throws Exception {
        // No signUp here, so both screens see a signed-out user.
        DetalleActivity detalle = AppRun.launch(DetalleActivity.class, new Intent(app, DetalleActivity.class)
                .putExtra(DetailParamsDTO.class.getName(), new DetailParamsDTO(1001)));
        waitForView(detalle, R.id.detalle_save).performClick();
        AppRun.idle(500);
        // The dialog's btn_dos leads to registration, and the from extra differs by caller: 5 from
        // the note, 3 from favourites.
        clickDialog(detalle, R.id.btn_dos);
        assertEquals(5, AppRun.next(MenuRegistroActivity.class).getIntent().getIntExtra("from", 0));

        FavoritosActivity favoritos = AppRun.launch(FavoritosActivity.class, new Intent(app, FavoritosActivity.class)
                .putExtra("isFromPortada", true).putExtra("total", 0));
        clickDialog(favoritos, R.id.btn_dos);
        assertEquals(3, AppRun.next(MenuRegistroActivity.class).getIntent().getIntExtra("from", 0));
    }

    @Test
    public void chosenTopicsShowTheirNotesInMyNews() {
        signUp("Fer");
        SettingsMisNoticiasActivity settings = AppRun.launch(SettingsMisNoticiasActivity.class,
                new Intent(app, SettingsMisNoticiasActivity.class).putExtra("is_from_setting", true));
        RecyclerView topics = settings.findViewById(R.id.rv_mis_noticias);
        // Tapping a row's tag container chooses that topic; rows 0 and 1 are chosen here.
        row(topics, 0).findViewById(R.id.container_tag).performClick();
        row(topics, 1).findViewById(R.id.container_tag).performClick();
        settings.findViewById(R.id.btn_start).performClick();
        AppRun.idle(500);
        // Opened with is_from_setting, the start button finishes the screen.
        assertTrue(settings.isFinishing());

        MisNoticiasActivity misNoticias = AppRun.launch(MisNoticiasActivity.class, new Intent(app, MisNoticiasActivity.class)
                .putExtra("isFromPortada", false).putExtra("total", 0));
        RecyclerView rows = misNoticias.findViewById(R.id.recycler);
        // One row per chosen topic, so two rows; then the first row's inner list of notes must
        // load too.
        AppRun.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        AppRun.until(() -> {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
            RecyclerView notes = row == null ? null : row.itemView.findViewById(R.id.mynews);
            return notes != null && notes.getAdapter() != null && notes.getAdapter().getItemCount() > 0;
        });
        // The first chosen topic's title is Nacional.
        assertEquals("Nacional", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_portada_title));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void settingsListsItsFourEntriesAndOpensThem() throws Exception {
        signUp("Gabo");
        AjustesActivity ajustes = AppRun.launch(AjustesActivity.class, new Intent(app, AjustesActivity.class).putExtra("canBack", true));
        RecyclerView list = ajustes.findViewById(R.id.recycler);
        // Four entries, tapped in the order the screens array lists them.
        assertEquals(4, list.getAdapter().getItemCount());
        Class<?>[] screens = {SettingsMisNoticiasActivity.class, NotificationActivity.class, TextActivity.class, SobreActivity.class};
        // Each row is tapped through the parent of its title view, and the tap must start the
        // screen at the same index.
        for (int i = 0; i < screens.length; i++) {
            Thread.sleep(600); // the list drops taps within 500 ms of the last one
            ((View) row(list, i).findViewById(R.id.menu_title).getParent()).performClick();
            assertNotNull(AppRun.next((Class<? extends Activity>) screens[i]));
        }
    }

    @Test
    public void aboutShowsTheVersion() {
        SobreActivity sobre = AppRun.launch(SobreActivity.class, new Intent(app, SobreActivity.class));
        assertEquals("Versión 1.0", text(sobre, R.id.version));
    }

    @Test
    public void textSizeIsStoredAndTheScreenGoesBack() {
        TextActivity text = AppRun.launch(TextActivity.class, new Intent(app, TextActivity.class));
        text.findViewById(R.id.text_size_2).performClick();
        // The second size option stores 2 in preferences at once, with no idling needed.
        assertEquals(2, PreferencesUtils.getSelectedSize(app));
        Toolbar toolbar = text.findViewById(R.id.toolbar);
        assertEquals("Tamaño de texto", String.valueOf(toolbar.getTitle()));
        // The back button is found as whichever toolbar child is an ImageButton; tapping it must
        // finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        assertTrue(text.isFinishing());
    }

    @Test
    public void notificationSwitchIsStored() {
        signUp("Hugo");
        NotificationActivity notifications = AppRun.launch(NotificationActivity.class, new Intent(app, NotificationActivity.class));
        RecyclerView list = notifications.findViewById(R.id.rv_notification);
        // Waits for the ten notification topics to load before tapping the first.
        AppRun.until(() -> list.getAdapter().getItemCount() == 10);
        row(list, 0).findViewById(R.id.switch_item_notification).performClick();
        AppRun.idle(500);
        // Turning the first row off stores false both locally under Nacional and in the
        // notifications collection under the lowercase document id.
        assertFalse(PreferencesUtils.getNotificationUserPreferences(app, "Nacional"));
        DocumentSnapshot stored = await(firestore.collection("users").document(auth.getCurrentUser().getUid())
                .collection("notifications").document("nacional").get());
        assertEquals(Boolean.FALSE, stored.getBoolean("isActive"));
    }

    @Test
    public void deleteAccountAfterSigningInAgain() {
        // The user is kept for its uid, because the last check runs after the account is deleted
        // and no user is signed in.
        FirebaseUser user = signUp("Iris");
        AjustesActivity ajustes = AppRun.launch(AjustesActivity.class, new Intent(app, AjustesActivity.class).putExtra("canBack", true));
        ajustes.findViewById(R.id.eliminar).performClick();
        EliminarActivity eliminar = AppRun.next(EliminarActivity.class);
        clickDialog(eliminar, R.id.btn_dos);
        // Deleting first needs a fresh sign-in: the dialog starts LoginActivity for a result with
        // the re-login origin.
        Intent relogin = shadowOf(eliminar).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.FROM_RE_LOGIN, relogin.getIntExtra("from", 0));
        LoginActivity login = AppRun.launch(LoginActivity.class, relogin);
        type(login, R.id.emailRP, email);
        type(login, R.id.contrasenaRP, PASSWORD);
        login.findViewById(R.id.login).performClick();
        AppRun.idle(500);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The login's result is handed back to EliminarActivity by hand, because Robolectric does
        // not pass results between activities.
        shadowOf(eliminar).receiveResult(relogin, Activity.RESULT_OK, null);
        AppRun.idle(100);

        // An option is picked, the confirmation word typed, and the final dialog's single button
        // confirms the deletion.
        eliminar.findViewById(R.id.opcion2).performClick();
        type(eliminar, R.id.eliminar_input, "Eliminar");
        eliminar.findViewById(R.id.eliminar).performClick();
        AppRun.idle(500);
        clickDialog(eliminar, R.id.btn_individual);
        AppRun.idle(500);

        // The account has no sign-in methods left and its users document is gone; home is the next
        // screen.
        assertTrue(await(auth.fetchSignInMethodsForEmail(email)).getSignInMethods().isEmpty());
        assertFalse(await(firestore.collection("users").document(user.getUid()).get()).exists());
        AppRun.next(HomeActivity.class);
    }

    /** An account with the profile registration writes, signed in. */
    private FirebaseUser signUp(String name) {
        // Account creation signs the user in, and the profile document is keyed by the new uid.
        FirebaseUser user = await(auth.createUserWithEmailAndPassword(email, PASSWORD)).getUser();
        Map<String, Object> profile = new HashMap<>();
        profile.put("name", name);
        profile.put("email", email);
        profile.put("phone", "5512345678");
        profile.put("birthdate", "01/02/1990");
        profile.put("gender", "Otro");
        profile.put("image", "");
        await(firestore.collection("users").document(user.getUid()).set(profile));
        return user;
    }

    private DocumentSnapshot profile() {
        // Reads the signed-in user's profile, so it throws NullPointerException when nobody is
        // signed in.
        return await(firestore.collection("users").document(auth.getCurrentUser().getUid()).get());
    }

    /** The profile as the drawer's profile row opens it. */
    private PerfilActivity openPerfil() {
        PerfilActivity perfil = AppRun.launch(PerfilActivity.class, new Intent(app, PerfilActivity.class)
                .putExtra("isFromPortada", false).putExtra("total", 0));
        // The loading layout hides once the profile has loaded, so fields are read only after
        // that.
        AppRun.until(() -> perfil.findViewById(R.id.loanding_layout).getVisibility() == View.GONE);
        return perfil;
    }

    private static View row(RecyclerView list, int position) {
        // Rows bind only after layout, so this polls until a holder exists at that position.
        AppRun.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T> T await(Task<T> task) {
        // Idles 100 ms through AppRun and then requires the task to be complete. It never blocks,
        // so a slower task fails here, and getResult rethrows a failed task's exception.
        AppRun.idle(100);
        assertTrue(task.isComplete());
        return task.getResult();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window's view tree, so ids inside fragments are found too.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view once shown, a second later (the note's buttons ignore taps in their first second). */
    private static View waitForView(Activity activity, int id) throws InterruptedException {
        AppRun.until(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        AppRun.beforeTap();
        return activity.findViewById(id);
    }

    /** Clicks a button of the dialog the screen (or one of its pages) shows. */
    private static void clickDialog(FragmentActivity activity, int button) {
        SimpleDialogFragment dialog = findDialog(activity.getSupportFragmentManager());
        // The message lists the top-level fragments, showing what was on screen when no dialog was
        // found.
        assertNotNull("no dialog shown: " + activity.getSupportFragmentManager().getFragments(), dialog);
        dialog.getView().findViewById(button).performClick();
        // Idles so the click's effects, such as a screen it starts, are in place before the caller
        // checks.
        AppRun.idle(100);
    }

    private static SimpleDialogFragment findDialog(FragmentManager manager) {
        // Depth-first over each fragment and its children, returning the first added
        // SimpleDialogFragment; one still listed but not added is skipped.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SimpleDialogFragment && fragment.isAdded()) return (SimpleDialogFragment) fragment;
            SimpleDialogFragment inner = findDialog(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
