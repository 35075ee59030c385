/*
 * Binds one SymbolDTO to a row: name, price, absolute change and percent text, plus an icon and
 * text colour chosen from the change direction.
 */
package com.dravivel.presentation.secciones.dinero.adapter.symbol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.data.model.money.SymbolDTO;

public class SymbolHolder extends RecyclerView.ViewHolder {

    /**
     * Field initializers run after the super(item) call, so itemView is already set when these
     * lookups run once per holder.
     */
    private ImageView icon_up_d = itemView.findViewById(R.id.icon_up_d);
    private TextView name_symbol= itemView.findViewById(R.id.name_symbol);
    private TextView value= itemView.findViewById(R.id.value);
    private TextView change= itemView.findViewById(R.id.change);
    private TextView percent;

    public SymbolHolder(@NonNull View item) {
        super(item);
        this.percent = item.findViewById(R.id.percent);
    }


    public void bind(final SymbolDTO symbolDTO) {
        name_symbol.setText(symbolDTO.getName());
        value.setText(symbolDTO.getRealtime_price_f());
        change.setText(symbolDTO.getRealtime_change_f());
        percent.setText(symbolDTO.getRealtime_chg_percent());
        // Only the exact string "down" selects the down icon; any other value shows the up icon.
        if(symbolDTO.getChange_text().equals("down"))
            icon_up_d.setImageResource(R.drawable.down_money);
        else
            icon_up_d.setImageResource(R.drawable.up_money);

        if(symbolDTO.getChange_text().equals("down")) {
            // Colours are packed ARGB ints, and the same down/other split colours both the change
            // and the percent so they always match the icon.
            change.setTextColor(-65536);
            percent.setTextColor(-65536);
        }else{
            change.setTextColor(-16711936);
            percent.setTextColor(-16711936);
        }

    }

}
