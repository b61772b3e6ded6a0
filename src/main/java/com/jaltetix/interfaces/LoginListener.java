/*
 * Login outcome callback: an access token on success, an error response on failure.
 */
package com.jaltetix.interfaces;

import com.jaltetix.data.auth.AuthErrorResponse;

public interface LoginListener {
	public void onSuccess(String accessToken);

	public void onFail(AuthErrorResponse internalErrorMessage);
}
