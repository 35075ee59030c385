/*
 * Runs the sections screen over the menu's specials group, starting at the MenuChildDTO passed as
 * the "extra" intent extra. When the spinner picks a subsection that has an id and no cached note,
 * loadSpecialNote fetches it through EspecialesViewModel. The note is stored in the activity's
 * Intent under the item id, and its special type is copied into the item's vocabulary id, which
 * EspecialesFragment uses to choose the page fragment. On failure, an alert offers a retry or a
 * return to the current subchannel. Back first leaves video full screen.
 */
package com.dravivel.presentation.especiales;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dravivel.commons.presentation.alert.Alert;
import com.dravivel.commons.presentation.alert.DefaultAlertListener;
import com.dravivel.commons.presentation.toolbar.SimpleOnItemSelectedListener;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.menu.group.MenuGroupDTO;
import com.dravivel.data.model.profile.UserProfile;
import com.dravivel.data.repository.menu.MenuLiveData;
import com.dravivel.presentation.especiales.adapter.EspecialesAdapter;
import com.dravivel.presentation.especiales.videos.SpecialVideosFragment;
import com.dravivel.presentation.secciones.SeccionesActivity;
import com.dravivel.presentation.secciones.SeccionesView;
import com.dravivel.utils.AlertUtils;

import java.io.Serializable;
import java.util.Objects;

public class EspecialesActivity extends SeccionesActivity {

    protected EspecialesViewModel viewModel;

    @Override
    protected void configAdapter(Bundle savedInstanceState) {
        adapter = new EspecialesAdapter(this, false);
        // The "extra" extra is required; requireNonNull throws when it is missing.
        Serializable serializable = Objects.requireNonNull(getIntent().getSerializableExtra("extra"));

        adapter.setSections(MenuLiveData.getMenu().getSpecials(), (MenuChildDTO) serializable);
        // Pager state is restored after the sections have been set on the adapter.
        adapter.onRestoreInstance(binding.pager, savedInstanceState);
        observeLoader();
    }

    private void observeLoader() {
        // The view model is scoped to the activity, so the same instance serves every load here.
        viewModel = new ViewModelProvider(this).get(EspecialesViewModel.class);
        viewModel.getLoader().observe(this, s -> onLoadChange(null, s));
    }

    @Override
    protected void setOnItemSelected(SeccionesView.SectionTab section, MenuChildDTO subsection) {
        binding.spinner1.setOnItemSelectedListener(new SimpleOnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting the subchannel already shown is ignored. This also stops a loop when
                // the failure alert calls setSelection back to the current subchannel.
                if (adapter.getSubchannel() != position) {
                    Log.e("ENTRA ESPECIALES", "Es XZZZ");
                    Log.e("ENTRA ESPECIALES", "Es XZZZ "+position);
                    MenuChildDTO item = subsection.getSubmenu().get(position);
                    // The child inherits the parent subsection's query before it is switched to or
                    // loaded.
                    item.setQuery(subsection.getQuery());
                    // Items with no id, or whose note is already cached in the intent, switch at
                    // once. All others are loaded first.
                    if (item.getId() == null || getIntent().hasExtra(String.valueOf(item.getId())))
                        adapter.setSubchannel(position);
                    else loadSpecialNote(item, position);
                }
            }
        });
    }

    private void loadSpecialNote(MenuChildDTO option, int position) {
        // setItem must come before refresh, which reads the item.
        viewModel.setItem(option);
        // refresh returns a new LiveData on each call, so every retry observes only its own
        // result.
        viewModel.refresh().observe(this, note -> {
            if (note != null) {
                // Caching under the id lets later selections of this item skip the load.
                getIntent().putExtra(String.valueOf(option.getId()), note);
                option.setVocabulary_id(note.getSpecialType());
                adapter.setSubchannel(position);
            } else {
                // A null note means the load failed. The negative handler retries the same item
                // and position. The positive handler resets the spinner to the current subchannel,
                // clamped to 0, so a subchannel of -1 selects 0.
                Alert.Builder alert = AlertUtils.getConnectionAlert(this, new DefaultAlertListener() {
                    @Override
                    public void onClickNegative(Alert item) {
                        super.onClickPositive(item);
                        loadSpecialNote(option, position);
                    }

                    @Override
                    public void onClickPositive(Alert item) {
                        super.onClickNegative(item);
                        binding.spinner1.setSelection(Math.max(adapter.getSubchannel(), 0));
                    }
                });
                alert.show(getSupportFragmentManager(), "alert");
            }
        });
    }

    @Override
    public boolean onItemClick(MenuGroupDTO section, MenuChildDTO item, UserProfile user, int poster) {
        // Only clicks inside the specials group are handled here. If the adapter finds the item as
        // a page, the pager moves there and false is returned. Otherwise the base class decides.
        if (section.equals(MenuLiveData.getMenu().getSpecials())) {
            int position = adapter.onSelectedPage(item);
            if (position >= 0) {
                // Page offsets are relative to the adapter's center. For example, center 50 and
                // position 2 gives page 52.
                binding.pager.setCurrentItem(adapter.getCenter() + position);
                return false;
            }
        }
        return super.onItemClick(section, item, user, poster);
    }

    @Override
    public void onBackPressed() {
        Fragment current = adapter.getCurrentFragment();
        // Back first leaves video full screen and consumes the press; only a second press reaches
        // the base class.
        if (current instanceof SpecialVideosFragment)
            if (((SpecialVideosFragment) current).isFullScreen()) {
                ((SpecialVideosFragment) current).setFullScreen(false);
                return;
            }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items and without calling the base class, so no options from
        // the base menu appear.
        return true;
    }
}
