/*
 * Renders a general match-by-match card: a title and a WebView whose HTML event list is built here
 * and loaded by MXMSubscriber against the general asset folder. bind takes a NoteDTO or a
 * BlockMXMDTO and stores a NoteDTO in note, then builds the body. getEventsBody reads note's id,
 * so note must be set before the body is built. Card clicks and onSelectItem send that note with
 * position 0 to clickListener. The holder stays transparent until bind completes.
 */
package com.dravivel.presentation.events.general;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebView;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.commons.presentation.subscribers.MXMSubscriber;
import com.dravivel.data.model.front.block.mxm.BlockMXMDTO;
import com.dravivel.data.model.notes.EventDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.databinding.LayoutMxmBinding;
import com.lanrarix.library.utils.adapter.BaseHolder;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Entities;
import org.jsoup.safety.Safelist;

public class EventsGeneralHolder extends BaseHolder<Object> implements WebListener<NoteDTO> {

    protected final Context context;
    protected final LayoutMxmBinding content;

    protected final int itemCount;
    protected NoteDTO note;

    protected WebListener<NoteDTO> webListener;
    protected OnItemClickListener<NoteDTO> clickListener;

    public EventsGeneralHolder(View root, int itemCount) {
        super(root);
        this.itemCount = itemCount;
        context = root.getContext();
        content = LayoutMxmBinding.bind(root.findViewById(R.id.content));
        content.getRoot().setOnClickListener(view -> {
            if (clickListener != null && note != null) {
                clickListener.onItemClick(note, 0);
            }
        });
        root.setAlpha(0);
    }

    public WebView getBody() {
        return content != null ? content.summary : null;
    }

    public EventsGeneralHolder setWebListener(WebListener<NoteDTO> webListener) {
        this.webListener = webListener;
        return this;
    }

    public void setClickListener(OnItemClickListener<NoteDTO> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(Object item) {
        List<EventDTO> events;

        if (item instanceof NoteDTO) {
            note = ((NoteDTO) item);
            events = note.getMxm().getInformation().getEvents();
        } else {
            BlockMXMDTO block = (BlockMXMDTO) item;
            // A block with null content returns early and keeps the previous note and alpha, so a
            // holder never bound before stays invisible.
            if(block.getContent() == null){
                return;
            }
            events = block.getContent().getEvents();
            note = new NoteDTO(block.getContent().getId()).setUrl(block.getContent().getUrl());
            // The block's title is copied onto the built note so the title view below can show it.
            note.setTitle(block.getContent().getTitle());
        }

        content.title.setText(note.getTitle());

        MXMSubscriber subscriber = new MXMSubscriber(webListener != null ? webListener : this, content.summary);
        subscriber.setContext(context);
        subscriber.load("file:///android_asset/mxm/general/", getEventsBody(events, itemCount), "styles.css");
        subscriber.subscribe();

        itemView.setAlpha(1);
    }

    private String getEventsBody(List<EventDTO> events, int itemCount) {
        // -1 means no limit; otherwise the events are capped. For example, 12 events with
        // itemCount 5 give 5 rows, and with -1 they give 12.
        int count = itemCount == -1 ? events.size() : Math.min(events.size(), itemCount);

        StringBuilder body = new StringBuilder();
        body.append("<section class=\"events_section\">");
        body.append("<ul class=\"events_ul\">");

        for (int i = 0; i < count; i++) {
            // Each message passes through Jsoup's relaxed safelist, which removes scripts and
            // event-handler attributes. The only onClick handlers left in the output are the ones
            // this method adds.
            String message = Jsoup.clean(events.get(i).getMessage(), Safelist.relaxed());
            String time = events.get(i).getMinute();
            // The "img" substring test is a quick pre-filter; the real check happens after
            // parsing.
            if (message.contains("img")) {
                Document doc = Jsoup.parse(message);
                Element reference = doc.selectFirst("a");
                // The message is rewritten only when the first link's href contains this note's id
                // and the link wraps an image. The href is cleared and the image gets an onClick
                // to mxmInterface.onImageClick with its src. The message then becomes the link's
                // inner HTML, so any text outside that link is dropped.
                if (reference != null && reference.attr("href").contains(String.valueOf(note.getId()))
                        && reference.selectFirst("img") != null) {
                    reference.attr("href", "");
                    reference.selectFirst("img").attr("onClick", "mxmInterface.onImageClick(this.src);");
                    message = reference.html();
                }
            }
            // Rows alternate classes by index (i=0 item-par, i=1 item-impar), and each row calls
            // mxmInterface.onItemClick with its own index.
            body.append(i % 2 == 0 ? "<li class=\"item-par\" onClick=\"mxmInterface.onItemClick(" + i + ");\">" :
                    "<li class=\"item-impar\" onClick=\"mxmInterface.onItemClick(" + i + ");\">");

            body.append("<section class=\"item_time\">");
            // The minute must not be null. An empty minute becomes five spaces to fill the time
            // cell; otherwise it is HTML-escaped, because it does not go through the cleaner.
            body.append(time.equals("") ? "     " : Entities.escape(time));
            body.append("</section>");
            body.append("<section class=\"item_summary\">");
            body.append(message);
            body.append("</section>");

            body.append("</li>");
        }

        body.append("</ul>");
        body.append("</section>");
        return body.toString();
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
        // The reported position is ignored; the whole note is passed on with position 0.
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
