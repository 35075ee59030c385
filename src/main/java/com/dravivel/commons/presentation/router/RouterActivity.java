/*
 * Turns drawer taps and in-app requests into Intents for the app's screens. Drawer rows pass
 * through onItemClick, which reads the unread count from NoteLab and matches the group by name, id
 * or DataField. Account screens fall back to registration when no user is signed in. Every launch
 * ends in start, and private helpers add the user extras and stack flags.
 */
package com.dravivel.commons.presentation.router;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.flat.IndexedFlat;
import com.dravivel.commons.presentation.menu.adapter.listener.OnNavigationClickListener;
import com.dravivel.data.database.NoteLab;
import com.dravivel.data.model.menu.DataField;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.menu.group.MenuGroupDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.presentation.ajustes.AjustesActivity;
import com.dravivel.presentation.ajustes.eliminar.EliminarActivity;
import com.dravivel.presentation.contacto.ContactoActivity;
import com.dravivel.presentation.especiales.EspecialesActivity;
import com.dravivel.presentation.favoritos.FavoritosActivity;
import com.dravivel.presentation.favoritos.search.SearchFavoritosActivity;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.legal.menu.MenuLegalActivity;
import com.dravivel.presentation.misNoticias.MisNoticiasActivity;
import com.dravivel.presentation.perfil.PerfilActivity;
import com.dravivel.presentation.perfil.edit.EditProfileActivity;
import com.dravivel.presentation.registro.menu.MenuRegistroActivity;
import com.dravivel.presentation.secciones.SeccionesActivity;
import com.dravivel.presentation.suscribete.SuscribeteActivity;

/**
 * Base of the drawer activities: opens every screen the drawer and the account screens lead to.
 * Each screen gets the extras it reads: "isFromPortada" (back arrow instead of the drawer),
 * "user" and "total" (the read count shown in the drawer's profile row).
 */
public abstract class RouterActivity extends AppCompatActivity implements OnNavigationClickListener {

    /**
     * Drawer rows arrive here once the drawer has closed; dividers, header and footer carry no
     * group and are ignored.
     */
    @Override
    public void onItemClick(Object holder, MenuChildDTO item, IndexedFlat position, UserProfile user) {
        if (holder instanceof MenuGroupDTO) {
            // The count is read from the database on every tap, so it reflects the latest saved
            // state.
            onItemClick((MenuGroupDTO) holder, item, user, NoteLab.get(this).getReadCount());
        }
    }

    /**
     * Routes a drawer entry, including the groups the drawer adds itself (profile row, "Mis
     * Noticias", "Favoritos"). Returns true when a screen was opened; subclasses that handle an
     * entry in place return false without calling this.
     */
    public boolean onItemClick(MenuGroupDTO group, MenuChildDTO child, UserProfile user, int total) {
        // A null name becomes empty so the equals checks cannot throw. idGroup has no such guard
        // and must be non-null whenever the name matches neither profile entry.
        String name = group.getName() != null ? group.getName() : "";
        String idGroup = group.getIdGroup();
        // Order matters: name matches come first, then group ids, then DataField matches. For
        // example, idGroup "not-fav" with no user opens registration with from 3.
        if (name.equals("User-Edit-Profile")) {
            startPerfil(null, false, user, total);
        } else if (name.equals("Register-Info_User")) {
            startMenuRegistro(null, 1);
        } else if (idGroup.equals("us-reg") || idGroup.equals("not-reg")) {
            // Signed-in users get my news, brought back over any copy already open; others
            // register first with from 2.
            if (user != null) startMisNoticias(null, false, true, user, total);
            else startMenuRegistro(null, 2);
        } else if (idGroup.equals("us-fav") || idGroup.equals("not-fav") || DataField.FAVORITES.isEquals(group)) {
            if (user != null) startFavoritos(null, false, true, user, total);
            else startMenuRegistro(null, 3);
        } else if (DataField.FRONT.isEquals(group)) {
            // Front page, print, TV and radio all open HomeActivity with the matching action id.
            startHome(R.id.action_portada);
        } else if (DataField.PRINT.isEquals(group)) {
            startHome(R.id.action_impreso);
        } else if (DataField.EXCELSIOR_TV.isEquals(group)) {
            startHome(R.id.action_tv);
        } else if (DataField.RADIO.isEquals(group)) {
            startHome(R.id.action_radio);
        } else if (DataField.SECTIONS.isEquals(group) && child != null) {
            openSeccion(child, false);
        } else if (DataField.SPECIALS.isEquals(group) && child != null) {
            openEspeciales(child, false);
        } else if (DataField.CONTACT.isEquals(group)) {
            // Contact and subscription get the user extras; legal gets none.
            start(null, withUser(new Intent(this, ContactoActivity.class), false, user, total));
        } else if (DataField.SUBSCRIPTION.isEquals(group)) {
            start(null, withUser(new Intent(this, SuscribeteActivity.class), false, user, total));
        } else if (DataField.LEGAL.isEquals(group)) {
            start(null, new Intent(this, MenuLegalActivity.class));
        } else {
            // Unmatched groups open nothing, and the caller learns this from the false result.
            return false;
        }
        return true;
    }

    /**
     * Shows a tab of the home screen; the home screen itself switches the tab in place.
     */
    public void startHome(int idAction) {
        // CLEAR_TOP with SINGLE_TOP finishes the screens above an existing HomeActivity. The
        // Intent then goes to that instance through onNewIntent instead of creating another.
        startActivity(new Intent(this, HomeActivity.class)
                .putExtra("idAction", idAction)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * A fresh home screen in a new task, e.g. after signing out.
     */
    public void startHomeClear() {
        // NEW_TASK with CLEAR_TASK removes every screen of the task before the home screen starts,
        // so back from it leaves the app.
        startActivity(new Intent(this, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Unlike the drawer route, which always passes false, callers choose isFromPortada here.
     */
    public void startSeccion(MenuChildDTO child, boolean isFromPortada) {
        openSeccion(child, isFromPortada);
    }

    public void startEspeciales(MenuChildDTO child, boolean isFromPortada) {
        openEspeciales(child, isFromPortada);
    }

    public void startPerfil(View view, boolean isFromPortada, UserProfile user, int total) {
        start(view, withUser(new Intent(this, PerfilActivity.class), isFromPortada, user, total));
    }

    /**
     * clearTop brings back an instance already in the stack instead of opening another one.
     */
    public void startMisNoticias(View view, boolean isFromPortada, boolean clearTop, UserProfile user, int total) {
        start(view, clearTop(withUser(new Intent(this, MisNoticiasActivity.class), isFromPortada, user, total), clearTop));
    }

    public void startFavoritos(View view, boolean isFromPortada, boolean clearTop, UserProfile user, int total) {
        start(view, clearTop(withUser(new Intent(this, FavoritosActivity.class), isFromPortada, user, total), clearTop));
    }

    public void startEliminar(View view, boolean isFromPortada, boolean clearTop, UserProfile user, int total) {
        start(view, clearTop(withUser(new Intent(this, EliminarActivity.class), isFromPortada, user, total), clearTop));
    }

    /**
     * from tells the registration where to go once done: 1 profile, 2 and 4 my news (from the
     * drawer or the front page), 3 favourites, 5 a note, 9 settings.
     */
    public void startMenuRegistro(View view, int from) {
        start(view, new Intent(this, MenuRegistroActivity.class).putExtra("from", from));
    }

    public void startFavoriosSeach(View view) {
        start(view, new Intent(this, SearchFavoritosActivity.class));
    }

    /**
     * canBack travels to the settings screen unchanged as an extra.
     */
    public void startAjustes(boolean canBack) {
        start(null, new Intent(this, AjustesActivity.class).putExtra("canBack", canBack));
    }

    public void startEditProfile(View view, Bundle extras) {
        start(view, new Intent(this, EditProfileActivity.class).putExtras(extras));
    }

    /**
     * Back as AppCompatActivity handles it, skipping the subclass's own onBackPressed.
     */
    public void superOnBackPressed() {
        super.onBackPressed();
    }

    private void openSeccion(MenuChildDTO child, boolean isFromPortada) {
        // The tapped child goes under the key "extra".
        start(null, new Intent(this, SeccionesActivity.class)
                .putExtra("extra", child)
                .putExtra("isFromPortada", isFromPortada));
    }

    private void openEspeciales(MenuChildDTO child, boolean isFromPortada) {
        start(null, new Intent(this, EspecialesActivity.class)
                .putExtra("extra", child)
                .putExtra("isFromPortada", isFromPortada));
    }

    /**
     * All three extras are always added. A null user still puts the "user" key with a null value,
     * and total passes through as given.
     */
    private Intent withUser(Intent intent, boolean isFromPortada, UserProfile user, int total) {
        return intent.putExtra("isFromPortada", isFromPortada)
                .putExtra("user", user)
                .putExtra("total", total);
    }

    private Intent clearTop(Intent intent, boolean clearTop) {
        // Without clearTop, a new instance is stacked even when one is already open.
        return clearTop ? intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP) : intent;
    }

    /**
     * A tapped view makes the new screen grow out of it.
     */
    private void start(View view, Intent intent) {
        if (view != null) {
            // The scale-up starts from the view's own bounds: offset 0,0 with its full width and
            // height.
            startActivity(intent, ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0,
                    view.getWidth(), view.getHeight()).toBundle());
        } else {
            startActivity(intent);
        }
    }
}
