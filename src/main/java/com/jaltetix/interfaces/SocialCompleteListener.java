/*
 * Outcome of a social action: success, cancellation, or failure with a message.
 */
package com.jaltetix.interfaces;

public interface SocialCompleteListener {

	public void onSocialSuccess();

	public void onSocialCancel();

	public void onSocialFail(String errorMessage);

}
