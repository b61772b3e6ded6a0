/*
 * Shows a shout box of messages inside a resizable page element, keeps it refreshed by polling the
 * remote API, and sends new comments. The constructor builds a ShoutBoxView over the message list
 * held by ShoutBoxData. The view's adapter reads that same list, so replacing its contents and
 * notifying the adapter redraws the rows. Visibility changes drive the lifecycle: becoming visible
 * starts a poll, resends a message whose send failed, or waits for a comment in progress. Hiding
 * or detaching calls clear(), which stops the handler loop and cancels calls, while each poll
 * response schedules the next poll five seconds later for as long as mStateIsActive holds.
 */
package com.jaltetix.designElements.plugins.shoutBox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.jaltetix.data.magazinedata.activedata.plugins.PluginRequestResult;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxData;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxDataObj;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxMsg;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.ResizableElement;
import com.jaltetix.manager.apiconnectionmanager.RemoteApiManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShoutBoxPlugin extends ResizableElement {
    static final String TAG = "ShoutBoxPlugin";
    private ShoutBoxData mShoutBoxData;
    /**
     * Delay between the end of one poll and the start of the next, in milliseconds.
     */
    private final long CALL_DELAYED_MILLI = 5000;
    /**
     * Only a weak reference to the latest poll call is kept; clear() and restartPolling() cancel
     * it if it is still reachable.
     */
    WeakReference<Call<PluginRequestResult>> mCallWeakReference;
    private Handler mHandler = new Handler();
    /**
     * The same list object the view's adapter reads; it also carries the pending-error state and
     * the data-changed listener used when the element reappears.
     */
    private ObservableList<ShoutBoxMsg> mShoutBoxMsgs;
    private ShoutBoxView mShoutBoxView;
    private Call<PluginRequestResult> mLeaveCommentCall;
    /**
     * Posted with a delay after each poll response, which turns polling into a loop that stops
     * once the handler's callbacks are removed.
     */
    private Runnable mRunnable = this::startCallForGetLastComments;
    /**
     * Set only on visibility changes; the callbacks check it so that responses arriving after the
     * element was hidden schedule no more work.
     */
    private boolean mStateIsActive;

    public ShoutBoxPlugin(final Context context) {
        super(context);
    }

    public ShoutBoxPlugin(Context context, final ShoutBoxData shoutBoxData, final MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, shoutBoxData, sizeDetailBox);

        mShoutBoxData = shoutBoxData;
        mShoutBoxMsgs = shoutBoxData.getShoutBoxMsgsList();

        ShoutBoxDataObj pluginDataObj = mShoutBoxData.getPluginDataObj();

        // The colour setters must run before initialize(), because initialize() reads the colour
        // fields once to build the adapter and the button.
        mShoutBoxView = new ShoutBoxView(context)
                .setBorderColor(resolveColor(pluginDataObj.borderColor))
                .setTextColor(resolveColor(pluginDataObj.labelColor))
                .setButtonColor(resolveColor(pluginDataObj.buttonColor))
                .setButtonTextColor(resolveColor(pluginDataObj.buttonTextColor))
                .initialize(mShoutBoxMsgs);
        addView(mShoutBoxView);

        mShoutBoxView.getButton().setOnClickListener(view -> leaveComment());
        setTouchEventForHandleMultiGestureTaps(mShoutBoxView.getButton());
        setTouchEventForHandleMultiGestureTaps(mShoutBoxView.getRecyclerView());
        mShoutBoxView.scrollBottom();

        // Detaching from the window tears down polling and pending calls the same way hiding does.
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                clear();
            }
        });
    }

    /**
     * Any overlap with the visible rect, however small, counts as drawable.
     */
    @Override
    protected boolean isDrawArea(Rect elementRect, Rect visibleRect) {
        return visibleRect.intersects(elementRect.left, elementRect.top, elementRect.right, elementRect.bottom);
    }

    @Override
    protected void onChangeElementVisibilityState(final boolean visible, final boolean isVisible) {
        // Only isVisible decides the branch.
        if (isVisible) {
            mStateIsActive = true;
            // While the comment screen is open no poll starts; the listener waits for the new
            // message or for a cancel.
            if (mShoutBoxData.isLeaveCommentInProgress()) {
                registerDataChangedListener();
            } else {
                // A message whose earlier send failed is marked as being resolved and sent again;
                // polling then restarts from the send callback.
                if (mShoutBoxMsgs.isExistErrorExecute()) {
                    ShoutBoxMsg errorMsgForExecute = mShoutBoxMsgs.getErrorMsgForExecute();
                    mShoutBoxMsgs.markErrorMsgToResolve();
                    sendLeaveComment(errorMsgForExecute);
                } else {
                    startCallForGetLastComments();
                }
            }
        } else {
            mStateIsActive = false;
            clear();
        }
    }

    /**
     * Replaces any earlier listener on the shared list, and clear() removes it by setting null.
     * Both outcomes lead back to polling: a new message is sent and the send callback restarts
     * polling, while a cancel polls at once.
     */
    private void registerDataChangedListener() {
        mShoutBoxMsgs.setDataChangedListener(new ObservableArrayList.DataChangedListenerImpl<ShoutBoxMsg>() {
            @Override
            public void onNewMsg(ShoutBoxMsg newItem) {
                sendLeaveComment(newItem);
            }

            @Override
            public void onCancel() {
                startCallForGetLastComments();
            }
        });
    }

    /**
     * Starts one request for the latest comments; its callback schedules the next one, so each
     * call leads to at most one more.
     */
    private void startCallForGetLastComments() {
        Call<PluginRequestResult> shoutboxLastComments = new RemoteApiManager().getShoutboxLastComments(mShoutBoxData.getID(), mShoutBoxData.getLink(), getLastCommentsParamsString(0));
        if (shoutBoxLastCommentsCallback != null) {
            shoutboxLastComments.enqueue(shoutBoxLastCommentsCallback);
        }
        mCallWeakReference = new WeakReference<>(shoutboxLastComments);
    }

    /**
     * Builds "pluginId,startRange"; plugin id 7 with start 0 gives "7,0", and a missing id gives
     * ",0".
     */
    private String getLastCommentsParamsString(int startRange) {
        return String.format("%s,%s", (mShoutBoxData != null && mShoutBoxData.getPluginId() != null) ? mShoutBoxData.getPluginId() : "", startRange);
    }

    /**
     * A result that is empty, or that has as many messages as the current list, is taken as
     * unchanged, so the rows and scroll position stay as they are. Otherwise the shared list is
     * replaced and the view scrolls to the newest row.
     */
    private void handleMsgList(List<ShoutBoxMsg> shoutBoxMsgs) {
        if (shoutBoxMsgs.isEmpty()) return;
        if (shoutBoxMsgs.size() == mShoutBoxMsgs.size()) return;
        mShoutBoxMsgs.clear();
        mShoutBoxMsgs.addAll(shoutBoxMsgs);
        mShoutBoxView.getRecyclerViewAdapter().notifyDataSetChanged();
        mShoutBoxView.scrollBottom();
    }

    /**
     * Opens the comment screen through the parent activity with the current nickname, page number
     * and list position. It then marks a comment as in progress and listens on the shared list for
     * the outcome.
     */
    private void leaveComment() {
        Activity activity = mSizeDetailBox.getDesignElementCallback().getParentActivity();
        Intent leaveCommentActivityIntent = new Intent(getContext(), LeaveCommentActivity.class);
        leaveCommentActivityIntent.putExtra("NICKNAME", mShoutBoxData.getCurrentUserName());
        leaveCommentActivityIntent.putExtra("page_num", mShoutBoxData.getPageNumber());
        leaveCommentActivityIntent.putExtra("pos_list", mShoutBoxData.getPositionInList());
        activity.startActivityForResult(leaveCommentActivityIntent, 9878);
        mShoutBoxData.setLeaveCommentInProgress(true);
        registerDataChangedListener();
    }

    /**
     * The sender's name becomes the current user name, so the next comment screen is prefilled
     * with it.
     */
    private void sendLeaveComment(final ShoutBoxMsg shoutBoxMsg) {
        mShoutBoxData.setCurrentUserName(shoutBoxMsg.getUserName());
        mLeaveCommentCall = new RemoteApiManager().sendShoutboxComment(mShoutBoxData.getPluginId(), mShoutBoxData.getLink(), getSendCommentParamsString(shoutBoxMsg));
        mLeaveCommentCall.enqueue(sendCommentCallback);
    }

    /**
     * Builds "pluginId,userName,message,0" with missing pieces as empty strings; id 7, user "u1"
     * and text "hi" give "7,u1,hi,0".
     */
    private String getSendCommentParamsString(ShoutBoxMsg shoutBoxMsg) {
        return String.format("%s,%s,%s,0", (mShoutBoxData != null && mShoutBoxData.getPluginId() != null) ? mShoutBoxData.getPluginId() : "", (shoutBoxMsg != null) ? (shoutBoxMsg.getUserName() != null ? shoutBoxMsg.getUserName() : "") : "", (shoutBoxMsg != null) ? (shoutBoxMsg.getMessage() != null ? shoutBoxMsg.getMessage() : "") : "");
    }

    /**
     * Every response to a poll made while the element is active schedules the next poll after five
     * seconds; a response without a successful body retries in the same way.
     */
    private Callback<PluginRequestResult> shoutBoxLastCommentsCallback = new Callback<PluginRequestResult>() {
        @Override
        public void onResponse(Call<PluginRequestResult> call, Response<PluginRequestResult> response) {
            if (!mStateIsActive) return;
            if (response == null || response.body() == null || !response.body().isSuccess()) {
                mHandler.postDelayed(mRunnable, CALL_DELAYED_MILLI);
            } else {
                List<ShoutBoxMsg> shoutBoxMsgs = getMsgList(response.body().data);
                handleMsgList(shoutBoxMsgs);
                mHandler.postDelayed(mRunnable, CALL_DELAYED_MILLI);
            }

        }

        @Override
        public void onFailure(Call<PluginRequestResult> call, Throwable t) {
            // A call cancelled by clear() or restartPolling() ends the loop here.
            if (!mStateIsActive || call.isCanceled()) return;
            mHandler.postDelayed(mRunnable, CALL_DELAYED_MILLI);
        }
    };


    private Callback<PluginRequestResult> sendCommentCallback = new Callback<PluginRequestResult>() {
        @Override
        public void onResponse(Call<PluginRequestResult> call, Response<PluginRequestResult> response) {
            // The send callback shows the result once and then restarts polling while the
            // element is active.
            if (response == null || response.body() == null || !response.body().isSuccess()) {
                mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
            } else {
                List<ShoutBoxMsg> shoutBoxMsgs = getMsgList(response.body().data);
                handleMsgList(shoutBoxMsgs);
            }
            restartPolling();

        }

        @Override
        public void onFailure(Call<PluginRequestResult> call, Throwable t) {
            // A send cancelled by clear() is for a hidden or detached element: nothing is shown.
            if (call.isCanceled()) return;
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
        }
    };

    /**
     * Replaces any scheduled or running poll with a fresh one, so a send does not add a second
     * loop beside the old one. It does nothing while the element is hidden.
     */
    private void restartPolling() {
        if (!mStateIsActive) return;
        mHandler.removeCallbacks(mRunnable);
        if (mCallWeakReference != null) {
            Call<PluginRequestResult> pollCall = mCallWeakReference.get();
            if (pollCall != null) {
                pollCall.cancel();
            }
        }
        startCallForGetLastComments();
    }

    // Each line of the response is "userName: message"
    private List<ShoutBoxMsg> getMsgList(String response) {
        List<ShoutBoxMsg> shoutBoxMsgs = new ArrayList<>();
        for (String msg : response.split("\n")) {
            // Position just after the first colon. For "u1: hi" it is 3, giving the name "u1:"
            // with the colon kept and the message " hi" with one leading space. A line without a
            // colon gives 0, an empty name and the whole trimmed line as the message.
            int cutIndex = msg.indexOf(":") + 1;

            String userName = msg.substring(0, cutIndex).trim();
            String message = " " + msg.substring(cutIndex).trim();

            shoutBoxMsgs.add(new ShoutBoxMsg(userName, message));
        }
        return shoutBoxMsgs;
    }

    /**
     * Shared teardown for hiding and detaching: it stops listening, drops every posted runnable
     * and message on the handler, and cancels the poll and send calls so their callbacks return
     * early.
     */
    private void clear() {
        mShoutBoxMsgs.setDataChangedListener(null);
        mHandler.removeCallbacksAndMessages(null);
        if (mCallWeakReference != null) {
            Call<PluginRequestResult> pluginRequestResultCall = mCallWeakReference.get();
            if (pluginRequestResultCall != null) {
                pluginRequestResultCall.cancel();
            }
        }
        if (mLeaveCommentCall != null) {
            mLeaveCommentCall.cancel();
        }
    }

}
