/*
 * Renders a columnist's blog post. After BodyHolder's shared setup, bind loads the note body HTML
 * unchanged into the WebView, using the same asset base path and stylesheet as articles. It then
 * fills the header with the columnist's name and column. The header click listener attaches
 * straight to the header view, and pause and resume also reach the WebView and its timers.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.body;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.commons.presentation.subscribers.WebSubscriber;
import com.dravivel.data.model.columns.ColumnistDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.lanrarix.library.utils.listener.SingleClickListener;

public class BlogBodyHolder extends BodyHolder{

    private final TextView columnistName;
    private final TextView columnName;
    private final View bodyHeader;

    public BlogBodyHolder(View v, WebListener<NoteDTO> webListener) {
        super(v);
        this.webListener = webListener;
        detalleBody = v.findViewById(R.id.detalle_body);
        columnistName = v.findViewById(R.id.header);
        columnName = v.findViewById(R.id.subheader);
        bodyHeader = v.findViewById(R.id.body_header);
    }

    public void setHeaderListener(SingleClickListener headerListener) {
        // Replaces any earlier listener on the header view; OpinionHolder calls this before bind.
        this.bodyHeader.setOnClickListener(headerListener);
    }

    @Override
    public void bind(NoteDTO note) {
        super.bind(note);
        WebSubscriber subscriber = new WebSubscriber(webListener, detalleBody);
        subscriber.setContext(getContext());
        subscriber.load(
                "file:///android_asset/notas/",
                note.getBody(),
                "styles.css"
        );
        subscriber.subscribe();

        bindHeader(note.getColumnist());
    }

    /**
     * Expects a non-null columnist, because both getters are called without a check.
     */
    private void bindHeader(ColumnistDTO columnist) {
        columnistName.setText(columnist.getName());
        columnName.setText(columnist.getColumn());
    }


    public void onResume() {
        // super resumes the banner before the WebView and its timers resume.
        super.onResume();
        if(detalleBody != null) {
            detalleBody.onResume();
            detalleBody.resumeTimers();
        }
    }

    public void onPause() {
        super.onPause();
        if(detalleBody != null) {
            detalleBody.onPause();
            detalleBody.pauseTimers();
            detalleBody.resumeTimers();
        }
    }

}
