/*
 * Result contract with three outcomes: a parsed body, an HTTP error code with its body, or a
 * thrown failure.
 */
package com.jaltetix.network.calls;

import okhttp3.ResponseBody;

public interface GetDataCallback<T> {
	void onSuccess(T result);

	void onError(int code, ResponseBody errorBody);

	void onFailure(Throwable t);
}
