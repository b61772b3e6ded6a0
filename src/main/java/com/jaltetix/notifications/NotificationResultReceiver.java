/*
 * Opens a magazine chosen from a notification. Given a magazine id, it fetches the magazine's
 * metadata, wraps it in a Magazine, and launches MagazineViewerActivity, first going through the
 * host activity's password check when the magazine is protected and the host supports it. It also
 * serves as the retry and dismiss listener for the no-connection dialog. The context must be a
 * FragmentChangeActivity, since several paths cast it to one, and the CallBack must be set before
 * any request, because progress is reported through it. destroy cancels the pending request and
 * clears the state.
 */
package com.jaltetix.notifications;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.MagazineMetaData;
import com.jaltetix.data.magazinedata.MagazineViewerActivityDto;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.interfaces.IMagazinePrivacyCheckListener;
import com.jaltetix.interfaces.IPrivateMagazineResultListener;
import com.jaltetix.interfaces.NoInternetConnectionListener;
import com.jaltetix.interfaces.OnReTryConnectionListener;
import com.jaltetix.manager.apiconnectionmanager.RemoteApiManager;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseMagazineMetadata;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.NetworkUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationResultReceiver implements IPrivateMagazineResultListener, OnReTryConnectionListener, NoInternetConnectionListener {

    /**
     * A raw WeakReference, so get() returns Object and each use casts it.
     */
    private WeakReference mContext;
    /**
     * Must be set before sendMagazineID or onReTry run, since showProgress calls it without a null
     * check.
     */
    private CallBack mCallBack;
    private RemoteApiManager mRemoteApiManager;
    /**
     * mMagazine is filled once metadata has loaded, and mMagazineID is the id being opened;
     * onReTry prefers the loaded magazine and falls back to the id.
     */
    private Magazine mMagazine;
    private String mMagazineID;
    private AnimationDrawable mFrameAnimation;

    private Callback<MagazineMetaData> mMagazineMetadataCallback;
    private Call<MagazineMetaData> magazineMetaDataCall;
    /**
     * The in-flight metadata request, kept so destroy can cancel it.
     */
    private Call<ResponseMagazineMetadata> mMetadataCall;

    public NotificationResultReceiver(Context context) {
        this.mContext = new WeakReference(context);
        init();
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Only stores the id; a later getMagazineMetaData() or onReTry uses it.
     */
    public void setMagazineID(String magazineID) {
        this.mMagazineID = magazineID;
    }

    public void getMagazineMetaData(String magazineID) {
        this.mMagazineID = magazineID;
        getMagazineMetaData();
    }

    public void getMagazineMetaData() {
        // An empty id or no connection silently does nothing; unlike onReTry, no no-internet
        // dialog is shown here.
        if (!TextUtils.isEmpty(mMagazineID) && NetworkUtils.isConnected()) {
            sendMagazineID(mMagazineID);
        }
    }

    public void destroy() {
        if (mFrameAnimation != null) {
            mFrameAnimation.stop();
            mFrameAnimation = null;
        }
        mMagazineMetadataCallback = null;
        if (magazineMetaDataCall != null) {
            magazineMetaDataCall.cancel();
            magazineMetaDataCall = null;
        }
        // Cancelling makes Retrofit call onFailure, which still calls hideLoading, because
        // mCallBack is not cleared here.
        if (mMetadataCall != null) {
            mMetadataCall.cancel();
            mMetadataCall = null;
        }
        mMagazine = null;
        mRemoteApiManager = null;
        mMagazineID = null;
        // With mContext null, the null check in onDismiss skips navigation after destroy.
        mContext = null;
    }


    // region Callbacks

    @Override
    public void onPrivateMagazinePasswordCheckSuccess() {
        // Always opens the stored mMagazine, so readMagazine must have run first; both the direct
        // path and the host's successful password check end here.
        MagazineViewerActivity.launch(
                (FragmentChangeActivity) mContext.get(),
                MagazineViewerActivityDto.of(mMagazine).withResult(true)
        );
    }

    @Override
    public void onReTry() {
        // Online: reuse an already loaded magazine instead of fetching again, or otherwise refetch
        // by id. Offline: show the no-connection dialog again, with this object as its listener.
        if (NetworkUtils.isConnected()) {
            if (mMagazine != null) {
                readMagazine(mMagazine);
            } else if (!TextUtils.isEmpty(mMagazineID)) {
                sendMagazineID(mMagazineID);
                showProgress(true);
            }
        } else {
            showNoInternetDialog();
        }
    }

    @Override
    public void onDismiss() {
        // Checks only the reference field, not whether the activity behind it is still alive.
        if (mContext != null) {
            ((FragmentChangeActivity) mContext.get()).navigateToLibrary();
        }
    }

    @Override
    public void showNoInternetDialog() {
        showProgress(false);
        FragmentChangeActivity activity = (FragmentChangeActivity) mContext.get();
        // Any existing dialog with the same tag is removed first, so at most one no-connection
        // dialog is shown.
        FragmentUtils.removeByTag(activity, NoConnectionDialog.TAG, true);
        DialogFragment dialogFragment = NoConnectionDialog.newFragment(this);
        FragmentUtils.showDialog(activity, dialogFragment, NoConnectionDialog.TAG);
    }

    // endregion

    private void sendMagazineID(String magazineID) {
        // Progress is shown before enqueueing and hidden in both callbacks, so the loading state
        // ends on success, on an HTTP error, or on a failure.
        showProgress(true);
        mMetadataCall = JCSIPApi.getJcsipEndpoints()
                .fetchMagazineMetadata(magazineID);
        mMetadataCall.enqueue(new Callback<ResponseMagazineMetadata>() {
            @Override
            public void onResponse(Call<ResponseMagazineMetadata> call, Response<ResponseMagazineMetadata> response) {
                showProgress(false);
                // HTTP errors and empty payloads just hide progress; nothing is opened and no
                // message is shown.
                if (response != null && response.body() != null && response.body().data != null) {
                    readMagazine(new Magazine(response.body().data));
                }
            }

            @Override
            public void onFailure(Call<ResponseMagazineMetadata> call, Throwable t) {
                showProgress(false);
            }
        });
    }

    private void readMagazine(Magazine magazine) {
        // Stored so that onReTry and the password-success callback can open the same magazine
        // later.
        mMagazine = magazine;

        // A protected magazine goes to the host's privacy check, which reports back through
        // onPrivateMagazinePasswordCheckSuccess; when the host does not implement the listener,
        // the magazine opens directly.
        if (mMagazine.isPasswordProtected() && mContext.get() instanceof IMagazinePrivacyCheckListener) {
            ((IMagazinePrivacyCheckListener) mContext.get()).checkMagazinePrivacy(
                    NotificationResultReceiver.this,
                    mMagazineID
            );
        } else {
            onPrivateMagazinePasswordCheckSuccess();
        }
    }

    private void init() {
        mRemoteApiManager = new RemoteApiManager();
    }

    /**
     * Maps true to showLoading and false to hideLoading on the host's CallBack.
     */
    private void showProgress(boolean status) {

        if (status) {
            mCallBack.showLoading();
        } else {
            mCallBack.hideLoading();
        }
    }

    /**
     * Replaces any dialog already under the same tag in one transaction and adds that transaction
     * to the back stack.
     */
    private void showMessageDialog(int dialogType, String description) {
        FragmentManager fm = ((FragmentChangeActivity) mContext.get()).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag(MessageDialogFragment.TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        DialogFragment dialog = MessageDialogFragment.getInstance();
        ((MessageDialogFragment) dialog).setDialogType(dialogType);
        ((MessageDialogFragment) dialog).setDescription(description);
        dialog.show(ft, MessageDialogFragment.TAG);
    }


    /**
     * Implemented by the host screen to show and hide its loading indicator while metadata is
     * fetched.
     */
    public interface CallBack {
        void showLoading();

        void hideLoading();
    }


}
