/*
 * Asks for the password of one protected magazine, checks it with the server and reports the
 * outcome. The magazine id comes from the arguments set in newFragment. The access button rejects
 * an empty field; otherwise sendAccess enqueues checkMagazinePassword, whose result reaches
 * accessPasswordCallback. An access value of "1" closes the dialog, posts an UnlockMagazineEvent
 * with status 1 on the default EventBus and stores access for that id; any other value, a null
 * value or a request failure posts status 2 and shows an error. The pending call is cancelled in
 * onDestroy.
 */
package com.jaltetix.fragment.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.customview.ProgressViewStub;
import com.jaltetix.data.accountSettings.PrivateMagazineAccess;
import com.jaltetix.databinding.FragmentMagazinePasswordLayoutBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.fragment.library.UnlockMagazineEvent;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.NetworkUtils;
import com.jaltetix.utils.ValidationUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MagazinesPasswordFragment extends DialogParentFragment {

    private static final String KEY_MAGAZINE_ID = "key_magazine_id";

    /**
     * Access value in the server response that means the password was accepted.
     */
    private static final String PASSWORD_OK = "1";

    /**
     * Stays null when the arguments lack the key; it is sent as-is in the request.
     */
    private String mMagID;

    private FragmentMagazinePasswordLayoutBinding binding;
    private ProgressViewStub mProgressViewStub;
    private Call<PrivateMagazineAccess> mCallPassword;

    public static MagazinesPasswordFragment newFragment(String magID) {
        MagazinesPasswordFragment fragment = new MagazinesPasswordFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MAGAZINE_ID, magID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(KEY_MAGAZINE_ID)) {
            mMagID = getArguments().getString(KEY_MAGAZINE_ID);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here makes onFailure see isCanceled and return without touching the views.
        if (mCallPassword != null) {
            mCallPassword.cancel();
            mCallPassword = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_magazine_password_layout,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mProgressViewStub = ProgressViewStub.create(binding.layoutRoot);
        initView();
    }

    private void initView() {
        // Each new view starts with an empty password field.
        binding.layoutAccountPasswordInput.etPassword.setText("");
        binding.layoutAccountPasswordInput.etPassword.setHint(getString(R.string.password));
        binding.setOnBtnAccessClickListener(v -> checkAccess());
        setupToolbar();
    }

    private void setupToolbar(){
        Drawable drawable = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_close);
        binding.toolbar.setNavigationIcon(drawable);
        binding.toolbar.setNavigationOnClickListener(view -> closeDialog());
    }

    private void checkAccess() {
        accessValidation(binding.layoutAccountPasswordInput.etPassword.getText().toString());
    }

    private void accessValidation(String password) {
        if (!ValidationUtils.isEmpty(password)) {
            sendAccess(password);
        } else {
            showMessageDialog(1, getString(R.string.required_message_password), getString(R.string.heads_up));
        }
    }

    private void sendAccess(String password) {
        hideKeyBoard(binding.layoutAccountPasswordInput.etPassword);
        if (NetworkUtils.isConnected()) {
            mProgressViewStub.showProgress();
            // Kept in a field so onDestroy can cancel the request if it is still running.
            mCallPassword = JCSIPApi.getJcsipEndpoints().checkMagazinePassword(
                    mMagID, password);
            mCallPassword.enqueue(accessPasswordCallback);
        } else {
            showNoInternetDialog();
        }
    }

    private Callback<PrivateMagazineAccess> accessPasswordCallback =
            new Callback<PrivateMagazineAccess>() {
                @Override
                public void onResponse(Call<PrivateMagazineAccess> call,
                                       Response<PrivateMagazineAccess> response) {
                    mProgressViewStub.hideProgress();
                    // If any level of the nested response is missing, nothing happens beyond
                    // hiding the progress: no event and no message.
                    if (response != null && response.body() != null
                            && response.body().getResponse() != null
                            && response.body().getResponse().getCheckMagazinePassword() != null) {
                        String passwordStatus = response.body().getResponse()
                                .getCheckMagazinePassword().getAccess();
                        final UnlockMagazineEvent event = new UnlockMagazineEvent();
                        if (passwordStatus != null) {
                            // For example, access "1" gives status 1 and a saved access flag; "0"
                            // or any other string gives status 2 and the failure message.
                            if (passwordStatus.equals(PASSWORD_OK)) {
                                closeDialog();
                                event.status = 1;
                                EventBus.getDefault().post(event);
                                // Saving the access status under this magazine id records the
                                // unlocked state beyond this dialog.
                                SharedPreferenceUtils
                                        .putProtectedMagazineAccessStatus(mMagID);
                            } else {
                                event.status = 2;
                                EventBus.getDefault().post(event);
                                String message = getString(R.string.password_protected_fail);
                                String title = getString(R.string.error);
                                showMessageDialog(1, message, title);
                            }
                        } else {
                            // A null access value is treated like a wrong password: same message,
                            // status 2.
                            String message = getString(R.string.password_protected_fail);
                            String title = getString(R.string.error);
                            showMessageDialog(1, message, title);
                            event.status = 2;
                            EventBus.getDefault().post(event);
                        }
                    }
                }

                @Override
                public void onFailure(Call<PrivateMagazineAccess> call, Throwable t) {
                    // Cancellation comes from onDestroy, so there is no view left to report to.
                    if (call.isCanceled()) {
                        return;
                    }
                    String message = getString(R.string.something_went_wrong);
                    String title = getString(R.string.error);
                    mProgressViewStub.hideProgress();
                    showMessageDialog(1, message, title);
                    UnlockMagazineEvent event = new UnlockMagazineEvent();
                    event.status = 2;
                    EventBus.getDefault().post(event);
                }
            };
}
