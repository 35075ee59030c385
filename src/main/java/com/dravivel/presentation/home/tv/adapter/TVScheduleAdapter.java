/*
 * Shows schedule items one row each, with a time range, a title and a host, and is replaced as a
 * whole through setList.
 */
package com.dravivel.presentation.home.tv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.data.model.tv.schedule.TVScheduleItemDTO;
import com.dravivel.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The day's TV schedule: start and end time, program and host, one row each.
 */
public class TVScheduleAdapter extends RecyclerView.Adapter<TVScheduleAdapter.ScheduleHolder> {

    /**
     * 24-hour hours and minutes in a fixed Spanish (Mexico) locale; a program from 21:00 to 22:30
     * shows as "21:00 - 22:30".
     */
    private final SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", new Locale("es", "MX"));
    /**
     * Starts empty so no rows show before setList is called.
     */
    private List<TVScheduleItemDTO> list = new ArrayList<>();

    public void setList(List<TVScheduleItemDTO> list) {
        // The given list is kept by reference, and every row is redrawn since no diff is made.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ScheduleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScheduleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleHolder holder, int position) {
        TVScheduleItemDTO item = list.get(position);
        // Both moments go through DateUtils into dates and are formatted with the same pattern.
        holder.time.setText(hourFormat.format(DateUtils.dateFromMoment(item.getProgram_start())) + " - "
                + hourFormat.format(DateUtils.dateFromMoment(item.getProgram_end())));
        holder.title.setText(item.getTitle());
        holder.host.setText(item.getConductor());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ScheduleHolder extends RecyclerView.ViewHolder {

        final TextView time;
        final TextView title;
        final TextView host;

        ScheduleHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            title = itemView.findViewById(R.id.title);
            host = itemView.findViewById(R.id.host);
        }
    }
}
