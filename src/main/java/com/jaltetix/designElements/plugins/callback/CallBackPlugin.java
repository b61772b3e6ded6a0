/*
 * Hosts a phone-number-and-button view that asks the server for a callback. Clicking the button
 * validates the entered number and, if valid, builds a comma-separated payload from the plugin
 * data. The payload goes through RemoteApiManager as an asynchronous Retrofit call. The shared
 * callbackCallback handles the result: on success it clears the field, drops focus and shows a
 * toast; on any failure it asks the element callback to prompt about the connection. Only the
 * three-argument constructor creates the view and wires the click handler.
 */
package com.jaltetix.designElements.plugins.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jaltetix.R;
import com.jaltetix.data.magazinedata.activedata.plugins.CallBackData;
import com.jaltetix.data.magazinedata.activedata.plugins.CallBackDataObj;
import com.jaltetix.data.magazinedata.activedata.plugins.PluginRequestResult;
import com.jaltetix.designElements.MediaElement;
import com.jaltetix.designElements.ResizableElement;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.manager.apiconnectionmanager.RemoteApiManager;
import com.jaltetix.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallBackPlugin extends ResizableElement {
    private CallbackPluginView callbackPluginView;
    private CallBackData callBackData;

    private Call<PluginRequestResult> mCallbackCall;

    /**
     * Runs on Retrofit's callback thread for each enqueued request; it reads mSizeDetailBox, so
     * the element must have been built with a size box.
     */
    private Callback<PluginRequestResult> callbackCallback = new Callback<PluginRequestResult>() {
        @Override
        public void onResponse(Call<PluginRequestResult> call, Response<PluginRequestResult> response) {
            PluginRequestResult pluginRequestResult = response != null ? response.body() : null;
            // A null response, a null body and a body whose isSuccess() is false are all treated
            // like a network failure and lead to the same no-connection prompt.
            if (response == null || pluginRequestResult == null || !pluginRequestResult.isSuccess()) {
                LogUtils.e("Error Subscribe Plugin Response: got empty data");
                mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
                return;
            }
            // The view is null when the one-argument constructor was used, since init never ran.
            if (callbackPluginView != null) {
                callbackPluginView.clearEmailTextField();
                callbackPluginView.clearFocus();
            }
            Toast.makeText(getContext(), getContext().getString(R.string.plugin_callback_success), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(Call<PluginRequestResult> call, Throwable t) {
            LogUtils.e("Error Subscribe Plugin Response: " + t.getMessage());
            mSizeDetailBox.getDesignElementCallback().promptNoConnectionFromElement();
        }
    };

    public CallBackPlugin(Context context) {
        super(context);
    }

    public CallBackPlugin(Context context, CallBackData callBackData, MediaElement.SizeDetailBox sizeDetailBox) {
        super(context, callBackData, sizeDetailBox);
        this.callBackData = callBackData;
        init(context);
    }

    @Override
    protected void onChangeElementVisibilityState(boolean isTouchVisible, boolean fromUiThread) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void init(Context context) {
        // getPluginDataObj() is dereferenced right away, so it must be non-null here, unlike in
        // sendCallbackRequest, which checks it.
        final CallBackDataObj callBackDataObj = callBackData.getPluginDataObj();

        int btnTextColor = resolveColor(callBackDataObj.buttonTextColor);
        int textColor = resolveColor(callBackDataObj.textColor);
        int btnColor = resolveColor(callBackDataObj.buttonColor);
        int borderColor = resolveColor(callBackDataObj.borderColor);

        callbackPluginView = new CallbackPluginView(context, borderColor, textColor, btnColor, btnTextColor);
        addView(callbackPluginView);

        callbackPluginView.setCallbackButtonClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final String number = callbackPluginView.getNumberText();

                // TextUtils.isDigitsOnly returns true for an empty string, so emptiness is tested
                // separately. Empty input shows the "required" message, and input such as "+12"
                // shows "invalid" because '+' is not a digit.
                if (TextUtils.isDigitsOnly(number) && !TextUtils.isEmpty(number)) {
                    sendCallbackRequest(number);
                } else {
                    if (TextUtils.isEmpty(number))
                        showMessageDialog(1, R.string.plugin_callback_required_message_number, R.string.warning);
                    else
                        showMessageDialog(1, R.string.plugin_callback_invalid_message_number, R.string.warning);
                }
            }
        });
    }

    private void sendCallbackRequest(String number) {
        // A null plugin id, magInfo or email is sent as an empty field (or 0 for magID), so the
        // payload always has four comma-separated parts.
        String pluginId = callBackData.getPluginId() != null ? callBackData.getPluginId() : "";
        int magID = 0;
        String email = "";

        if (callBackData.getPluginDataObj() != null) {
            magID = callBackData.getPluginDataObj().magInfo != null ? callBackData.getPluginDataObj().magInfo.magID : 0;
            email = callBackData.getPluginDataObj().email != null ? callBackData.getPluginDataObj().email : "";
        }

        // For example, id "p7", magID 42, number "5551234" and no email give "p7,42,5551234,".
        String data = String.format("%s,%s,%s,%s", pluginId, magID, number, email);
        mCallbackCall = new RemoteApiManager().sendCallback(callBackData.getID(),
                callBackData.getLink(),
                data);

        // The request is enqueued only when RemoteApiManager returns a call; otherwise nothing is
        // sent and no feedback is shown.
        if (mCallbackCall != null) {
            mCallbackCall.enqueue(callbackCallback);
        }
    }

    private void showMessageDialog(int state, int messageId, int titleId) {
        // Passes a title id of 0 to get an empty title; the dialog is shown through the page's
        // fragment manager taken from the size box.
        new MessageDialogFragment()
                .setDialogType(state)
                .setTitle((titleId != 0) ? getContext().getString(titleId) : "")
                .setDescription(getContext().getString(messageId))
                .showDialog(mSizeDetailBox.getDesignElementCallback().getPageFragmentManager());
    }
}
