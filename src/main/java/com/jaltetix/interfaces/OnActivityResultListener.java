/*
 * Forwards an activity result's request code, result code and intent to another component.
 */
package com.jaltetix.interfaces;

import android.content.Intent;

public interface OnActivityResultListener {

	void delegateOnActivityResult(int requestCode, int resultCode, Intent intent);



}
