/*
 * Callback fired on a cover long press to request delete mode.
 */
package com.jaltetix.adapter.libraryadapter;

public interface LibraryOnDeleteModeClickListener {

    void onSetDeleteMode(boolean needEnter);

}
