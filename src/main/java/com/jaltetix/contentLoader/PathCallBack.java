package com.jaltetix.contentLoader;

/**
 * Call backs interface for sending result to UI
 */
public interface PathCallBack {
	/**
	 * Used for sending result data.
	 *
	 * @param magId      - current read magazine id
	 * @param resultData - data storage model
	 */
	void onResult(String magId, Object resultData);

	/**
	 * Callback for error messages
	 *
	 * @param e - error exception
	 */
	void onFailure(Exception e);
}
