/*
 * Runs one resource request for a magazine and routes its outcome back to the caller. The cache
 * key comes from KeyGenerator applied to the url. callRequest stores the path callback and
 * priority, then call() creates a Handler bound to this task and passes it, with the task's own
 * Thread, to the base class's startCall. Results return as Messages to handleMessage. For type 1
 * the path or a failure goes to the PathCallBack, and then clear() drops pending messages and
 * interrupts the thread. sendResourcePathOnResult delivers a path without a Message, and
 * sendBitmap forwards a Bitmap to an optional BitmapCallBack.
 */
package com.jaltetix.contentLoader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.jaltetix.contentLoader.model.ContentItemTaskModel;

class ContentItemTask extends OneResourceTask implements Handler.Callback {
    private PathCallBack mPathCallBack;
    private BitmapCallBack bitmapCallBack;
    String mUrl;
    String mMagazineId;
    String storageAccessKey;
    Object mTransferObject;
    int mType;
    private boolean isSaveInCache;
    private Thread mThread;
    private Handler mHandler;
    private boolean isHighPriority;

    /**
     * The thread is created here with this task as its Runnable. clear() sets it to null and
     * nothing creates it again, so one instance serves one request.
     */
    ContentItemTask(String magazineId, String url, String storageAccessKey, boolean isSaveInCache) {
        super(magazineId, url, storageAccessKey);
        this.mMagazineId = magazineId;
        this.mUrl = url;
        this.storageAccessKey = storageAccessKey;
        this.isSaveInCache = isSaveInCache;
        mThread = new Thread(this);
        mHash = KeyGenerator.getHashForCacheManager(mUrl);
    }

    void callRequest(PathCallBack callBack, boolean isHighPriority) {
        this.mPathCallBack = callBack;
        this.isHighPriority = isHighPriority;
        call();
    }

    public void call() {
        // Handler(Callback) binds to the calling thread's Looper, so that thread must have one.
        // handleMessage and the callbacks then run on the thread that called call().
        mHandler = new Handler(this);
        if (isHighPriority){
            mThread.setPriority(Thread.MAX_PRIORITY);
        }
        super.startCall(mHandler, mThread);
    }

    void setHash(String hash) {
        this.mHash = hash;
    }

    public void setBitmapCallBack(BitmapCallBack bitmapCallBack) {
        this.bitmapCallBack = bitmapCallBack;
    }


    @Override
    public boolean handleMessage(Message message) {
        // type 1: the result is delivered as a file path
        if (mType == 1) {
            typePathFinalize(message);
        }
        return false;
    }

    /**
     * Code 555 passes message.obj to onResult as the path. Codes 666 and 777 both go to onFailure.
     * Every code, including unknown ones, ends in clear().
     */
    private void typePathFinalize(Message message) {
        switch (message.what) {
            case 555:
                if (mPathCallBack != null) {
                    String resultPath = (String) message.obj;
                    mPathCallBack.onResult(resultPath, mTransferObject);
                }
                break;
            case 666:
            case 777:
                mPathCallBack.onFailure(new Exception("Error: Some msg"));
                break;
        }
        clear();
    }

    /**
     * Removes every pending message and callback for this task and interrupts the worker thread.
     * Both fields become null, so later calls do nothing.
     */
    private void clear() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
    }

    /**
     * Delivers a path without going through the handler. clear() runs only when a path callback is
     * set.
     */
    void sendResourcePathOnResult(String resultPath) {
        if (mPathCallBack != null) {
            mPathCallBack.onResult(resultPath, mTransferObject);
            clear();
        }
    }

    public ContentItemTaskModel createCustomItemTaskModel() {
        return new ContentItemTaskModel(mMagazineId, mUrl, mHash, storageAccessKey, isSaveInCache);
    }

    void setPathCallback(PathCallBack callback) {
        this.mPathCallBack = callback;
    }

    public void setMagazineId(String magazineId) {
        this.mMagazineId = magazineId;
    }

    public void sendBitmap(Bitmap bitmap) {
        if (bitmapCallBack != null) {
            bitmapCallBack.onResult(bitmap);
        }
    }
}
