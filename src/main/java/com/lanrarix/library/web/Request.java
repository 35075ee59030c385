/*
 * Base for Retrofit calls that report to a listener of type T. A subclass supplies buildCall and
 * overrides onResponseSuccess. makeRequest stores the listener, builds the call and enqueues it
 * only when WebApi reports a network. Responses are dispatched by status class, and by default
 * every non-2xx class ends in onResponseServerError. Errors reach the listener only when it
 * implements RequestListener.
 */
package com.lanrarix.library.web;

import com.lanrarix.library.utils.ValuesUtils;
import com.lanrarix.library.web.parser.JSONFromResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

public abstract class Request<T, V> implements Callback<V> {
	
	protected T listener;
	protected Call<V> call;
	
	public Call<V> getCall() {
		return call;
	}
	
	@SuppressWarnings("rawtypes")
	public Request makeRequest(T listener) {
		this.listener = listener;
		call = buildCall();
		request();
		
		return this;
	}
	
	protected abstract Call<V> buildCall();

	public final Call<V> request() {
		if (call != null) {
			if (WebApi.isConnected())
				call.enqueue(this);
			else if (listener instanceof RequestListener)
				((RequestListener) listener).onDisconnected();
		}
		
		return call;
	}

	@Override
	@EverythingIsNonNull
	public void onResponse(Call<V> call, Response<V> response) {
		// cancel nulls the listener, so responses arriving after it are dropped.
		if (listener == null)
			return;

		// For example a 404 reaches onResponseClientError, which by default ends in
		// onRequestError(404, message).
		int code = response.code();
		if (code < 200)
			onResponseInformative(call, response);
		else if (code < 300)
			onResponseSuccess(call, response);
		else if (code < 400)
			onResponseRedirecting(call, response);
		else if (code < 500)
			onResponseClientError(call, response);
		else 
			onResponseServerError(call, response);
	}
	
	protected void onResponseInformative(Call<V> call, Response<V> response) {
		onResponseServerError(call, response);
	}
	
	protected void onResponseRedirecting(Call<V> call, Response<V> response) {
		onResponseServerError(call, response);
	}
	
	protected void onResponseClientError(Call<V> call, Response<V> response) {
		onResponseServerError(call, response);
	}
	
	protected void onResponseServerError(Call<V> call, Response<V> response) {
		if (listener instanceof RequestListener)
			((RequestListener) listener).onRequestError(response.code(), getErrorMessage(response));
	}
	
	protected String getErrorMessage(Response<V> response) {
		try {
			// The error body text is preferred; if reading it fails, the HTTP status message is
			// used.
			return JSONFromResponse.string(response.errorBody());
		} catch (IOException e) {
			return ValuesUtils.notNull(response.message());
		}
	}
	
	protected void onResponseSuccess(Call<V> call, Response<V> response) {}

	@Override
	public void onFailure(Call<V> call, Throwable throwable) {
		if (listener instanceof RequestListener) {
			String error = ValuesUtils.notNull(throwable.getMessage());
			
			// A message containing timeout in any case becomes onTimeout; others go to
			// onRequestError with a null code, since no response exists.
			if (error.toLowerCase().contains("timeout"))
				((RequestListener) listener).onTimeout();
			else
				((RequestListener) listener).onRequestError(null, error);
		}
	}
	
	public void cancel() {
		listener = null;
		
		if (call != null)
			call.cancel();
		
		call = null;
	}

}
