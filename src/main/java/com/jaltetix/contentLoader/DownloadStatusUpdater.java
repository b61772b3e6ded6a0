/*
 * Reports download progress for one magazine by comparing an atomic count of downloaded resources
 * with a fixed total. Each report broadcasts an Intent with the action built from the package name
 * plus ".UPDATE_MAGAZINE_STATE_ACTION", carrying the magazine id, the float percent and the total.
 * It also stores the percent, truncated to an int, through LibraryManager. updateAction throttles
 * reports to one queued Handler message, delayed by a second. setFinish reports 100 percent and,
 * for a magazine still downloading, marks it complete and posts an Rx event.
 */
package com.jaltetix.contentLoader;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jaltetix.contentLoader.model.DownloadImagePercentModel;
import com.jaltetix.manager.LibraryManager;
import com.jaltetix.rx.RxBus;
import com.jaltetix.rx.RxEventsBox;
import com.jaltetix.utils.MagazineStateEnum;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance per magazine, used to send the download percent update
 * events for the given magazine
 */
class DownloadStatusUpdater implements Handler.Callback {
    private Handler mHandler;
    private static final int KEY_UPDATE_MSG = 5;
    private static final long KEY_DELAYED_PERSENT_UPDATE = 1000;
    private String ACTION;
    private Context mContext;
    private String mMagId;
    private int mFullItemsCount;
    private AtomicInteger downloadedResourcesCount = new AtomicInteger();


    /**
     * The Handler binds to the Looper of the thread that runs this constructor, so delayed updates
     * are handled on that thread.
     */
    DownloadStatusUpdater(Context context, String magazineId, int fullImagesCount) {
        mContext = context;
        mMagId = magazineId;
        mHandler = new Handler(this);
        ACTION = mContext.getPackageName() + ".UPDATE_MAGAZINE_STATE_ACTION";
        mFullItemsCount = fullImagesCount;
    }

    void incrementDownloadCount() {
        downloadedResourcesCount.incrementAndGet();
    }

    /**
     * Schedules at most one pending update: while a message is queued, further calls are dropped.
     * A burst of progress therefore gives one broadcast about a second later, showing the count at
     * that time.
     */
    void updateAction() {
        if (!mHandler.hasMessages(KEY_UPDATE_MSG)) {
            mHandler.sendMessageDelayed(mHandler.obtainMessage(KEY_UPDATE_MSG), KEY_DELAYED_PERSENT_UPDATE);
        }
    }

    /**
     * Always broadcasts 100 percent. The completion call and the Rx finish event happen only while
     * the library still reports the magazine as DOWNLOADING.
     */
    void setFinish() {
        sendStatusBroadcast(mMagId, 100);
        if (isMagazineInDownloadingState(mMagId)) {
            LibraryManager.getInstance().downloadComplete(mMagId);
            //send magazine full download finish event
            DownloadImagePercentModel model = new DownloadImagePercentModel.DownloadImagePercentBuilder().setMagazineId(mMagId).setFinished(true).build();
            RxBus.getDefault().post(new RxEventsBox.MagazineDownloadEvent(model));
        }
    }

    /**
     * Calls handleMessage directly on the caller's thread with a null message, which handleMessage
     * never reads.
     */
    void sendStartPersent() {
        handleMessage(null);
    }

    /**
     * Uses exact equality, so a count above the total is not treated as finished.
     */
    boolean isFinished() {
        return downloadedResourcesCount.get() == mFullItemsCount;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Example: 30 of 120 resources gives 30 / 120.0f * 100 = 25.0. A total of zero makes the
        // float division return NaN or Infinity rather than throw.
        float downloadPercent = downloadedResourcesCount.get() / (float) mFullItemsCount * 100;
        sendStatusBroadcast(mMagId, downloadPercent);
        return true;
    }

    private void sendStatusBroadcast(String magazineStorageAccessKey, float downloadPersent) {
        Log.d(getClass().getSimpleName(), "sendStatusBroadcast before init ACTION :" + ACTION + " Download persent :" + downloadPersent);
        if (ACTION == null) {
            ACTION = mContext.getPackageName() + ".UPDATE_MAGAZINE_STATE_ACTION";
        }
        Log.d(getClass().getName(), "sendStatusBroadcast after init ACTION :" + ACTION);
        Intent intent = new Intent(ACTION);
        intent.putExtra("MAGAZINE_ID", magazineStorageAccessKey);
        intent.putExtra("PERCENT", downloadPersent);
        intent.putExtra("FULL_ITEMS_COUNT", mFullItemsCount);
        mContext.sendBroadcast(intent);
        //update the stored download percent of the magazine
        LibraryManager.getInstance().storeMagazineDownloadPercent(magazineStorageAccessKey, (int) downloadPersent);
    }

    private boolean isMagazineInDownloadingState(String storageAccessKey) {
        return LibraryManager.getInstance().getMagazineState(storageAccessKey) == MagazineStateEnum.DOWNLOADING;
    }

    /**
     * Overwrites the counter, and later increments continue from this value.
     */
    public void setDownloadedResources(int downloadedResources) {
        downloadedResourcesCount.set(downloadedResources);
    }
}
