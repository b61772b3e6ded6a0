package com.jaltetix.designElements.plugins.shoutBox;

import java.util.List;

/**
 * A list that tells its listener of each item added one by one, and keeps the last item added
 * while no listener was set, so it can be handled later.
 */
public interface ObservableList<T> extends List<T> {

    /**
     * A null listener stops the notifications.
     */
    void setDataChangedListener(ObservableArrayList.DataChangedListenerImpl<T> listener);

    /**
     * True while an item added without a listener has not been marked resolved.
     */
    boolean isExistErrorExecute();

    /**
     * Null when no item is kept.
     */
    T getErrorMsgForExecute();

    /**
     * Forgets the kept item, once it is being handled.
     */
    void markErrorMsgToResolve();
}
