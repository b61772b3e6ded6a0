package com.jaltetix.contentLoader;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.misc.ApplicationContext;
import com.jaltetix.rx.RxBus;
import com.jaltetix.rx.RxEventsBox;

import java.util.LinkedList;

/**
 * Contains main methods for downloading
 * magazine items.
 */
final class Downloader extends HandlerThread implements Handler.Callback {

	/**
	 * Values for downloadStateUpdater: KEY_RESUME resumes and any other key pauses.
	 */
	private static final int KEY_RESUME = 0;
	private static final int KEY_PAUSE = 1;
	private static final int KEY_READ = 777;
	private static final int KEY_PRIORITY = 10;

	private static final String KEY_THREAD_NAME = "downloader";
	@ApplicationContext
	private Context mContext;
	private LinkedList<MagazineItemTask> mMagazineItemTasks;
	private PoolExecutor mPoolExecutor;
	private Handler mHandler;
	private Object mWaitingObj;

	Downloader(Context context) {
		super(KEY_THREAD_NAME, KEY_PRIORITY);
		mMagazineItemTasks = new LinkedList<>();
		mContext = context;
		setNetworkStateHandler();
		mPoolExecutor = new PoolExecutor(new TaskQueue<Runnable>());
	}

	/**
	 * This method gets mobile magazine data and start it
	 * reading. If Downloader thread is not alive start it
	 * and keep the data until its looper is prepared. If Downloader thread is alive
	 * just send to thread message with mobile magazine data for reading.
	 *
	 * @param magazineMobileFull - mobile magazine data
	 */
	synchronized void startReadMagazine(MagazineMobileFull magazineMobileFull) {
		// On the first call the thread is started and the data parked, because mHandler exists
		// only after onLooperPrepared; a second call made before that prepares the handler itself
		// and sends the parked data first.
		if (!isAlive()) {
			mWaitingObj = magazineMobileFull;
			start();
		} else {
			if (mHandler == null) onLooperPrepared();
			mHandler.obtainMessage(KEY_READ, magazineMobileFull).sendToTarget();
		}
	}

	@Override
	protected synchronized void onLooperPrepared() {
		// The handler is bound to this thread's looper, so every KEY_READ runs here one at a time
		// and touches mMagazineItemTasks from this thread alone.
		mHandler = new Handler(getLooper(), this);
		if (mWaitingObj != null) {
			mHandler.obtainMessage(KEY_READ, mWaitingObj).sendToTarget();
			// Cleared after sending so a later looper restart does not replay the same magazine.
			mWaitingObj = null;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case KEY_READ:
				startMagazineRead((MagazineMobileFull) msg.obj);
				break;
			default:
				break;
		}
		return false;
	}

	/**
	 * This method pauses downloading
	 */
	public void pauseDownloader() {
		downloadStateUpdater(KEY_PAUSE);
	}

	/**
	 * This method resumes downloading
	 */
	public void resumeDownloader() {
		downloadStateUpdater(KEY_RESUME);
	}

	/**
	 * This method does pause/start on Pool Executor thread.
	 *
	 * @param stateKey - key for desired resource state
	 */
	synchronized private void downloadStateUpdater(int stateKey) {
		if (stateKey == KEY_RESUME) {
			mPoolExecutor.resume();
		} else {
			mPoolExecutor.pause();
		}
	}

	/**
	 * Make reading magazine id appropriate states and
	 * downloading order.
	 *
	 * @param magazineMobileFull - mobile magazine data
	 */
	private void startMagazineRead(MagazineMobileFull magazineMobileFull) {
		if (magazineMobileFull == null)
			return;
		boolean isExist = false;
		String magId = magazineMobileFull.getMagazine().getId();
		// A magazine that is already queued is moved to the front instead of getting a second
		// task; when it is already first, nothing is restarted.
		for (MagazineItemTask oneItem : mMagazineItemTasks) {
			if (oneItem.equalMagazineIds(magId)) {
				isExist = true;
				int position = mMagazineItemTasks.indexOf(oneItem);
				if (position == 0) {
					return;
				}
				mMagazineItemTasks.remove(oneItem);
				mMagazineItemTasks.addFirst(oneItem);
				break;
			}
		}
		if (!isExist)
			initNewMagazineRead(magazineMobileFull);

		// The first task in the list is always the one being downloaded, so a new or re-requested
		// magazine takes over the pool at once.
		if (!mMagazineItemTasks.isEmpty())
			mPoolExecutor.startReadMagazine(mMagazineItemTasks.getFirst());
	}

	private void initNewMagazineRead(MagazineMobileFull magazineMobileFull) {
		MagazineItemTask addingItem =
				new MagazineItemTask(magazineMobileFull,
						mDownloaderCallBack, mContext);
		mMagazineItemTasks.addFirst(addingItem);
	}

	/**
	 * Runs when a magazine finishes or is stopped: the next magazine in the list starts, or the
	 * pool state is cleared when the list is empty.
	 */
	private MagazineItemTask.DownloaderCallBack mDownloaderCallBack = magazineItemTask -> {
		mMagazineItemTasks.remove(magazineItemTask);
		if (!mMagazineItemTasks.isEmpty())
			mPoolExecutor.startReadMagazine(mMagazineItemTasks.getFirst());
		else
			mPoolExecutor.clearCurrentState();
	};

	/**
	 * Check and set Network state listener.
	 */
	private void setNetworkStateHandler() {
		RxBus.getDefault().
				register(RxEventsBox.NetworkStateEvent.class, networkStateEvent -> {
					// The listener is registered before mPoolExecutor is assigned in the
					// constructor, so an event arriving in between is ignored.
					if (mPoolExecutor != null) {
						mPoolExecutor.networkStateChanged(networkStateEvent.isAvailable());
					}
				});
	}

	void interruptDownloader() {
		mPoolExecutor.shutdown();
	}

	public void interruptTask(String magId) {
		for (MagazineItemTask task : mMagazineItemTasks) {
			if (task.equalMagazineIds(magId)) {
				// Only the first task with a matching id is stopped; its queued and running
				// resource tasks are cancelled as well.
				task.stopAndCallBack();
				mPoolExecutor.interruptDownloadingTasks(magId);
				break;
			}
		}
	}
}
