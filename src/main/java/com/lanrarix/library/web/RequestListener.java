/*
 * Receives a Request's failures: no network, timeout, or an error with an optional status code.
 */
package com.lanrarix.library.web;

import androidx.annotation.Nullable;

public interface RequestListener {
	
	void onDisconnected();
	void onTimeout();
	void onRequestError(@Nullable Integer errorCode, String errorMessage);

}
