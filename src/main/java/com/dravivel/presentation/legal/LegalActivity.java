/*
 * Shows the legal documents in a swipeable pager, one fragment page each, loaded through a view
 * model that the activity and its fragments share. The list starts empty so the pager has no
 * pages; when the view model delivers a list it replaces the field, the pager is refreshed and
 * moved to the requested page, and the toolbar label is set. A loader and an error view follow the
 * view model's other streams.
 */
package com.dravivel.presentation.legal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.data.model.legal.LegalDTO;
import com.dravivel.databinding.ActivityLegalBinding;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the legal texts one a page, starting on the one of the "extra" index (0 privacy notice,
 * 1 terms, as the registration screen sends them). The toolbar label follows the page.
 */
@AndroidEntryPoint
public class LegalActivity extends Hilt_LegalActivity {

    private ActivityLegalBinding binding;
    /**
     * Empty until loaded, so getItemCount is 0 and neither pages nor the page callback run before
     * then.
     */
    private List<LegalDTO> legal = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLegalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        final int index = getIntent().getIntExtra("extra", 0);
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Only the position is passed; the fragment looks up its document in the shared
                // view model.
                return LegalFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return legal.size();
            }
        });
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.label.setText(legal.get(position).getTitle());
            }
        });

        final LegalViewModel viewModel = new ViewModelProvider(this).get(LegalViewModel.class);
        viewModel.getLoader().observe(this, loading -> binding.loader.setVisibility(loading ? View.VISIBLE : View.GONE));
        // The error view is only shown here and is hidden again when a list arrives.
        viewModel.getError().observe(this, error -> binding.errorLa.clickable.setVisibility(View.VISIBLE));
        viewModel.getLegal().observe(this, list -> {
            // Replaced before notifyDataSetChanged so the adapter counts the new list.
            legal = list;
            binding.errorLa.clickable.setVisibility(View.GONE);
            binding.pager.getAdapter().notifyDataSetChanged();
            // Clamped to the last page, without animation; an index of 1 with a single document
            // lands on page 0.
            binding.pager.setCurrentItem(Math.min(index, list.size() - 1), false);
            // Set directly because moving to the page that is already current may not fire
            // onPageSelected.
            binding.label.setText(list.get(binding.pager.getCurrentItem()).getTitle());
        });
        // The observers are in place before loading starts, so the first results reach them.
        viewModel.loadLegal();
    }
}
