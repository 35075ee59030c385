/*
 * Shows the contact directory in a RecyclerView fed by DirectorioViewModel. onCreateView inflates
 * the binding, obtains the ViewModel and sets up both observers, and onResume triggers the first
 * load. The fragment's resume/pause is passed on to the adapter so the carousel header starts and
 * stops with the screen. An error reveals a clickable view whose click logs the error.
 */
package com.dravivel.presentation.contacto.adapter.directorio;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dravivel.R;
import com.dravivel.commons.presentation.decoration.SpaceDecoration;
import com.dravivel.databinding.FragmentDirectorioBinding;
import com.dravivel.presentation.contacto.adapter.commons.ContactItemAdapter;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DirectorioFragment extends Hilt_DirectorioFragment  {

    private ContactItemAdapter adapter;
    private FragmentDirectorioBinding binding;

    public static DirectorioFragment newInstance() {
        return new DirectorioFragment();
    }

    private DirectorioViewModel mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentDirectorioBinding.inflate(inflater, container, false);
        // The ViewModel is scoped to this fragment, so its list survives view recreation and
        // configuration changes while the fragment instance lives.
        mViewModel = new ViewModelProvider(this).get(DirectorioViewModel.class);
        observeData();
        observeError();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the list has never received a value. A success posts a list, even an
        // empty one, so later resumes skip the reload. A failure posts no list, so the next resume
        // tries again.
        if(mViewModel.getList().getValue() == null)
            mViewModel.loadData(getContext());

        if (adapter != null)
            adapter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null)
            adapter.onPause();
    }

    private void observeData() {
        adapter = new ContactItemAdapter();
        binding.recycler.setAdapter(adapter);

        // A new adapter and decoration are created for each new view binding, so decorations do
        // not pile up on a reused RecyclerView.
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_8);
        binding.recycler.addItemDecoration(new SpaceDecoration(padding, 0));

        mViewModel.getList().observe(getViewLifecycleOwner(), list -> {
            adapter.submitList(list);
            // The main container is set fully opaque once the first list arrives.
            binding.main.setAlpha(1.0f);
        });
    }

    private void observeError() {
        mViewModel.getError().observe(getViewLifecycleOwner(), error -> {
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
            // Each error re-shows the clickable view and replaces its listener with one that logs
            // the latest error.
            binding.getRoot().findViewById(R.id.clickable).setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.clickable).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.w("Legal", error);
                }
            });
        });
    }

}
