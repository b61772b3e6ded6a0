/*
 * Shows a feedback form (name, email, message) as a page element, checks the input when the submit
 * button is tapped and sends it through RemoteApiManager. The constructor builds a
 * FeedBackPluginParentView coloured from the plugin data and takes the three edit texts from its
 * inner view. It also refills them with text kept in FeedbackPluginData and wires the button to
 * submitAction. Typed text is copied back into that shared data object on each visibility change,
 * and cleared again after a successful send or in onDestroy. submitAction stops at the first
 * failed check; otherwise sendRequest enqueues the call and feedbackCallback handles the reply.
 */
package com.jaltetix.designElements.plugins.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.activedata.plugins.FeedbackDataObj;
import com.jaltetix.data.magazinedata.activedata.plugins.FeedbackPluginData;
import com.jaltetix.data.magazinedata.activedata.plugins.PluginRequestResult;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.ResizableElement;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.manager.apiconnectionmanager.RemoteApiManager;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.ValidationUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackPlugin extends ResizableElement {

    private FeedBackPluginParentView mParentView;
    private EditText mNameEditText;
    private EditText mEmailEditText;
    private EditText mFeedbackEditText;
    /**
     * Holds the pending send so the call object outlives sendRequest; it is replaced on every
     * submit.
     */
    private Call<PluginRequestResult> mCreateAccountCall;
    /**
     * Shared data object that carries typed text across visibility changes and supplies the ids,
     * target address and link for the request.
     */
    private FeedbackPluginData mFeedbackPluginData;

    public FeedBackPlugin(Context context) {
        super(context);
    }

    public FeedBackPlugin(Context context, FeedbackPluginData data, MediaElement.SizeDetailBox magPageElement) {
        super(context, data, magPageElement);
        mFeedbackPluginData = data;
        FeedbackDataObj feedbackDataObj = data.getPluginDataObj();
        //parent
        mParentView = new FeedBackPluginParentView(context);
        // The colours have to be set before initialize, because initialize hands the stored colour
        // fields to the inner view's init; colours set afterwards would not reach the form.
        mParentView.setBorderColor(resolveColor(feedbackDataObj.borderColor))
                .setTextColor(resolveColor(feedbackDataObj.textColor))
                .setButtonColor(resolveColor(feedbackDataObj.buttonColor))
                .setButtonTextColor(resolveColor(feedbackDataObj.buttonTextColor))
                .initialize(mRealWidth, mRealHeight);
        addView(mParentView);

        FeedBackPluginInnerView parentInnerView = mParentView.getPluginInnerView();
        mNameEditText = parentInnerView.getNameEditText();
        // Restores text saved by an earlier onChangeElementVisibilityState, so a half-filled form
        // survives the element being hidden and shown.
        mNameEditText.setText(mFeedbackPluginData.getNameText());
        mEmailEditText = parentInnerView.getEmailEditText();
        mEmailEditText.setText(mFeedbackPluginData.getEmailText());
        mFeedbackEditText = parentInnerView.getFeedbackEditText();
        mFeedbackEditText.setText(mFeedbackPluginData.getFeedbackText());
        parentInnerView.getButton().setOnClickListener(v -> {
            submitAction();
        });

        setTouchEventForHandleMultiGestureTaps(mNameEditText);
        setTouchEventForHandleMultiGestureTaps(mEmailEditText);
        setTouchEventForHandleMultiGestureTaps(mFeedbackEditText);
    }

    /**
     * Runs for both showing and hiding and ignores both flags: it stores the current text into the
     * data object and drops focus and the keyboard so no field stays active off screen.
     */
    @Override
    protected void onChangeElementVisibilityState(boolean isElementVisible, boolean needToAnimate) {
        mFeedbackPluginData.setNameText(mNameEditText.getText().toString());
        mFeedbackPluginData.setEmailText(mEmailEditText.getText().toString());
        mFeedbackPluginData.setFeedbackText(mFeedbackEditText.getText().toString());
        mParentView.getPluginInnerView().clearAllFocus();
    }

    /**
     * Left empty because the inner view rescales itself from its own measured width in onMeasure
     * and onLayout.
     */
    @Override
    public void elementIsResized(int realWidth, int realHeight ) {
    }

    /**
     * Checks run in a fixed order (name present, email present, email format, message present,
     * network), and the first failure shows one dialog or the no-connection prompt and returns, so
     * the request is sent only when all five pass.
     */
    private void submitAction() {
        if (TextUtils.isEmpty(mNameEditText.getText())) {
            showMessageDialog(1, R.string.required_message_name, R.string.heads_up);
            return;
        }
        if (TextUtils.isEmpty(mEmailEditText.getText())) {
            showMessageDialog(1, R.string.required_message_email, R.string.heads_up);
            return;
        }
        if (!ValidationUtils.isValidEmail(mEmailEditText.getText().toString())) {
            showMessageDialog(1, R.string.invalid_message_email, R.string.uh_oh);
            return;
        }
        if (TextUtils.isEmpty(mFeedbackEditText.getText())) {
            showMessageDialog(1, R.string.plugin_feedback_required_message_feedback, R.string.heads_up);
            return;
        }

        if (!NetworkUtils.isConnected()) {
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
            return;
        }


        // send message here
        sendRequest();
    }

    private void sendRequest() {
        // Closes the keyboard and clears focus before the request goes out.
        mParentView.getPluginInnerView().clearAllFocus();
        //params
        String params = getParamsString();

        //call
        mCreateAccountCall = new RemoteApiManager().sendFeedBack(
                mFeedbackPluginData.getID(),
                mFeedbackPluginData.getLink(),
                params);
        // The call runs asynchronously; its outcome arrives in feedbackCallback, not here.
        mCreateAccountCall.enqueue(feedbackCallback);
    }

    private String getParamsString() {
        String name = "";
        if (mNameEditText.getText() != null) {
            name = mNameEditText.getText().toString();
        }

        String email = "";
        if (mEmailEditText.getText() != null) {
            email = mEmailEditText.getText().toString();
        }

        String feedbackText = "";
        if (mFeedbackEditText.getText() != null) {
            feedbackText = mFeedbackEditText.getText().toString();
        }

        String emailTo = "";
        String pluginId = "";
        int magID = 0;

        if (mFeedbackPluginData != null) {

            if (mFeedbackPluginData.getPluginId() != null) {
                pluginId = mFeedbackPluginData.getPluginId();
            }

            if (mFeedbackPluginData.getPluginDataObj() != null) {
                if (mFeedbackPluginData.getPluginDataObj().email != null) {
                    emailTo = mFeedbackPluginData.getPluginDataObj().email;
                }

                if (mFeedbackPluginData.getPluginDataObj().magInfo != null) {
                    magID = mFeedbackPluginData.getPluginDataObj().magInfo.magID;
                }
            }

        }

        return String.format("%s,%s,%s,%s,%s,%s",
                pluginId, emailTo, magID, name, email, feedbackText);
    }

    private Callback<PluginRequestResult> feedbackCallback = new Callback<PluginRequestResult>() {
        @Override
        public void onResponse(Call<PluginRequestResult> call, Response<PluginRequestResult> response) {
            // Only a body whose isSuccess is true counts as sent; a null response, a null body or
            // isSuccess false all end in the same no-connection prompt as a network failure.
            if (response != null && response.body() != null && response.body().isSuccess()) {
                showMessageDialog(0, R.string.plugin_feedback_success, 0);
                // Clears both the stored data and the fields, so the next visibility change stores
                // empty strings rather than the sent text.
                if (mFeedbackEditText != null) {
                    mFeedbackPluginData.clearInfo();
                    mNameEditText.setText(null);
                    mEmailEditText.setText(null);
                    mFeedbackEditText.setText(null);
                }
            } else {
                mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
            }
        }

        @Override
        public void onFailure(Call<PluginRequestResult> call, Throwable t) {
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
        }
    };

    @Override
    public void onDestroy() {
        // Clearing the data here means a recreated element starts with an empty form.
        mFeedbackPluginData.clearInfo();
    }

    /**
     * A title of 0 shows no title; message and title are string resource ids, and the dialog is
     * shown on the page's fragment manager from the element callback.
     */
    private void showMessageDialog(int dialogType, int message, int title) {
        new MessageDialogFragment().setDialogType(dialogType)
                .setTitle(title != 0 ? getContext().getString(title) : "")
                .setDescription(getContext().getString(message))
                .showDialog(mSizeDetailBox.getDesignElementCallback().getPageFragmentManager());
    }
}
