/*
 * Forwards each view long click to a shared listener, tagged with the source id fixed at
 * construction, and passes back the listener's answer.
 */
package com.jaltetix.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener; final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View arg0) {
        // The boolean goes back to Android unchanged; true marks the long click as consumed.
        return mListener._internalCallbackOnLongClick(mSourceId, arg0);
    }

    public interface Listener {
        public boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
