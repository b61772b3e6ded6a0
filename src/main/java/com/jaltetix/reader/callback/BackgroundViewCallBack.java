package com.jaltetix.reader.callback;

import com.jaltetix.reader.view.ReaderBackImageView;

/**
 * Told by a page background image once it has been laid out with its image.
 */
public interface BackgroundViewCallBack {

    /**
     * Gets the view together with its index and its laid-out height.
     */
    void screenHeight(ReaderBackImageView view, int index, int height);

    void loadedImgHeight();
}
