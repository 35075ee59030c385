/*
 * Shows a post's body and the text around it. bind loads the note's HTML body into the WebView
 * through a WebSubscriber, fills the taxonomy and blogger names, and builds a tag list. The
 * WebView's pause and resume follow the lifecycle calls forwarded to this holder. The header and
 * tag click listeners come from outside, and the tag listener has to be set before bind runs.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.body;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.commons.presentation.subscribers.WebSubscriber;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.presentation.detalle.adapter.contenido.commons.tag.TagAdapter;
import com.dravivel.utils.FormatUtils;
import com.lanrarix.library.utils.listener.SingleClickListener;

public class PostBodyHolder extends BodyHolder {

	private final TextView blogName, bloggerName;
	private final RecyclerView detalleTagsRv;
	private final TextView detalleTagsTv;
	private final View bodyHeader;
	/**
	 * Read only inside bind, when the TagAdapter is created, so a listener set after bind never
	 * reaches the tags already shown.
	 */
	private SingleItemClickListener<TagDTO> tagsListener;

	public PostBodyHolder(View root, WebListener<NoteDTO> listener) {
		super(root);
		webListener = listener;
		detalleBody = root.findViewById(R.id.detalle_body);
		blogName = root.findViewById(R.id.header);
		bloggerName = root.findViewById(R.id.subheader);
		detalleTagsRv = root.findViewById(R.id.tags);
		detalleTagsTv = root.findViewById(R.id.tags_title);
		bodyHeader = root.findViewById(R.id.body_header);
	}

	@Override
	public void bind(NoteDTO item) {
		super.bind(item);
		// The subscriber gets the context before load and subscribe; the HTML is resolved against
		// the notas asset folder so that styles.css and other relative asset paths can be found.
		WebSubscriber subscriber = new WebSubscriber(webListener, detalleBody);
		subscriber.setContext(getContext());
		subscriber.load("file:///android_asset/notas/", item.getBody(), "styles.css");
		subscriber.subscribe();

		blogName.setText(item.getTaxonomy().getName());
		bloggerName.setText(item.getBlogger().getName());

		// A null tag list hides both the tag list and its title; a non-null list, even an empty
		// one, keeps them and gets a fresh adapter.
		if (item.getTags() != null) {
			TagAdapter tagAdapter = new TagAdapter(tagsListener);
			tagAdapter.setList(item.getTags());
			detalleTagsRv.setAdapter(tagAdapter);
		} else {
			detalleTagsRv.setVisibility(View.GONE);
			detalleTagsTv.setVisibility(View.GONE);
		}
	}

	@Override
	public void setDate(NoteDTO item) {
		// The date shown comes from the note's creation time, formatted by FormatUtils.noteDate.
		detalleCanal.setText(FormatUtils.noteDate(item.getCreated()));
	}

	@Override
	public void onResume() {
		super.onResume();
		if (detalleBody != null) {
			detalleBody.onResume();
			detalleBody.resumeTimers();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (detalleBody != null) {
			detalleBody.onPause();
			detalleBody.pauseTimers();
			detalleBody.resumeTimers();
		}
	}

	/**
	 * The whole body header area responds to the click, not just the blog name text.
	 */
	public void setHeaderListener(SingleClickListener singleClickListener) {
		bodyHeader.setOnClickListener(singleClickListener);
	}

	/**
	 * Has to be called before bind, because bind passes the current value to a new TagAdapter.
	 */
	public void setTagsListener(SingleItemClickListener<TagDTO> singleItemClick) {
		tagsListener = singleItemClick;
	}
}
