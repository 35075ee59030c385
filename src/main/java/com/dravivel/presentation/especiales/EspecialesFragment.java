/*
 * Serves as one tab in the sections pager. It tells the host SeccionesView when it resumes and, on
 * each spinner change, puts a child fragment in its frame based on the chosen subsection's
 * vocabulary id. A fragment-scoped EspecialesViewModel remembers the last subchannel, which
 * onPageChange reports and onSpinnerChange uses to skip rebuilding the same page.
 */
package com.dravivel.presentation.especiales;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dravivel.R;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.presentation.especiales.body.SpecialBodyFragment;
import com.dravivel.presentation.especiales.complete.SpecialCompleteFragment;
import com.dravivel.presentation.especiales.gallery.SpecialGalleryFragment;
import com.dravivel.presentation.especiales.videos.SpecialVideosFragment;
import com.dravivel.presentation.secciones.SeccionesView;
import com.lanrarix.library.utils.Nullable;

public class EspecialesFragment extends Fragment implements SeccionesView.SectionTab {

    private EspecialesViewModel viewModel;
    private SeccionesView listener;

    public static EspecialesFragment newInstance() {
        EspecialesFragment fragment = new EspecialesFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement SeccionesView; the cast throws otherwise.
        listener = (SeccionesView) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // The view model is created in onCreateView, so it is null until the first view exists,
        // and it survives later view recreation.
        viewModel = new ViewModelProvider(this).get(EspecialesViewModel.class);
        return inflater.inflate(R.layout.fragment_especiales, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        listener.onTabResume(this);
    }

    @Override
    public int onPageChange(MenuChildDTO item, int poster) {
        // Returns -1 when no view model exists yet.
        return viewModel != null ? viewModel.subchannel : -1;
    }

    @Override
    public void onSpinnerChange(MenuChildDTO menuChildDTO, int position) {
        // The rebuild is skipped only when the position is unchanged and a child already fills the
        // frame. The same position is rebuilt if the frame is empty.
        if (viewModel.subchannel == position && getChildFragmentManager().findFragmentById(R.id.frame) != null)
            return;
        // The position is recorded before the child is built, so onPageChange reports it right
        // away.
        viewModel.subchannel = position;

        // The position indexes the subsection's submenu and must be within its range.
        MenuChildDTO submenu = menuChildDTO.getSubmenu().get(position);
        Fragment fragment;
        // 1 body, 2 gallery, 3 videos (SpecialNoteDTO.getSpecialType); a missing or other id falls
        // back to the complete view.
        switch (Nullable.getInt(submenu.getVocabulary_id())) {
            case 1:
                fragment = SpecialBodyFragment.newInstance(position);
                break;
            case 2:
                fragment = SpecialGalleryFragment.newInstance(position);
                break;
            case 3:
                fragment = SpecialVideosFragment.newInstance(position);
                break;
            default:
                fragment = SpecialCompleteFragment.newInstance();
                break;
        }

        // replace removes the previous child from the frame, and commit applies the change
        // asynchronously.
        getChildFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }
}
