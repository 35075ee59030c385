/*
 * Body holder for one note type that receives an already created WebView and web listener from its
 * caller instead of finding them in its root view, and binds its banner holder to a fixed entry of
 * the activity's banner array.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.body;

import android.view.View;
import android.webkit.WebView;

import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.presentation.detalle.DetalleActivity;

public class MXMBodyHolder extends BodyHolder {

	public MXMBodyHolder(View root, WebView view, WebListener<NoteDTO> listener) {
		super(root);
		detalleBody = view;
		webListener = listener;
	}

	@Override
	protected void bindEp() {
		// Uses the entry at index 5 of the array that DetalleActivity.getBanners returns for this
		// context, then resumes the banner right after binding it.
		ep.bind(DetalleActivity.getBanners(getContext())[5]);
		ep.onResume();
	}
}
