/*
 * Lists the request operations to which RequestBuilder forwards a built ContentItemTask;
 * RequestManager implements them.
 */
package com.jaltetix.contentLoader;

import android.graphics.Bitmap;

interface StartEventCall {

    Bitmap getBitmap(ContentItemTask itemTask);

    void getBitmapAsync(ContentItemTask itemTask, boolean isHighPriority);

    void startPathRequest(ContentItemTask itemTask, boolean isHighPriority);

    void startMediaElementPathRequest(ContentItemTask itemTask);
}
