/*
 * Lists the notes of one block passed in as JSON, with the same row layout as the front page's
 * images section, and opens the detail screen for a tapped note. The block is parsed with Gson
 * from the launch intent, its items feed a BaseAdapter, and a tap builds the detail parameters
 * from the item's id, type and URL.
 */
package com.dravivel.presentation.lasImagenes;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravivel.R;
import com.dravivel.data.model.front.block.list.BlockListDTO;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.databinding.ActivityLasImagenesBinding;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.home.portada.adapter.lasImagenes.LasImagenesAdapter;
import com.dravivel.utils.FormatUtils;
import com.dravivel.utils.drawer.DrawerUtils;
import com.google.gson.Gson;
import com.lanrarix.library.utils.Nullable;
import com.lanrarix.library.utils.adapter.BaseAdapter;

/**
 * "Más en Excelsior": every note of the front page's images block, which arrives as JSON in the
 * "extra" extra; a tap opens the note.
 */
public class LasImagenesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLasImagenesBinding binding = ActivityLasImagenesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        // Non-null here because setSupportActionBar was just called; the title is hidden because
        // the label view carries the text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DrawerUtils.configDrawer(this, binding.toolbar, true);
        binding.label.setText(R.string.label_mas_en_excelsior);

        // Parsed once per creation; the adapter reads the parsed block's items list directly.
        BlockListDTO images = new Gson().fromJson(getIntent().getStringExtra("extra"), BlockListDTO.class);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(new BaseAdapter<BlockNoteDTO, LasImagenesAdapter.Holder>(images.getItems()) {
            @NonNull
            @Override
            public LasImagenesAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new LasImagenesAdapter.Holder(createView(parent, R.layout.item_las_imagenes), true);
            }

            @Override
            protected void onItemClick(BlockNoteDTO item, int position) {
                // The detail parameters go under the DTO class's name: the id, then the type, then
                // a repo that FormatUtils takes from the note's URL.
                startActivity(new Intent(LasImagenesActivity.this, DetalleActivity.class)
                        .putExtra(DetailParamsDTO.class.getName(), new DetailParamsDTO(item.getId())
                                .setType(item.getType())
                                .setRepo(FormatUtils.getRepoFromURL(Nullable.getString(item.getUrl())))));
            }
        });
    }
}
