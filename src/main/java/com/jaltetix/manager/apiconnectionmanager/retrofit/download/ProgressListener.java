/*
 * Callback receiving bytes read so far, the total content length and whether reading has finished.
 */
package com.jaltetix.manager.apiconnectionmanager.retrofit.download;

public interface ProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
