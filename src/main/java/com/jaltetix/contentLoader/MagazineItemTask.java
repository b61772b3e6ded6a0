package com.jaltetix.contentLoader;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Instance of this class download magazine
 * and store magazine items in appropriate
 * magazine directory.  It managed by downloader
 * with necessary callbacks.
 */
class MagazineItemTask implements Handler.Callback, MagazineComparison {

	static final int KEY_COMPLETE_WITH_RESOURCE_PATH = 555;
	static final int KEY_EXISTS = 444;
	static final int KEY_COMPLETE = 777;
	static final int KEY_ERROR = 666;

	private int downloadedResourcesCount = 0;
	private int fullItemsCount = 0;
	Collection<OneResourceTask> mMagaineResUrls;
	private Handler mHandler;

	private MagazineMobileFull mMagazineMobileFull;
	private String mMagId;
	private DownloadStatusUpdater mDownloadStatusUpdater;
	private DownloaderCallBack mDownloaderCallBack;
	private MagazineItemTaskCallBack mTaskCallBack;

	MagazineItemTask(MagazineMobileFull magazineMobileFull,
	                        DownloaderCallBack callBack,
	                        Context context) {
		mMagazineMobileFull = magazineMobileFull;
		mDownloaderCallBack = callBack;
		mMagId = magazineMobileFull.getMagazine().getId();
		// The handler uses the creating thread's looper, so resource results are handled on the
		// Downloader thread. Looper.myLooper() returns null on a thread without a looper.
		mHandler = new Handler(Looper.myLooper(), this);
		initUrls();
		mDownloadStatusUpdater = new DownloadStatusUpdater(context, mMagId, fullItemsCount);
		mDownloadStatusUpdater.setDownloadedResources(downloadedResourcesCount);
	}

    /**
     * This method check end collect resource
     * addresses and cached resource for downloader.
     */
    private void initUrls() {
        List<String> magUrls = ResourcePathsHelper.getAllMagazineResURLs(mMagazineMobileFull);
        //delete null resource url items
        magUrls.removeAll(Collections.singletonList(null));
        fullItemsCount = magUrls.size();
        mMagaineResUrls = new ArrayList<>();
        for (String oneUrls : magUrls) {
            // Resources already in the cache count as downloaded up front and get no
            // OneResourceTask, so progress starts from the cached count.
            if (isResourceDownloaded(oneUrls)) {
                downloadedResourcesCount++;
            } else {
                mMagaineResUrls.add(new OneResourceTask(mMagId,
                        oneUrls,
                        mMagazineMobileFull.getMagazine().getStorageAccessKey(),
                        mHandler)
                );
            }
        }
    }

    /**
     * This method check this resource hash for existing
     * in cache.
     * @param oneUrls resource items url
     * @return if resource hash founded return true else false
     */
    private boolean isResourceDownloaded(String oneUrls) {
        String hash = KeyGenerator.getHashForDownloader(oneUrls);
        return ContentLoader.getInstance().mCacheManager.checkExistsResource(mMagId, hash);
	}

    /**
     * Start downloading of these magazine resources by sending
     * to downloader all resources
     * in magaineResUrls collection. If there are no resources for download send every is completed
     *
     * @param callBack - of the MagazineItemTask
     */
    void start(MagazineItemTaskCallBack callBack) {
        // When every resource is already cached, the task finishes at once (a download is complete)
        // and mTaskCallBack stays unset.
        if (downloadedResourcesCount == fullItemsCount) {
            // there are no resources for download
            // this magazine is completed
            mDownloadStatusUpdater.setFinish();
            mDownloaderCallBack.finishDownload(this);
            return;
        }
        // pick up current state
        mDownloadStatusUpdater.sendStartPersent();
        mTaskCallBack = callBack;
    }


    /**
     * Collects the pending work from the pool before another magazine takes over: failed tasks
     * first, then tasks still queued. Both are cleared from the queue so they run again only when
     * this magazine is resumed.
     */
    void updateTasks(TaskQueue<Runnable> queue) {
        mMagaineResUrls.clear();
        for (Runnable task : queue.getUncompleteTasksQueue()) {
            mMagaineResUrls.add(((CustomFutureTask) task).oneResourceTask);
        }
        queue.getUncompleteTasksQueue().clear();
        for (Runnable task : queue) {
            mMagaineResUrls.add(((CustomFutureTask) task).oneResourceTask);
        }
        queue.clear();
    }

	@Override
	public boolean handleMessage(Message msg) {
		// Cached (KEY_EXISTS), saved-image and other completed results all count as one finished
		// resource.
		switch (msg.what) {
			case KEY_EXISTS:
			case KEY_COMPLETE_WITH_RESOURCE_PATH:
				mDownloadStatusUpdater.incrementDownloadCount();
				break;
			case KEY_COMPLETE:
				mDownloadStatusUpdater.incrementDownloadCount();
				break;
			case KEY_ERROR:
                Bundle data = msg.getData();
                // Only failed resources reach the pool callback, which queues them to be retried.
                mTaskCallBack.error((OneResourceTask) msg.obj ,data.getString(OneResourceTask.KEY_ERROR_MSG));
				break;
			default:
                break;
		}
		// Progress is updated after every message, including errors, and finishing is reported
		// once the updater counts every item.
		mDownloadStatusUpdater.updateAction();
		if (mDownloadStatusUpdater.isFinished()) {
			mDownloadStatusUpdater.setFinish();
			mDownloaderCallBack.finishDownload(this);
		}
		return false;
	}

    /**
     * Drops pending result messages, so results that arrive after a stop are not counted.
     */
    void stop() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

	public void stopAndCallBack() {
		stop();
		if (mDownloaderCallBack != null)
			mDownloaderCallBack.finishDownload(this);
	}

	@Override
	public boolean equalMagazineIds(String id) {
		return mMagId.equals(id);
	}

	interface MagazineItemTaskCallBack {
        void error(OneResourceTask currentTask, String errorMsg);
    }

	interface DownloaderCallBack {
		void finishDownload(MagazineItemTask magazineItemTask);
	}
}
