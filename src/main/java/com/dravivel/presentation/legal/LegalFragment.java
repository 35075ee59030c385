/*
 * Renders one legal document in a WebView. It reads the list from the view model scoped to the
 * host activity, picks the entry at its position argument and loads that entry's body through a
 * LegalSubscriber with a bundled stylesheet.
 */
package com.dravivel.presentation.legal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dravivel.commons.presentation.subscribers.LegalSubscriber;
import com.dravivel.data.model.legal.LegalDTO;
import com.dravivel.databinding.FragmentLegalBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One legal text, rendered in a WebView; the texts come from the activity's view model.
 */
@AndroidEntryPoint
public class LegalFragment extends Hilt_LegalFragment {

    /**
     * Argument key for the page index set by newInstance.
     */
    private static final String POSITION = "position";

    public static LegalFragment newInstance(int position) {
        LegalFragment fragment = new LegalFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLegalBinding binding = FragmentLegalBinding.inflate(inflater, container, false);
        // Scoped to the activity, so it is the same instance the activity loads into, and shares
        // its list.
        LegalViewModel viewModel = new ViewModelProvider(requireActivity()).get(LegalViewModel.class);
        // Tied to the view's lifecycle so the observer goes away with the view; each new list
        // loads the page again.
        viewModel.getLegal().observe(getViewLifecycleOwner(), legals -> {
            if (legals == null) {
                return;
            }
            // The activity only creates pages for indexes below the list's size, so this lookup
            // stays in range.
            LegalDTO legal = legals.get(requireArguments().getInt(POSITION));

            LegalSubscriber subscriber = new LegalSubscriber(binding.webView);
            // Links open outside the app through this context.
            subscriber.setContext(requireContext());
            // The body is loaded with a base in the app's bundled assets and the named stylesheet.
            subscriber.load("file:///android_asset/notas/", legal.getBody(), "styles.css");
            subscriber.subscribe();
        });
        return binding.getRoot();
    }
}
