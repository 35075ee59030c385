/*
 * Renders a sports match-by-match card: a header with two teams (image, name, points) and a versus
 * label, plus a WebView body. The body's HTML comes from HtmlUtils and MXMSubscriber loads it
 * against the deportes asset folder. bind accepts either a NoteDTO or a BlockMXMDTO and always
 * leaves a NoteDTO in note. The card click and onSelectItem hand that note to clickListener with
 * position 0. The holder stays transparent from construction until bind finishes, and when no
 * WebListener is set it serves as its own listener, most of whose callbacks do nothing.
 */
package com.dravivel.presentation.events.deportes;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.commons.presentation.subscribers.MXMSubscriber;
import com.dravivel.data.model.front.block.mxm.BlockMXMDTO;
import com.dravivel.data.model.notes.EventDTO;
import com.dravivel.data.model.notes.MXMContentDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.TeamDTO;
import com.dravivel.databinding.LayoutMxmDeportesBinding;
import com.dravivel.utils.GlideUtils;
import com.dravivel.utils.HtmlUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

import java.util.List;

public class EventsDeportesHolder extends BaseHolder<Object> implements WebListener<NoteDTO> {

    protected final Context context;
    protected final LayoutMxmDeportesBinding content;

    /**
     * Limit passed to HtmlUtils.getEventsBody together with the events and the note id.
     */
    protected final int itemCount;
    protected NoteDTO note;

    protected WebListener<NoteDTO> webListener;
    protected OnItemClickListener<NoteDTO> clickListener;

    public EventsDeportesHolder(View root, int itemCount) {
        super(root);
        this.itemCount = itemCount;
        context = root.getContext();
        // The binding is made on the R.id.content child, not on the holder's root view.
        content = LayoutMxmDeportesBinding.bind(root.findViewById(R.id.content));
        content.getRoot().setOnClickListener(view -> {
            // Both checks matter because the card can be tapped before a listener is set or before
            // bind has stored a note.
            if (clickListener != null && note != null) {
                clickListener.onItemClick(note, 0);
            }
        });
        // Hidden until bind completes; the setAlpha(1) at the end of bind reveals it.
        root.setAlpha(0);
    }

    public WebView getBody() {
        return content != null ? content.summary : null;
    }

    public EventsDeportesHolder setWebListener(WebListener<NoteDTO> webListener) {
        this.webListener = webListener;
        return this;
    }

    public void setClickListener(OnItemClickListener<NoteDTO> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(Object item) {
        List<EventDTO> events;
        List<TeamDTO> teams;
        String versus;

        // Any item that is not a NoteDTO is cast to BlockMXMDTO, so other types throw
        // ClassCastException.
        if (item instanceof NoteDTO) {
            note = ((NoteDTO) item);
            MXMContentDTO content = note.getMxm().getInformation();
            events = content.getEvents();
            teams = content.getTeams();
            versus = content.getVersus();
        } else {
            BlockMXMDTO block = (BlockMXMDTO) item;
            events = block.getContent().getEvents();
            teams = block.getContent().getTeams();
            versus = block.getContent().getVersus();
            // For blocks, a minimal NoteDTO is built from the content's id and url, so clicks and
            // the HTML body have a note id to use.
            note = new NoteDTO(block.getContent().getId()).setUrl(block.getContent().getUrl());
        }



        // Uses this holder as the WebListener when none was supplied.
        MXMSubscriber subscriber = new MXMSubscriber(webListener != null ? webListener : this, content.summary);
        subscriber.setContext(context);
        subscriber.load("file:///android_asset/mxm/deportes/", HtmlUtils.getEventsBody(events, itemCount, note.getId()), "styles.css");
        subscriber.subscribe();

        // The teams list must hold at least two entries: index 0 fills the left side and index 1
        // the right.
        bindTeam(teams.get(0), content.header.imageLeft, content.header.nameLeft, content.header.pointsLeft);
        bindTeam(teams.get(1), content.header.imageRight, content.header.nameRight, content.header.pointsRight);
        content.header.versus.setText(versus);

        itemView.setAlpha(1);
    }

    private void bindTeam(TeamDTO team, ImageView image, TextView name, TextView points) {
        GlideUtils.loadImage(team.getImage(), image, null);
        name.setText(team.getName());
        points.setText(team.getPoints());
    }

    @Override
    public void onRenderFinished() {

    }

    @Override
    public void onRenderError(WebResourceError error) {

    }

    @Override
    public void onSelectImage(String url) {

    }

    @Override
    public void onItemClick(NoteDTO note, int position) {
        // Forwards without a null check, so clickListener must be set before this callback fires.
        clickListener.onItemClick(note, position);
    }

    @Override
    public boolean onSelectSize(int size, boolean margin) {
        return false;
    }

    @Override
    public void onSelectItem(int position) {
        // Whatever position the page reports, the whole note is passed on with position 0.
        if (clickListener != null && note != null) {
            clickListener.onItemClick(note, 0);
        }
    }

    @Override
    public void onPictureInPIctureClick(String videoId, int videoPos) {
        Log.e("On Login", "PIP: " + videoId);
    }

    @Override
    public void onPlayersStatusListene(String jsonStatus, int status) {
        Log.e("On Login", "PIP JSONSTATUS: " + jsonStatus);
    }
}
