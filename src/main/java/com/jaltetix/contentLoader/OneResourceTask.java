/*
 * Downloads one magazine resource by address on a pool thread and reports the outcome as a Message
 * to the owning task's Handler. run() skips empty addresses and resources already in the cache,
 * blocks while paused, then either fetches a text page through the JCSIP API and writes it as an
 * .html file, or streams the resource to the cache manager as a decoded image or a temporary media
 * file. Any exception in those steps becomes a KEY_ERROR message carrying this task, so the
 * receiver can queue it again. pause() and resume() share a lock and condition with lock(), which
 * is the only place the thread waits.
 */
package com.jaltetix.contentLoader;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.jaltetix.contentLoader.model.ContentItemTaskModel;
import com.jaltetix.designElements.media.MediaFileHelper;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.manager.apiconnectionmanager.retrofit.download.ResourceDownloadService;
import com.jaltetix.models.jcsip.textonly.TextOnlyResponse;
import com.jaltetix.utils.BitmapUtils;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import retrofit2.Response;

/**
 * Main class for downloading magazine
 * resources.
 */
public class OneResourceTask implements Runnable, MagazineComparison {

    /**
     * Bundle key for the exception text, which MagazineItemTask reads back when it handles
     * KEY_ERROR.
     */
    static final String KEY_ERROR_MSG = "ERROR_MSG";
    /**
     * KEY_HASH and KEY_URL label the hash and the address in the Bundle attached to image results
     * and errors.
     */
    static final String KEY_HASH = "hash";
    private static final String KEY_URL = "url";
    private static final String PNG = "png";
    /**
     * mPauseLock and mMutex pair pause() and resume() with the wait in lock(); isPaused is
     * volatile because pause() writes it without taking the lock.
     */
    private ReentrantLock mPauseLock = new ReentrantLock();
    private Condition mMutex = mPauseLock.newCondition();
    private volatile boolean isPaused;
    private String mMagId;
    private String mUrl;
    private String storageAccessKey;
    private Handler mHandler;
    /**
     * Stays true until startCall runs, so a task started that way downloads without checking the
     * cache first.
     */
    private boolean isNeedCheckInCache = true;
    /**
     * Utils properties for debug
     */
    private long downloadTime = 0;
    private long storeTime = 0;
    private long startTime = 0;
    /**
     * Timing splits that logDownloadTimes prints; tempFileTime and storeTime are set only on the
     * image path.
     */
    private long tempFileTime = 0;

    /**
     * Cache key for mUrl, filled lazily in run and reused if the task runs again.
     */
    String mHash;

    /**
     * With no handler, sendMsg drops every result until startCall supplies one.
     */
    public OneResourceTask(String mMagId, String mUrl, String key) {
        this.mMagId = mMagId;
        this.mUrl = mUrl;
        this.storageAccessKey = key;
    }

    public OneResourceTask(String mMagId, String mUrl, String key, Handler handler) {
        this.mMagId = mMagId;
        this.mUrl = mUrl;
        this.storageAccessKey = key;
        this.mHandler = handler;
    }

    /**
     * Sets the flag without the lock, so it holds the task only if run has not yet passed lock();
     * any later sendMsg clears it again.
     */
    void pause() {
        LogUtils.d(getClass().getName() + " OneResourceTask paused!");
        isPaused = true;
    }

    void resume() {
        LogUtils.d(getClass().getName() + " OneResourceTask resumed!");
        // Clearing the flag and signalling under the lock wakes any thread waiting in lock().
        mPauseLock.lock();
        try {
            isPaused = false;
            mMutex.signalAll();
        } finally {
            mPauseLock.unlock();
        }
    }

    /**
     * Sets the reply handler and turns off the cache check before the optional thread starts, so
     * run sees both values.
     */
    void startCall(Handler handler, Thread thread) {
        mHandler = handler;
        isNeedCheckInCache = false;
        if (thread != null)
            thread.start();
    }

    @Override
    public void run() {
        LogUtils.d(getClass().getName() + " MagazineId: " + mMagId + " Url: " + mUrl + " isPaused: " + isPaused);
        // A null or empty address counts as done, and KEY_COMPLETE is sent without any download.
        if (TextUtils.isEmpty(mUrl)) {
            sendMsg(MagazineItemTask.KEY_COMPLETE, null, null);
            return;
        }
        if (mHash == null) {
            mHash = KeyGenerator.getHashForDownloader(mUrl);
        }
        // An already cached resource is reported as KEY_EXISTS, which MagazineItemTask counts the
        // same as a completed download.
        if (isNeedCheckInCache &&
                ContentLoader.getInstance().mCacheManager.checkExistsResource(mMagId, mHash)) {
            sendMsg(MagazineItemTask.KEY_EXISTS,
                    null, null);
            return;
        }
        // Blocks here while paused, so no network work starts until the task is resumed.
        lock();
        /* Start download time */
        startTime = System.currentTimeMillis();
        Bundle backData = new Bundle();
        backData.putString(KEY_URL, mUrl);
        backData.putString(KEY_HASH, mHash);
        InputStream inputStream = null;
        try {
            downloadTime = System.currentTimeMillis() - startTime;
            // Addresses containing the =html= marker are text pages; anything else is fetched as a
            // stream using the storage key.
            if(isHtmlResource(mUrl)){
                downloadAndSaveHtmlPage(mUrl);
            }else {
                inputStream = ResourceDownloadService.getInstance().downloadImgSynchronous(mUrl,storageAccessKey);
                handleSuccessResponse(inputStream, mUrl, backData);
             }
        } catch (Exception e) {
            e.printStackTrace();
            sendErrorMessage(backData, e.getMessage());
        } finally {
            // Runs on every path; on the html branch inputStream is still null at this point.
            ResourceDownloadService.getInstance().closeStream(inputStream);
        }
        logDownloadTimes();

    }

    private boolean isHtmlResource(String url) {
        return url.contains("=html=");
    }

    private void downloadAndSaveHtmlPage(String url) {
        // Example: "page=html=42" splits into "page" and "42"; the first goes to the API and the
        // second is parsed as a number that also names the saved file 42.html. Any other part
        // count skips the request.
        String[] htmlUrl = url.split("=html=");
        if (htmlUrl.length == 2) {
            try {
                // A non-numeric second part throws NumberFormatException, which this catch does
                // not take, so it reaches run and becomes KEY_ERROR.
                Response<TextOnlyResponse> response = JCSIPApi.getJcsipEndpoints()
                        .getTextOnlyAsync(htmlUrl[0],Integer.parseInt(htmlUrl[1])).execute();
                if (HttpValidator.hasResponseBody(response)) {
                    saveHtmlPage(response.body().getData(), htmlUrl[1]);
                }
            } catch (IOException e) {
                LogUtils.i(getClass().getSimpleName() + "Can't download html page!");
            }
        }
        // KEY_COMPLETE is sent even when the request threw IOException, returned no body, or the
        // address did not split into two parts.
        sendMsg(MagazineItemTask.KEY_COMPLETE,
                null, null);
    }

    private void saveHtmlPage(String htmlResData, String hash) {
        String htmlPage = hash + ".html";
        // Pages are stored in the cache path under a folder named by the magazine id.
        File file = new File(ContentLoader.getCachePath() + "/" + mMagId + "/" + htmlPage);
        // Written as UTF-8; try-with-resources closes the writer even when writing fails, and the
        // failure is only logged.
        try (OutputStreamWriter fos = new OutputStreamWriter(new FileOutputStream(file), Util.UTF_8)) {
            fos.write(htmlResData);
        } catch (IOException e) {
            LogUtils.i(getClass().getSimpleName() + "Can't save html page!");
        }
    }

    private void logDownloadTimes() {
        LogUtils.i(getClass().getSimpleName() + " Download and store time: " + (System.currentTimeMillis() - startTime) +
                " Download: " + downloadTime + " TempFileCreationTime: " + tempFileTime + " StoreTime: " + storeTime +
                " url: " + mUrl);
    }

    private void handleSuccessResponse(InputStream inputStream,
                                       String url, Bundle backData) throws IOException {
        switch (getResourceType(url)) {
            case IMAGE:
                Bitmap bitmap = BitmapUtils.decodeBitmapFullSize(inputStream);
                // Example: startTime 1000, downloadTime 5 and decoding done at 1200 give
                // tempFileTime 195; storeTime is what remains after saving.
                tempFileTime = System.currentTimeMillis() - startTime - downloadTime;
                handleImage(bitmap,
                        backData);
                // Reached only with a non-null bitmap, because handleImage throws first on null.
                bitmap.recycle();
                storeTime = System.currentTimeMillis() - startTime - downloadTime - tempFileTime;
                break;
            case MUSIC:
                // Media streams are spooled to a temp file with the type's extension before the
                // cache manager takes them.
                File tempMusicFile = writeStreamOnTempFile(inputStream, ResourceType.MUSIC.getExtention());
                handleMediaElement(tempMusicFile);
                break;
            case VIDEO:
                File tempVideoFile = writeStreamOnTempFile(inputStream, ResourceType.VIDEO.getExtention());
                handleMediaElement(tempVideoFile);
                break;
        }
        if (inputStream != null) {
            inputStream.close();
        }
    }

    private void deleteTempFile(File file) {
        boolean deleted = false;
        // Retries delete until it returns true; a null file is skipped.
        while (!deleted && (file != null)) {
            deleted = file.delete();
        }
    }

    private File writeStreamOnTempFile(InputStream inputStream,
                                       String typeId) throws IOException {
        return MediaFileHelper.writeStreamOnTempFile(inputStream, typeId);
    }

    private void handleImage(Bitmap bitmap,
                             Bundle backData) throws IOException {
        // A failed decode or a lost connection becomes an IOException, so run reports KEY_ERROR
        // instead of storing nothing.
        if (bitmap == null || !NetworkUtils.isConnected()) {
            throw new IOException("Download is Failed with no connection!");
        }
        ContentItemTaskModel model = new ContentItemTaskModel(mMagId, mHash, true);
        // The message object is whatever saveResourceSynchronous returns, sent with the url and
        // hash Bundle.
        sendMsg(MagazineItemTask.KEY_COMPLETE_WITH_RESOURCE_PATH,
                ContentLoader.getInstance().mCacheManager.saveResourceSynchronous(bitmap, model),
                backData);
    }

    private void handleMediaElement(File tempFile) {
        ContentItemTaskModel model = new ContentItemTaskModel(mMagId, mHash, true);
        ContentLoader.getInstance().mCacheManager.handleDownloadFile(tempFile, model);
        sendMsg(MagazineItemTask.KEY_COMPLETE, null, null);
        // The temp file is removed only after the cache manager has handled it and completion has
        // been sent.
        deleteTempFile(tempFile);
    }

    private void lock() {
        // The outer loop re-checks the flag after an interrupt; the inner check skips waiting if
        // resume ran before the lock was taken, and the flag is cleared after waking.
        while (isPaused) {
            try {
                mPauseLock.lock();
                if (isPaused) mMutex.await();
                isPaused = false;
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                mPauseLock.unlock();
            }
        }
    }

    private void sendErrorMessage(Bundle backData,
                                  String error) {
        backData.putString(KEY_ERROR_MSG, error);
        sendMsg(MagazineItemTask.KEY_ERROR, this, backData);
    }

    private void sendMsg(int what, Object obj, Bundle backData) {
        if (mHandler == null) {
            return;
        }
        boolean success = false;
        // Clears the pause flag, so a pause that arrived during this run does not block a later
        // run of the same task.
        isPaused = false;
        Message message = new Message();
        message.what = what;
        message.setData(backData);
        message.obj = obj;
        // Keeps resending until the handler's queue accepts the message.
        while (!success) {
            success = mHandler.sendMessage(message);
        }
    }

    private ResourceType getResourceType(String url) {
        // Matching is by substring anywhere in the lowercased address: "A.PNG" gives IMAGE,
        // "b.MP3" gives MUSIC, "x.png.mp4" gives IMAGE because image names are checked first, and
        // an address with none of them defaults to IMAGE.
        url = url.toLowerCase();
        if (url.contains("jpg") ||
                url.contains("jpeg") ||
                url.contains(PNG))
            return ResourceType.IMAGE;
        else if (url.contains("mp3")) {
            return ResourceType.MUSIC;
        } else if (url.contains("mp4")) {
            return ResourceType.VIDEO;
        }
        return ResourceType.IMAGE;
    }

    @Override
    public boolean equalMagazineIds(String id) {
        return mMagId.equals(id);
    }
}
