package com.jaltetix.designElements.plugins.shoutBox;

import java.util.ArrayList;

/**
 * ArrayList form of ObservableList; only add(item) notifies, so replacing the contents with
 * addAll does not.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private transient DataChangedListenerImpl<T> mListener;
    private transient T mErrorMsgForExecute;

    @Override
    public boolean add(T item) {
        // The item is in the list before the listener hears of it, so a listener reading the list
        // already finds it.
        boolean added = super.add(item);
        if (mListener != null) {
            mListener.onNewMsg(item);
        } else {
            // Only the latest item added while no listener is set is kept; an earlier one is
            // overwritten.
            mErrorMsgForExecute = item;
        }
        return added;
    }

    @Override
    public void setDataChangedListener(DataChangedListenerImpl<T> listener) {
        mListener = listener;
    }

    @Override
    public boolean isExistErrorExecute() {
        // A null item added without a listener does not count as kept.
        return mErrorMsgForExecute != null;
    }

    @Override
    public T getErrorMsgForExecute() {
        return mErrorMsgForExecute;
    }

    @Override
    public void markErrorMsgToResolve() {
        mErrorMsgForExecute = null;
    }

    /**
     * Told of a new item, or that none will come.
     */
    public abstract static class DataChangedListenerImpl<T> {
        public abstract void onNewMsg(T newItem);

        public abstract void onCancel();
    }
}
