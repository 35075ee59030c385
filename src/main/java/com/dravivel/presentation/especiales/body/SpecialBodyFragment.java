/*
 * Tab page that shows the HTML body of one special note in a WebView. When it becomes the visible
 * page, it reads its subchannel argument, finds that child in the tab's submenu, and shows the
 * child's name. It then uses a note cached in the activity's intent extras under the child's id,
 * or asks the fragment-scoped EspecialesViewModel to refresh. notifyBody renders a non-empty body
 * through a WebSubscriber. A missing body, an empty body or a render error shows the clickable
 * fallback view instead. The host activity must implement SeccionesView.
 */
package com.dravivel.presentation.especiales.body;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;

import androidx.lifecycle.ViewModelProvider;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.commons.presentation.subscribers.WebSubscriber;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.special.SpecialNoteDTO;
import com.dravivel.databinding.FragmentSpecialBodyBinding;
import com.dravivel.presentation.especiales.EspecialesViewModel;
import com.dravivel.presentation.secciones.SeccionesView;
import com.dravivel.utils.HtmlUtils;

import java.io.Serializable;

import javax.annotation.Nonnull;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SpecialBodyFragment extends Hilt_SpecialBodyFragment implements SeccionesView.SectionTab {

    private SeccionesView listener;
    private FragmentSpecialBodyBinding binding;
    private EspecialesViewModel viewModel;

    /**
     * The argument is the subchannel index inside the tab's submenu, read back in onPageChange.
     */
    public static SpecialBodyFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("subchannel", position);

        SpecialBodyFragment fragment = new SpecialBodyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // SeccionesView.
        listener = (SeccionesView) context;
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSpecialBodyBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so each body page has its own view model instance.
        viewModel = new ViewModelProvider(this).get(EspecialesViewModel.class);

        listenRefresh();
        return binding.getRoot();
    }

    private void listenRefresh() {
        binding.refresh.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; the reloaded note arrives through the observed
            // LiveData.
            binding.refresh.setRefreshing(false);
            viewModel.refresh().observe(getViewLifecycleOwner(), this::notifyBody);
        });
    }

    @Override
    public void onSpinnerChange(MenuChildDTO tab, int subchannel) {

    }

    @Override
    public void onResume() {
        super.onResume();
        listener.onTabResume(this);
    }

    @Override
    public int onPageChange(MenuChildDTO main, int position) {
        // Only offset 0, the visible page, loads anything; every other offset leaves the page as
        // it is.
        if (position == 0) {
            int subchannel = requireArguments().getInt("subchannel");
            MenuChildDTO child = main.getSubmenu().get(subchannel);
            binding.label.setText(child.getName());

            // The cache key is the child's id as text; a SpecialNoteDTO found there is shown
            // without calling refresh.
            Serializable cache = requireActivity()
                    .getIntent()
                    .getSerializableExtra(String.valueOf(child.getId()));

            // The item is set even when the cached note is used, so a later pull-to-refresh has a
            // child to work with.
            viewModel.setItem(child);
            if (cache instanceof SpecialNoteDTO) {
                this.notifyBody((SpecialNoteDTO) cache);
            } else {
                viewModel.refresh().observe(getViewLifecycleOwner(), this::notifyBody);
            }
        }

        return -1;
    }

    private void notifyBody(SpecialNoteDTO body) {
        // A null note or an empty body hides the label and shows the clickable fallback view.
        if (body != null && !body.getBody().isEmpty()) {
            Log.e("LOADING BODY", "SUCCESS 1");
            binding.label.setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.clickable).setVisibility(View.GONE);

            WebSubscriber subscriber = new WebSubscriber(getWebListener(), binding.webview);
            subscriber.setContext(getContext());
            // The body first goes through HtmlUtils.appendAttribute with an img onClick script,
            // then loads against the notas asset folder with styles.css.
            subscriber.load("file:///android_asset/notas/", HtmlUtils.appendAttribute(body.getBody(), "img", "onClick", "mxmInterface.onImageClick(this.src);", body.getId()), "styles.css");
            subscriber.subscribe();
        } else {
            Log.e("LOADING BODY", "FAIL 1");
            binding.label.setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.clickable).setVisibility(View.VISIBLE);
        }
    }

    private WebListener<NoteDTO> getWebListener() {
        return new WebListener<NoteDTO>() {
            @Override
            public void onSelectImage(String image) {
            }

            @Override
            public void onRenderFinished() {
            }

            @Override
            public void onRenderError(WebResourceError error) {
                // A render error falls back to the same state as a missing body.
                notifyBody(null);
            }

            @Override
            public void onSelectItem(int position) {

            }

            @Override
            public void onItemClick(NoteDTO model, int position) {

            }

            @Override
            public void onPictureInPIctureClick(String id, int pos) {
            }

            @Override
            public boolean onSelectSize(int size, boolean isIncreasing) {
                return false;
            }

            @Override
            public void onPlayersStatusListene(String playersStatus, int pos) {
                Log.e("On Login", "PIP JSONSTATUS: " + playersStatus);
            }
        };
    }

    @Override
    public void onDetach() {
        // Cleared so the detached fragment keeps no reference to the activity.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // The refresh lambda captures this fragment, so it is removed before the binding is
        // dropped.
        if (binding != null) binding.refresh.setOnRefreshListener(null);

        binding = null;
        viewModel = null;
        super.onDestroy();
    }
}
