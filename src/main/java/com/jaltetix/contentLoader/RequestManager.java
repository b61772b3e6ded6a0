/*
 * Serves image bitmaps and resource paths for content item tasks. It answers from the cache
 * manager first and falls back to a request or a direct download. Callers set up a request with
 * RequestBuilder, which wraps the parameters in a ContentItemTask and hands it to one of the
 * StartEventCall methods implemented here. Both bitmap paths pause the shared Downloader before
 * fetching and resume it afterwards, and synchronous downloads are throttled by a semaphore. Path
 * lookups reply through a BusHandler, a Handler bound to the thread that started the request.
 */
package com.jaltetix.contentLoader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.jaltetix.contentLoader.model.ContentItemTaskModel;
import com.jaltetix.manager.apiconnectionmanager.retrofit.download.ResourceDownloadService;
import com.jaltetix.utils.LogUtils;

import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public final class RequestManager implements StartEventCall {

    /**
     * Caps concurrent downloads through downloadImgSynchronousWithSemaphore at eight; any further
     * caller blocks in acquire until a permit is released.
     */
    private static final int SEMAPHORE_PERMITS = 8;
    private static final String IMAGE_HAS_BEEN_DOWNLOADED = "The image has been downloaded and stored in the cache";
    private static final String LOADED_IMAGE_FROM_CACHE = "Loaded image from cache";
    private CacheManager mCacheManager;
    private Downloader mDownloader;

    /**
     * Not static, so the limit applies to each RequestManager separately, not across instances.
     */
    private Semaphore semaphore = new Semaphore(SEMAPHORE_PERMITS);

    RequestManager(CacheManager cacheManager, Downloader downloader) {
        mCacheManager = cacheManager;
        mDownloader = downloader;
    }

    /**
     * Delivers the bitmap from the cache, or requests its download and delivers it afterwards
     *
     * @param itemTask the content item task
     */
    @Override
    public void getBitmapAsync(final ContentItemTask itemTask, boolean isHighPriority) {
        // This start time covers only the cache lookup; a separate timer is taken before
        // downloading, so the logged time reflects the path actually used.
        long startTime = System.currentTimeMillis();
        Bitmap cachedBitmap = mCacheManager.getImgAsync(itemTask.createCustomItemTaskModel());
        // A recycled bitmap can no longer be drawn, so it is handled the same as a cache miss.
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            logResourceLoadingDetails(itemTask, LOADED_IMAGE_FROM_CACHE, startTime);
            itemTask.sendBitmap(cachedBitmap);
        } else {
            final long startDownloadTime = System.currentTimeMillis();
            // Paused here and resumed in both onResult and onFailure, so the pause lasts until the
            // request reports either outcome.
            mDownloader.pauseDownloader();
            itemTask.callRequest(new PathCallBack() {
                @Override
                public void onResult(String path, Object transferData) {
                    mDownloader.resumeDownloader();
                    // Rather than decoding path, the bitmap is read back from the cache manager
                    // and sent as returned, null included.
                    Bitmap b = mCacheManager.getImgAsync(itemTask.createCustomItemTaskModel());
                    itemTask.sendBitmap(b);
                    logResourceLoadingDetails(itemTask, IMAGE_HAS_BEEN_DOWNLOADED, startDownloadTime);
                }

                @Override
                public void onFailure(Exception e) {
                    // On failure nothing is sent to the task's bitmap callback; only the
                    // downloader is resumed.
                    mDownloader.resumeDownloader();
                }
            }, isHighPriority);
        }
    }

    /**
     * Loads the bitmap from the cache or downloads it, in the calling thread!
     *
     * @return the bitmap, or null if it couldn't be downloaded
     */
    @Override
    public Bitmap getBitmap(ContentItemTask itemTask) {
        long startTime = System.currentTimeMillis();
        Bitmap cachedImg = mCacheManager.getImgAsync(itemTask.createCustomItemTaskModel());
        if (cachedImg != null && !cachedImg.isRecycled()) {
            logResourceLoadingDetails(itemTask, LOADED_IMAGE_FROM_CACHE, startTime);
            return cachedImg;
        }
        final long startDownloadTime = System.currentTimeMillis();
        // Unlike getBitmapAsync, the download runs on the calling thread. The downloader stays
        // paused until it finishes, whether or not a bitmap came back.
        mDownloader.pauseDownloader();
        ContentItemTaskModel taskModel = itemTask.createCustomItemTaskModel();
        // A fresh task model supplies the URL and storage key; this call can block both on the
        // semaphore and on the network.
        Bitmap img = downloadImgSynchronousWithSemaphore(taskModel.getUrl(), taskModel.getStorageAccessKey());
        if (img != null && !img.isRecycled()) {
            // Only a usable bitmap is cached. The write runs on a background thread, so the caller
            // gets the bitmap without waiting for it.
            saveResourceAsync(img, taskModel);
            logResourceLoadingDetails(itemTask, IMAGE_HAS_BEEN_DOWNLOADED, startDownloadTime);
        }
        mDownloader.resumeDownloader();
        return img;
    }

    private void saveResourceAsync(final Bitmap bitmap, final ContentItemTaskModel contentItemTaskModel) {
        // A new single-thread executor is created for each save; the lambda captures the bitmap
        // and model and hands them to saveResourceSynchronous.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() ->

                mCacheManager.saveResourceSynchronous(bitmap, contentItemTaskModel)
        );
    }

    /**
     * Decodes the image at url into a bitmap while holding one semaphore permit. It returns null
     * when the download throws or when BitmapFactory cannot decode the stream.
     */
    public Bitmap downloadImgSynchronousWithSemaphore(String url, String storageAccessKey) {
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            // interruption ignored, the download goes on
        }
        InputStream inputStream = null;
        try {
            inputStream = ResourceDownloadService.getInstance().downloadImgSynchronous(url, storageAccessKey);
            return BitmapFactory.decodeStream(inputStream);
        } catch (InterruptedIOException exception) {
            // An interrupted read is logged at debug level as a cancellation, and any other
            // exception at info level with the URL; both end in the null return below.
            LogUtils.d("downloadImgSynchronous: Interrupted to cancel the image downloading!");
        } catch (Exception e) {
            LogUtils.i("downloadImgSynchronous " + e.getMessage() + " url: " + url);
        } finally {
            // The finally block runs on every outcome, including the successful return, so the
            // stream goes to closeStream and the permit is released before the caller gets the
            // result.
            ResourceDownloadService.getInstance().closeStream(inputStream);
            semaphore.release();
        }
        return null;
    }

    /**
     * Implements the logic for getting the img resource File from the server
     *
     * @param itemTask the task containing all request information
     */
    @Override
    public void startPathRequest(ContentItemTask itemTask, boolean isHighPriority) {
        // Captured before the cache lookup, so a cache hit logs the full lookup time.
        long start = System.currentTimeMillis();
        // BusHandler uses Handler's no-argument constructor, so it binds to the calling thread's
        // Looper and this method must run on a thread that has one. The cache manager's reply
        // carries the path in msg.obj.
        mCacheManager.checkResourcePathInCache(itemTask.createCustomItemTaskModel(), new BusHandler(itemTask, (msg, contentItemTask) -> {
            String path = (String) msg.obj;
            if (path != null) {
                itemTask.sendResourcePathOnResult(path);
                logResourceLoadingDetails(itemTask, "The image has been loaded from the cache", start);
            } else {
                // A null path hands the task to its own call() instead of answering the path
                // callback here.
                itemTask.call();
            }
            return true;
        }));
    }

    private void logResourceLoadingDetails(ContentItemTask itemTask, String message, long startTime) {
        // Example: message "Loaded image from cache" with a start 250 ms earlier gives "Loaded
        // image from cache Magazine ID is: m1, Loading time is: 250 ms Image url is: u".
        String messageTemplate = "%s Magazine ID is: %s, Loading time is: %s ms Image url is: %s";
        String formattedMessage = String.format(messageTemplate, message, itemTask.mMagazineId,
                (System.currentTimeMillis() - startTime), itemTask.mUrl);
        Log.d(this.getClass().getSimpleName(), formattedMessage);
    }

    @Override
    public synchronized void startMediaElementPathRequest(final ContentItemTask itemTask) {
        // Unlike startPathRequest, the path is passed on even when it is null, so a miss reaches
        // the callback as a null path instead of triggering itemTask.call().
        mCacheManager.checkResourcePathInCache(itemTask.createCustomItemTaskModel(), new BusHandler(itemTask, (msg, contentItemTask) -> {
            itemTask.sendResourcePathOnResult((String) msg.obj);
            return true;
        }));
    }

    /**
     * Collects request parameters through chained setters. Then a terminal call (getBitmap,
     * getPath, getBitmapAsync or loadMediaElementPath) builds a ContentItemTask and hands it to
     * the StartEventCall. Each terminal call that reaches the StartEventCall clears it afterwards,
     * so a builder supports only one such call.
     */
    public static class RequestBuilder {

        static final String URL_EMPTY_ERROR = "Url is empty";
        static final int KEY_TYPE_PATH = 1;
        private String mMagazineId;
        private String mUrl;
        private Object mTransferObject;
        private boolean mHighPriority;
        private StartEventCall mStartEvent;
        private boolean isSaveInCache;
        private String storageAccessKey;

        RequestBuilder(StartEventCall startEvent) {
            mStartEvent = startEvent;
        }

        public RequestBuilder setCacheAttr(String magazineId) {
            mMagazineId = magazineId;
            // Caching is switched on only by a non-empty ID and never switched back off:
            // setCacheAttr("a") then setCacheAttr("") leaves the ID empty but isSaveInCache true.
            if (!TextUtils.isEmpty(magazineId)) {
                isSaveInCache = true;
            }
            return this;
        }

        public RequestBuilder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public RequestBuilder setHighPriority() {
            mHighPriority = true;
            return this;
        }

        public RequestBuilder setTransferObject(Object transferObject) {
            mTransferObject = transferObject;
            return this;
        }

        public RequestBuilder setStorageAccessKey(String key) {
            this.storageAccessKey = key;
            return this;
        }

        public Bitmap getBitmap() {
            // An empty URL returns null before the StartEventCall is used, so the builder still
            // holds it.
            if (TextUtils.isEmpty(mUrl)) {
                return null;
            }

            ContentItemTask itemTask = new ContentItemTask(mMagazineId, mUrl, storageAccessKey, isSaveInCache);
            Bitmap bitmap = mStartEvent.getBitmap(itemTask);
            mStartEvent = null;
            return bitmap;
        }

        public void getPath(PathCallBack callBack) {
            if (validateUrl(callBack)) return;

            ContentItemTask itemTask = new ContentItemTask(mMagazineId, mUrl, storageAccessKey, isSaveInCache);
            itemTask.mType = KEY_TYPE_PATH;
            itemTask.mTransferObject = mTransferObject;
            itemTask.setPathCallback(callBack);
            mStartEvent.startPathRequest(itemTask, mHighPriority);
            mStartEvent = null;
        }

        public synchronized void getBitmapAsync(BitmapCallBack bitmapCallBack) {
            ContentItemTask itemTask = new ContentItemTask(mMagazineId, mUrl, storageAccessKey, isSaveInCache);
            // Marked with the same type as a path request, but the result is delivered through
            // bitmapCallBack rather than a path callback.
            itemTask.mType = KEY_TYPE_PATH;
            itemTask.mTransferObject = mTransferObject;
            itemTask.setBitmapCallBack(bitmapCallBack);
            mStartEvent.getBitmapAsync(itemTask, mHighPriority);
            mStartEvent = null;
        }

        public void loadMediaElementPath(PathCallBack callBack) {
            if (validateUrl(callBack)) return;
            ContentItemTask itemTask = new ContentItemTask(mMagazineId, mUrl, storageAccessKey, isSaveInCache);
            itemTask.mType = KEY_TYPE_PATH;
            itemTask.mTransferObject = mTransferObject;
            itemTask.setPathCallback(callBack);
            mStartEvent.startMediaElementPathRequest(itemTask);
            mStartEvent = null;
        }

        /**
         * Returns true when the URL is empty, after reporting the failure to callBack, so the
         * caller returns at once; callBack must be non-null in that case.
         */
        private boolean validateUrl(PathCallBack callBack) {
            if (TextUtils.isEmpty(mUrl)) {
                callBack.onFailure(new Exception(URL_EMPTY_ERROR));
                return true;
            }
            return false;
        }

    }

    /**
     * Handler that forwards every message, together with its stored task, to a SampleCallback; the
     * callback's boolean result is not used.
     */
    private static class BusHandler extends Handler {
        ContentItemTask mContentItemTask;
        SampleCallback mSampleCallback;

        BusHandler(ContentItemTask contentItemTask, SampleCallback callback) {
            this.mContentItemTask = contentItemTask;
            this.mSampleCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            mSampleCallback.handleMessage(msg, mContentItemTask);
        }

        interface SampleCallback {
            boolean handleMessage(Message msg, ContentItemTask contentItemTask);
        }

    }

}
