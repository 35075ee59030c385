/*
 * Receives parallel lists of topic names and ids plus a start position, and shows a ViewPager2
 * with one vertical note list per topic. Each page is a bare RecyclerView built in code. Binding a
 * page loads up to NOTES_PER_PAGE notes through MisNoticiasNotes and tags the page with the topic
 * id, so a late result for a rebound page is dropped. A shared spinner shows while pages load, and
 * tapping a note opens DetalleActivity.
 */
package com.dravivel.presentation.misNoticias.misnoticiasseccion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.databinding.ActivityMisNoticiasSeccionBinding;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.home.portada.adapter.mynews.adapter.PortadaTemasAdapter;
import com.dravivel.presentation.misNoticias.MisNoticiasNotes;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The notes of the user's topics, one page per topic, starting at the tapped one; the toolbar
 * shows the page's topic.
 */
@AndroidEntryPoint
public class MisNoticiasSeccionActivity extends Hilt_MisNoticiasSeccionActivity {

    /**
     * Extra keys; the names and ids lists must be the same length and match index for index.
     */
    public static final String EXTRA_NAMES = "names";
    public static final String EXTRA_IDS = "ids";
    public static final String EXTRA_POSITION = "position";
    private static final int NOTES_PER_PAGE = 20;

    @Inject
    protected MenuRepository repository;

    private ActivityMisNoticiasSeccionBinding binding;
    private ArrayList<String> names;
    private ArrayList<String> ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMisNoticiasSeccionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both extras are required, because getItemCount and onPageSelected index these lists
        // without null checks.
        names = getIntent().getStringArrayListExtra(EXTRA_NAMES);
        ids = getIntent().getStringArrayListExtra(EXTRA_IDS);

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.pager.setAdapter(new PagesAdapter());
        // Registered before the jump below, so moving to the start page updates the title.
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.toolbar.setTitle(names.get(position));
            }
        });
        // Defaults to the first topic when no position was passed.
        binding.pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
    }

    private class PagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Built in code at full size, because ViewPager2 requires pages that match its own
            // size.
            RecyclerView page = new RecyclerView(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            // An anonymous subclass, because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RecyclerView page = (RecyclerView) holder.itemView;
            // Removes the previous topic's notes from a recycled page while the new ones load.
            page.setAdapter(null);
            String id = ids.get(position);
            // The tag records which topic this bind expects.
            page.setTag(id);
            binding.loader.setVisibility(View.VISIBLE);
            MisNoticiasNotes.load(id, NOTES_PER_PAGE, 0, notes -> {
                // Any page's result hides the shared spinner, including results that are then
                // dropped.
                binding.loader.setVisibility(View.GONE);
                // Identity comparison: the tag holds this very String. After a rebind to another
                // topic the tag is a different object, so the late result returns early.
                if (page.getTag() != id) {
                    return;
                }
                PortadaTemasAdapter adapter = new PortadaTemasAdapter(notes);
                adapter.setClickListener((note, i) -> startActivity(new Intent(MisNoticiasSeccionActivity.this, DetalleActivity.class)
                        .putExtra(DetailParamsDTO.class.getName(), new DetailParamsDTO(note))));
                page.setAdapter(adapter);
            });
        }

        @Override
        public int getItemCount() {
            return ids.size();
        }
    }
}
