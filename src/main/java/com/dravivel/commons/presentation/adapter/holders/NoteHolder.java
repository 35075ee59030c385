/*
 * Adds optional time and summary views for note rows. Each setter returns early when its view is
 * missing or its value is null, leaving the current text, which a reused row keeps from earlier
 * data.
 */
package com.dravivel.commons.presentation.adapter.holders;

import android.view.View;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.data.model.taxonomy.TaxonomyDTO;
import com.dravivel.utils.FormatUtils;

public abstract class NoteHolder<T> extends ItemHolder<T> {

    protected TextView time;
    protected TextView summary;

    public NoteHolder(View root) {
        super(root);
        time = root.findViewById(R.id.time);
        summary = root.findViewById(R.id.summary);
    }

    public void setTime(Long date) {
        if(time==null || date==null)return;
        time.setText(FormatUtils.noteDate(date));
    }

    /**
     * Formatting is left to FormatUtils, which writes straight into the view using the taxonomy.
     */
    public void setTime(TaxonomyDTO taxonomy, Long date) {
        if(time==null || taxonomy==null || date==null)return;
        FormatUtils.setTaxonomyDate(time, taxonomy, date);
    }

    public void setSummary(CharSequence txt) {
        if(summary==null || txt==null)return;
        summary.setText(txt);
    }
}
