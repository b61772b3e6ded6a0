/*
 * Embeds an email subscription form as a resizable element and posts the entered address to the
 * remote API. init builds the form view with colors from the plugin data and checks the typed text
 * on each button press. A valid address goes to sendSubscribeRequest, which joins it with fields
 * from the plugin data and enqueues the call on the shared callback. Hiding the element cancels
 * the pending call; onDestroy cancels it too and drops the callback, so later presses no longer
 * enqueue requests.
 */
package com.jaltetix.designElements.plugins.subscribe;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.activedata.plugins.PluginRequestResult;
import com.jaltetix.data.magazinedata.activedata.plugins.SubscribeFormData;
import com.jaltetix.data.magazinedata.activedata.plugins.SubscribeFormDataObj;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.ResizableElement;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.manager.apiconnectionmanager.RemoteApiManager;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.ValidationUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubscribePlugin extends ResizableElement {

    private SubscribeFormData mSubscribePluginData;
    private SubscribePluginView mSubscribePluginView;
    private Call<PluginRequestResult> mSubscribeCall;

    public SubscribePlugin(Context context) throws Exception {
        super(context);
        // This constructor always throws, so instances can only be created through the constructor
        // that takes plugin data and a size box.
        throw new Exception("Must be called SubscribePlugin another constructor with additional parameters");
    }

    public SubscribePlugin(Context context, SubscribeFormData pluginData, MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, pluginData, sizeDetailBox);
        this.mSubscribePluginData = pluginData;
        // pluginData must be stored before init runs, because init reads its data object for the
        // colors.
        init(context);
    }

    @Override
    protected void onChangeElementVisibilityState(boolean wasVisibilityChanged, boolean isElementVisible) {
        if (!isElementVisible && mSubscribeCall != null) {
            // Retrofit reports a cancelled call to onFailure with isCanceled true, which the
            // callback ignores, so hiding the element shows no error prompt.
            mSubscribeCall.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscribePluginView != null) {
            mSubscribePluginView.onDestroy();
            mSubscribePluginView = null;
        }
        // With the callback null, sendSubscribeRequest still builds a call but no longer enqueues
        // it.
        subscribeCallback = null;

        if (mSubscribeCall != null) {
            mSubscribeCall.cancel();
        }
    }

    private Callback<PluginRequestResult> subscribeCallback = new Callback<PluginRequestResult>() {
        @Override
        public void onResponse(Call<PluginRequestResult> call, Response<PluginRequestResult> response) {
            // Success needs a non-null body whose isSuccess is true. Any other response, including
            // an error status with no body, is treated like a lost connection.
            if (response != null && response.body() != null && response.body().isSuccess()) {
                if (mSubscribePluginView != null) {
                    mSubscribePluginView.clearEmailTextField();
                    // The view's clearFocus also hides the soft keyboard, so a successful
                    // subscription dismisses it.
                    mSubscribePluginView.clearFocus();
                }

                Toast.makeText(getContext(), getContext().getString(R.string.plugin_subscribe_success), Toast.LENGTH_SHORT).show();
            } else {
                LogUtils.e("Error Subscribe Plugin Response: got empty data");
                mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
            }
        }

        @Override
        public void onFailure(Call<PluginRequestResult> call, Throwable t) {
            // A cancelled call means the element was hidden or destroyed, so nothing is shown.
            if (call.isCanceled()) {
                return;
            }
            LogUtils.e("Error Subscribe Plugin Response: " + t.getMessage());
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
        }
    };

    private void init(Context context) {
        SubscribeFormDataObj dataObj = mSubscribePluginData.getPluginDataObj();

        int buttonTextColor = resolveColor(dataObj.buttonTextColor);
        int textColor = resolveColor(dataObj.textColor);
        int buttonColor = resolveColor(dataObj.buttonColor);
        int borderColor = resolveColor(dataObj.borderColor);

        mSubscribePluginView = new SubscribePluginView(context, borderColor, textColor, buttonColor, buttonTextColor);
        addView(mSubscribePluginView);

        mSubscribePluginView.setSubscribeButtonClickListener(view -> {
            String textFieldEmail = mSubscribePluginView.getEmailText();
            // An empty field and a malformed address get different warnings; only text that passes
            // validation is sent.
            if (ValidationUtils.isValidEmail(textFieldEmail)) {
                sendSubscribeRequest(textFieldEmail);
            } else {
                if (TextUtils.isEmpty(textFieldEmail)) {
                    showMessageDialog(1, R.string.required_message_email, R.string.warning);
                } else {
                    showMessageDialog(1, R.string.invalid_message_email, R.string.warning);
                }
            }
        });
    }

    private void sendSubscribeRequest(String texFieldEmail) {
        // Each value keeps its empty or zero default when the plugin data, its data object or the
        // matching field is null.
        String subscribeElementId = "";
        int magazineId = 0;
        String magazineLink = "";
        String mailContent = "";
        String pageTitle = "";

        if (mSubscribePluginData != null) {
            if (mSubscribePluginData.getPluginId() != null) {
                subscribeElementId = mSubscribePluginData.getPluginId();
            }
            if (mSubscribePluginData.getPluginDataObj() != null) {
                if (mSubscribePluginData.getPluginDataObj().magInfo != null) {
                    magazineId = mSubscribePluginData.getPluginDataObj().magInfo.magID;
                }
                if (mSubscribePluginData.getPluginDataObj().email != null) {
                    mailContent = mSubscribePluginData.getPluginDataObj().email;
                }
            }
            if (mSubscribePluginData.getID() != null) {
                pageTitle = mSubscribePluginData.getID();
            }
            if (mSubscribePluginData.getLink() != null) {
                magazineLink = mSubscribePluginData.getLink();
            }
        }
        // The request body is one comma-separated string. For example, element id p1, magazine id
        // 42, typed text T and stored email E give "p1, 42, T, E".
        mailContent = String.format("%s, %s, %s, %s", subscribeElementId, magazineId, texFieldEmail, mailContent);
        // Each send replaces mSubscribeCall, so only the latest request is cancelled when the
        // element is hidden or destroyed.
        mSubscribeCall = new RemoteApiManager().sendSubscribe(pageTitle, magazineLink, mailContent);

        if (subscribeCallback != null) {
            mSubscribeCall.enqueue(subscribeCallback);
        }
    }

    private void showMessageDialog(int dialogType, int descriptionResId, int titleResId) {
        // A zero title resource gives an empty title instead of a resource lookup.
        new MessageDialogFragment()
                .setDialogType(dialogType)
                .setTitle(titleResId != 0 ? getContext().getString(titleResId) : "")
                .setDescription(getContext().getString(descriptionResId))
                .showDialog(mSizeDetailBox.getDesignElementCallback().getPageFragmentManager());
    }
}
