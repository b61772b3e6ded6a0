package com.jaltetix.data.magazinedata.activedata.plugins;

import android.os.Parcel;

import com.jaltetix.designElements.plugins.shoutBox.ObservableArrayList;
import com.jaltetix.designElements.plugins.shoutBox.ObservableList;

/**
 * Shout box plugin; it also keeps the comments shown, the name last written with and whether the
 * comment screen is open.
 */
public final class ShoutBoxData extends PluginData<ShoutBoxDataObj> {

    private String currentUserName;
    /**
     * Parcelled as one byte, so an open comment screen is still open after a restore.
     */
    private boolean leaveCommentInProgress;
    /**
     * Neither stored nor parcelled: the comments are fetched again while the element is shown.
     */
    private transient ObservableList<ShoutBoxMsg> shoutBoxMsgsList;

    public ShoutBoxData() {
        // This code must match the case for 21 in ActiveDataParent.CREATOR.
        super(21);
    }

    public ShoutBoxData(Parcel in) {
        super(in);
        currentUserName = in.readString();
        // Any nonzero byte reads as true, but writeToParcel only ever writes 0 or 1.
        leaveCommentInProgress = in.readByte() != 0;
    }

    public static final Creator<ShoutBoxData> CREATOR = new Creator<ShoutBoxData>() {
        public ShoutBoxData createFromParcel(Parcel in) {
            return new ShoutBoxData(in);
        }

        public ShoutBoxData[] newArray(int size) {
            return new ShoutBoxData[size];
        }
    };

    @Override
    protected Class<ShoutBoxDataObj> getPluginDataObjClass() {
        return ShoutBoxDataObj.class;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public boolean isLeaveCommentInProgress() {
        return leaveCommentInProgress;
    }

    public void setLeaveCommentInProgress(boolean leaveCommentInProgress) {
        this.leaveCommentInProgress = leaveCommentInProgress;
    }

    /**
     * The same list on every call, created empty on the first.
     */
    public ObservableList<ShoutBoxMsg> getShoutBoxMsgsList() {
        if (shoutBoxMsgsList == null) {
            shoutBoxMsgsList = new ObservableArrayList<>();
        }
        return shoutBoxMsgsList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, matching the Parcel constructor; the comment list is left
        // out on purpose.
        dest.writeString(currentUserName);
        dest.writeByte((byte) (leaveCommentInProgress ? 1 : 0));
    }
}
