/*
 * Keeps its own program list, which callers replace by calling clear and then add; each change
 * redraws the whole list. Binding formats the start time as a 24-hour clock, blanks the title or
 * host when the program or users are missing, and passes a thumbnail address that may be null to
 * GlideUtils.loadImage.
 */
package com.dravivel.presentation.home.radio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.data.model.radio.RadioProgramDTO;
import com.dravivel.utils.DateUtils;
import com.dravivel.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The station's programs of the day: start time, title, first host and picture.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ProgramHolder> {

    /**
     * Used only in onBindViewHolder; "HH:mm" gives times such as 07:05 or 19:30.
     */
    private final SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", new Locale("es", "MX"));
    private final List<RadioProgramDTO> programs = new ArrayList<>();

    public void clear() {
        programs.clear();
        notifyDataSetChanged();
    }

    public void add(List<RadioProgramDTO> list) {
        // Appends rather than replaces, so a new schedule needs clear first or the old programs
        // stay listed.
        programs.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProgramHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProgramHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramHolder holder, int position) {
        RadioProgramDTO item = programs.get(position);
        // getTime() is dereferenced without a check, so every program needs a time.
        holder.time.setText(hourFormat.format(DateUtils.dateFromMoment(item.getTime().getStart())));
        holder.title.setText(item.getProgram() != null ? item.getProgram().getTitle() : null);
        // Only the first user is named. A null or empty list sets the text to null, so a reused
        // row shows no stale host.
        holder.host.setText(item.getUser() != null && !item.getUser().isEmpty() ? "Con " + item.getUser().get(0).getName() : null);
        // Set on every bind, before the image loads, so a reused row always shows its image view.
        holder.image.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(item.getProgram() != null && item.getProgram().getImages() != null
                ? item.getProgram().getImages().getDefaultthumb() : null, holder.image);
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    static class ProgramHolder extends RecyclerView.ViewHolder {

        final TextView time;
        final TextView title;
        final TextView host;
        final ImageView image;

        ProgramHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            title = itemView.findViewById(R.id.title);
            host = itemView.findViewById(R.id.host);
            image = itemView.findViewById(R.id.image);
        }
    }
}
