/*
 * Shows a row of rating stars inside a resizable page element and keeps it in step with the
 * server. Each time the element becomes visible it requests the current average, which
 * RatingPluginView draws as full and half stars. Tapping a star stores that value in both
 * mRateValue and mRatingData and opens a confirm dialog. Approving the dialog posts the vote and
 * then refetches the average. Pending calls are held through weak references so that hiding or
 * detaching the element can cancel them.
 */
package com.jaltetix.designElements.plugins.rating;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.activedata.plugins.PluginRequestResult;
import com.jaltetix.data.magazinedata.activedata.plugins.RatingData;
import com.jaltetix.data.magazinedata.activedata.plugins.RatingDataObj;
import com.jaltetix.data.magazinedata.activedata.plugins.RatingRequestResult;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.ResizableElement;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.manager.apiconnectionmanager.RemoteApiManager;
import com.jaltetix.utils.LogUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rating Plugin shows rate values on the user app
 */
public final class RatingPlugin extends ResizableElement implements View.OnClickListener, MessageDialogFragment.OnPromptDialogListener, MessageDialogFragment.OnDismissDialogListener {

    /* Rating Data */
    private RatingData mRatingData;
    /* Controls Rating Plugin Stars View */
    private RatingPluginView mRatingPluginView;
    /* The stored rate value before trying to send with clicking OK button */
    private int mRateValue;
    /* The save Weak Reference of the Get Rate request call */
    private WeakReference<Call<RatingRequestResult>> mGetRatesCallWeakReference;
    /* The save Weak Reference of the Rate request call */
    private WeakReference<Call<PluginRequestResult>> mRateCallWeakReference;

    /**
     * Initialize Rating Plugin
     *
     * @param context   {@link Context}
     * @param ratingData {@link RatingData}
     * @param sizeDetailBox {@link MediaElement.SizeDetailBox}
     */
    public RatingPlugin(@NonNull Context context, RatingData ratingData, MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, ratingData, sizeDetailBox);
        mRatingData = ratingData;
        // A nonzero stored value means a star was chosen but the dialog was neither approved nor
        // dismissed, and init relies on this to rebind that dialog.
        mRateValue = ratingData.getRatedValue();
        init();
    }

    /**
     * Initialize Rating Plugin
     *
     * @param context   {@link Context}
     * @throws Exception will raise an exception and force calling another constructor
     */
    @SuppressWarnings("unused")
    public RatingPlugin(@NonNull Context context) throws Exception {
        super(context);
        // Always throws after the super call, so only the three-argument constructor gives a
        // usable element.
        throw new Exception("Must be called RatingPlugin another constructor with additional parameters");
    }

    @Override
    public void onClick(View v) {
        // Only RatingPluginStarView children get this listener, through updateStars, so the cast
        // holds. Indexes start at 1, so tapping the fourth star rates 4.
        RatingPluginStarView starView = (RatingPluginStarView) v;
        int starIndex = starView.getIndex();
        mRateValue = starIndex;
        mRatingData.setRatedValue(starIndex);
        String message;
        // A singular string is used for one star; otherwise the plural string is formatted with
        // the index, for example 3.
        if (starIndex == 1) {
            message = getResources().getString(R.string.plugin_rate_message_single);
        } else {
            message = String.format(getResources().getString(R.string.plugin_rate_message_multiple), starIndex);
        }
        // Passing 0 as the title gives an empty title. Approving this dialog reaches
        // sendRateRequest through onDialogApproved.
        showMessageDialog(2, message, 0);
    }

    @Override
    protected void onChangeElementVisibilityState(boolean isForward, boolean isVisible) {
        if (isVisible) {
            // Stars are added only when the row has no children, so repeated visibility changes
            // never stack a second row.
            if (mRatingPluginView.getChildCount() == 0) {
                mRatingPluginView.addStars(mRatingData.getPluginDataObj().maxValue);
            }
            // The average is fetched again on every show, so the stars reflect votes made
            // elsewhere.
            getRatingData();
        } else {
            clear();
        }
    }

    @Override
    public void onDialogApproved() {
        sendRateRequest();
    }

    @Override
    public void onDialogDismissed() {
        // Resetting to 0 stops a later init from rebinding a dialog that is already closed.
        mRateValue = 0;
        mRatingData.setRatedValue(0);
    }

    @Override
    public void onDialogCanceled() {
        mRateValue = 0;
        mRatingData.setRatedValue(0);
    }

    /**
     * Initialize all of the Rating Plugin
     */
    private void init() {
        // When a vote is still pending, the open dialog is pointed at this instance so its answer
        // reaches this object. The context must be a FragmentActivity for the cast to work.
        if (mRateValue > 0) {
            MessageDialogFragment.refreshMessageDialogFragmentListener((FragmentActivity) getContext(), this, null);
        }
        RatingDataObj ratingDataObj = mRatingData.getPluginDataObj();
        int maxValues = ratingDataObj.maxValue;
        int starColor = resolveColor(ratingDataObj.color);
        mRatingPluginView = new RatingPluginView(getContext(), maxValues, starColor);
        mRatingPluginView.setOnStarClickListener(this);
        addView(mRatingPluginView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // After detach the callbacks are null, so the null checks in getRatingData and
                // sendRateRequest stop any new request from being enqueued.
                clear();
                getRatingCallBack = null;
                rateCallback = null;
            }
        });
    }

    /**
     * Opens a Message Dialog
     *
     * @param type    int - the type of the dialog. {@link MessageDialogFragment}
     * @param message String - the message of the dialog
     * @param title   int - the Resource Id for the title of the dialog
     */
    private void showMessageDialog(int type, @NonNull String message, int title) {
        // Type 2 is the same type onClick passes; the buttons read cancel and yes, and this
        // element listens for the result.
        new MessageDialogFragment()
                .setDialogType(type)
                .setTitle(title != 0 ? getContext().getString(title) : "")
                .setDescription(message)
                .showDialog(mSizeDetailBox.getDesignElementCallback().getPageFragmentManager())
                .setFirstButtonText(getContext().getString(R.string.cancel))
                .setSecondButtonText(getContext().getString(R.string.yes))
                .setOnPromptDialogListener(this);
    }

    /**
     * Clears the sending request
     */
    private void clear() {
        // If the call has already been garbage collected, the weak reference returns null and
        // there is nothing to cancel.
        if (mGetRatesCallWeakReference != null) {
            Call call = mGetRatesCallWeakReference.get();
            if (call != null) {
                call.cancel();
            }
            mGetRatesCallWeakReference = null;
        }
        if (mRateCallWeakReference != null) {
            Call call = mRateCallWeakReference.get();
            if (call != null) {
                call.cancel();
            }
            mGetRatesCallWeakReference = null;
        }
    }

    /**
     * CallBack of the Sending Rate Server Request
     */
    private Callback<PluginRequestResult> rateCallback = new Callback<PluginRequestResult>() {
        @Override
        public void onResponse(Call<PluginRequestResult> call, Response<PluginRequestResult> response) {
            // A null response, a missing body or a body that reports failure all lead to the same
            // no-connection prompt.
            if (response == null || response.body() == null || !response.body().isSuccess()) {
                mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
                return;
            }
            Toast.makeText(getContext(), getResources().getString(R.string.plugin_rate_success), Toast.LENGTH_SHORT).show();
            // The refetch picks up the new average and the server's canBeVoted flag after the
            // vote.
            getRatingData();
        }

        @Override
        public void onFailure(Call<PluginRequestResult> call, Throwable t) {
            String message = t.getMessage();
            LogUtils.e("Error Rating Plugin SendRate Response: " + message);
            // Calls cancelled by clear() end here with the message "Canceled"; those are logged
            // but not shown to the user as connection errors.
            if (!"Canceled".equals(message)) {
                mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
            }
        }
    };

    /**
     * Sends Rate request to the server
     */
    private void sendRateRequest() {
        // The plugin id and the chosen value are joined, so plugin 12 with four stars sends "12,
        // 4".
        String additional = String.format("%s, %s", mRatingData.getPluginId(), mRateValue);
        Call call = new RemoteApiManager().sendRate(mRatingData.getID(), mRatingData.getLink(), additional);
        // The weak reference is stored even when nothing was enqueued, so clear() can still reach
        // the call.
        if (!call.isExecuted() && rateCallback != null) {
            call.enqueue(rateCallback);
        }
        mRateCallWeakReference = new WeakReference<>(call);
    }

    /**
     * CallBack of the Getting Rate Server Request
     */
    private Callback<RatingRequestResult> getRatingCallBack = new Callback<RatingRequestResult>() {
        @Override
        public void onResponse(Call<RatingRequestResult> call, Response<RatingRequestResult> response) {
            RatingRequestResult result;
            // The result is assigned inside the condition, so it is set only once a body is known
            // to exist.
            if (response == null || response.body() == null || !(result = response.body()).isSuccess()) {
                mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
                return;
            }
            RatingRequestResult.Data data = result.data;
            if (data != null) {
                // An empty average counts as 0. "3.5" makes updateStars fill stars 1 to 3 and
                // half-fill star 4, and 2.3 rounds up to 2.5, filling stars 1 and 2 and
                // half-filling star 3.
                float rating = Float.parseFloat(!TextUtils.isEmpty(data.average) ? data.average : "0");
                mRatingPluginView.updateStars(rating, data.canBeVoted);
            }
        }

        @Override
        public void onFailure(Call<RatingRequestResult> call, Throwable t) {
            String message = t.getMessage();
            LogUtils.e("Error Rating Plugin GetRate Response: " + message);
            if (!"Canceled".equals(message)) {
                mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
            }
        }
    };

    /**
     * Gets Rate details from the server
     */
    private void getRatingData() {
        // The rating lookup sends only the plugin id, with no value.
        String additional = String.format("%s", mRatingData.getPluginId());
        Call call = new RemoteApiManager().getRateData(mRatingData.getID(), mRatingData.getLink(), additional);
        if (!call.isExecuted() && getRatingCallBack != null) {
            call.enqueue(getRatingCallBack);
        }
        mGetRatesCallWeakReference = new WeakReference<>(call);
    }
}
