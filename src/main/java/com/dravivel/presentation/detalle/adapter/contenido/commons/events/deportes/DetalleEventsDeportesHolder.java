/*
 * Forwards pause and resume to the summary view of a sports event holder shown in the detail
 * screen. Nothing happens while no content is bound.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.events.deportes;

import android.view.View;

import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.presentation.events.deportes.EventsDeportesHolder;

public class DetalleEventsDeportesHolder extends EventsDeportesHolder implements LiveHolder {
	public DetalleEventsDeportesHolder(View v, int layout) {
		super(v, layout);
	}

	@Override
	public void onResume() {
		if (content != null) {
			content.summary.onResume();
			content.summary.resumeTimers();
		}
	}

	@Override
	public void onPause() {
		if (content != null) {
			content.summary.onPause();
			// Pauses the summary view's timers, then calls resumeTimers straight after, in that
			// order.
			content.summary.pauseTimers();
			content.summary.resumeTimers();
		}
	}
}
