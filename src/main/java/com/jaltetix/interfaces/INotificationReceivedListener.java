/*
 * Delivers a received notification's title, message and extra string key-value data.
 */
package com.jaltetix.interfaces;

import java.util.Map;

public interface INotificationReceivedListener {
	public void onNotificationReceived(String title, String message, Map<String, String> additionalData);
}
