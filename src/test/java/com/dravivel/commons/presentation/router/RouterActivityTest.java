/*
 * Drives RouterActivity.onItemClick with a menu group, an optional child and an optional user.
 * Each check covers the one activity the click starts: its class under com.dravivel.presentation
 * and the extras it carries. Account entries are matched by group name together with idGroup and
 * user. Menu sections are matched by the DataField id. The activity is only built and never
 * created, so only the click handling runs.
 */
package com.dravivel.commons.presentation.router;

import android.app.Application;
import android.content.Intent;

import com.dravivel.R;
import com.dravivel.data.model.menu.DataField;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.menu.group.MenuGroupDTO;
import com.dravivel.data.model.profile.UserProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each drawer entry, the drawer's own groups included, opens its screen with the extras that screen reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterActivityTest {
    /**
     * An empty subclass that Robolectric builds in place of RouterActivity itself.
     */
    public static class Router extends RouterActivity {
    }

    private Router router;
    private final UserProfile user = new UserProfile();

    @Before
    public void setUp() {
        // get() without create() gives an instance with no lifecycle run, which is enough to start
        // activities from.
        router = Robolectric.buildActivity(Router.class).get();
    }

    private static MenuGroupDTO group(String name, String idGroup) {
        MenuGroupDTO group = new MenuGroupDTO();
        group.setName(name);
        group.setIdGroup(idGroup);
        return group;
    }

    private Intent click(MenuGroupDTO group, MenuChildDTO child, UserProfile user) {
        // 7 is passed as the total, and it comes back as the total extra on the screens that read
        // it.
        assertTrue(router.onItemClick(group, child, user, 7));
        Intent intent = shadowOf(router).getNextStartedActivity();
        // A second poll returns null, which proves each click starts exactly one activity.
        assertNull(shadowOf(router).getNextStartedActivity());
        return intent;
    }

    private static void assertScreen(String screen, Intent intent) {
        assertEquals("com.dravivel.presentation." + screen, intent.getComponent().getClassName());
    }

    @Test
    public void drawerGroupsOfItsOwnOpenAccountScreensOrRegistration() {
        Intent profile = click(group("User-Edit-Profile", ""), null, user);
        assertScreen("perfil.PerfilActivity", profile);
        // assertSame proves the very user instance reaches the extras, because the intent is not
        // parceled between activities here.
        assertSame(user, profile.getSerializableExtra("user"));
        assertEquals(7, profile.getIntExtra("total", 0));
        // The default is true, so this assert proves that false was actually written rather than
        // being absent.
        assertFalse(profile.getBooleanExtra("isFromPortada", true));

        // The from extra tells apart the entries that lead to registration: 1 here, 2 from Mis
        // Noticias and 3 from Favoritos.
        assertEquals(1, click(group("Register-Info_User", ""), null, null).getIntExtra("from", 0));
        // Each Mis Noticias and Favoritos pair differs in idGroup and user. The us- pairs with a
        // user open the feature, and the not- pairs with no user open registration.
        assertScreen("misNoticias.MisNoticiasActivity", click(group("Mis Noticias", "us-reg"), null, user));
        Intent register = click(group("Mis Noticias", "not-reg"), null, null);
        assertScreen("registro.menu.MenuRegistroActivity", register);
        assertEquals(2, register.getIntExtra("from", 0));
        assertScreen("favoritos.FavoritosActivity", click(group("Favoritos", "us-fav"), null, user));
        assertEquals(3, click(group("Favoritos", "not-fav"), null, null).getIntExtra("from", 0));
    }

    @Test
    public void menuGroupsOpenTabsSectionsAndOtherScreens() {
        // The idGroup from DataField selects the screen. TV opens Home with the tab to select
        // passed in idAction.
        Intent tv = click(group("TV", DataField.EXCELSIOR_TV.field()), null, null);
        assertScreen("home.HomeActivity", tv);
        assertEquals(R.id.action_tv, tv.getIntExtra("idAction", 0));

        MenuChildDTO section = new MenuChildDTO("Nacional");
        // The child is passed whole in the extra named extra. Especiales is given the same child
        // below.
        Intent seccion = click(group("Secciones", DataField.SECTIONS.field()), section, null);
        assertScreen("secciones.SeccionesActivity", seccion);
        assertEquals("Nacional", ((MenuChildDTO) seccion.getSerializableExtra("extra")).getName());
        assertScreen("especiales.EspecialesActivity", click(group("Especiales", DataField.SPECIALS.field()), section, null));

        Intent contact = click(group("Contacto", DataField.CONTACT.field()), null, user);
        assertScreen("contacto.ContactoActivity", contact);
        assertEquals(7, contact.getIntExtra("total", 0));
        assertScreen("suscribete.SuscribeteActivity", click(group("Suscríbete", DataField.SUBSCRIPTION.field()), null, null));
        assertScreen("legal.menu.MenuLegalActivity", click(group("Legal", DataField.LEGAL.field()), null, null));

        // A group row with nothing behind it opens nothing.
        assertFalse(router.onItemClick(group("", ""), null, null, 0));
    }
}
