/*
 * Shows the advertising contact list in a RecyclerView fed by AnunciateViewModel. onCreateView
 * builds the view model and its observers, and onResume starts a load only when no list has been
 * delivered yet. A list emission hides the error overlay and makes the main view fully opaque,
 * while an error emission shows the overlay.
 */
package com.dravivel.presentation.contacto.adapter.anunciate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.dravivel.R;
import com.dravivel.commons.presentation.decoration.SpaceDecoration;
import com.dravivel.databinding.FragmentAnunciateBinding;
import com.dravivel.presentation.contacto.adapter.commons.ContactItemAdapter;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AnunciateFragment extends Hilt_AnunciateFragment {

    private FragmentAnunciateBinding binding;

    // Adaptadores
    private ContactItemAdapter adapter;

    // View Model
    private AnunciateViewModel viewModel;

    public static AnunciateFragment newInstance() {
        return new AnunciateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnunciateBinding.inflate(inflater, container, false);

        // The view model is scoped to this fragment, so it and its loaded list survive
        // configuration changes.
        this.viewModel = new ViewModelProvider(this).get(AnunciateViewModel.class);

        this.observeHeader();
        this.observeError();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed load leaves the list null, so the next resume retries. A delivered list, even
        // an empty one, stops further loads.
        if (this.viewModel.getList().getValue() == null) {
            this.viewModel.loadData(this.getContext());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void observeHeader() {
        this.adapter = new ContactItemAdapter();
        binding.recycler.setAdapter(this.adapter);

        // Spacing is read in pixels from margin_8 and passed to SpaceDecoration.
        final int divider = getResources().getDimensionPixelSize(R.dimen.margin_8);
        binding.recycler.addItemDecoration(new SpaceDecoration(divider, 0));
        ((DefaultItemAnimator) Objects.requireNonNull(binding.recycler.getItemAnimator())).setSupportsChangeAnimations(false);

        this.viewModel.getList().observe(getViewLifecycleOwner(), list -> {
            binding.getRoot().findViewById(R.id.clickable).setVisibility(View.GONE);
            adapter.submitList(list);
            binding.main.setAlpha(1);
        });
    }

    private void observeError() {
        this.viewModel.getError().observe(getViewLifecycleOwner(), (Throwable t) -> binding.getRoot().findViewById(R.id.clickable).setVisibility(View.VISIBLE));
        // Giving the overlay a click listener makes it clickable, so while it is visible it takes
        // the taps instead of passing them to the views below.
        binding.getRoot().findViewById(R.id.clickable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty to make it enable
            }
        });
    }
}
