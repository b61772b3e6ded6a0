/*
 * Asks for an email address in a themed dialog and hands a valid one to an
 * OnEmailTextApplyListener. Each show call inflates a new binding, wires the toolbar, keyboard and
 * submit handlers to that binding and listener, then sets the content view and shows the dialog.
 * The submit button and the keyboard's done action both go through submitEmail, which closes the
 * dialog only on valid input. The toolbar back icon calls cancel on the listener and dismisses.
 */
package com.jaltetix.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.databinding.ForgotPasswordBinding;
import com.jaltetix.interfaces.OnEmailTextApplyListener;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.KeyboardUtils;
import com.jaltetix.utils.ValidationUtils;

public class EmailInputDialog extends Dialog {
    public EmailInputDialog(Context context) {
        super(context, R.style.AppTheme);
    }

    public static EmailInputDialog newInstance(Context context) {
        return new EmailInputDialog(context);
    }

    public void show(OnEmailTextApplyListener onEmailTextApplyListener) {

        // A fresh binding per call, so calling show again replaces the previous content and
        // handlers.
        ForgotPasswordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.forgot_password, null, false);
        setupToolbar(binding, onEmailTextApplyListener);

        // Forces the done key on the keyboard, so the editor action handler below receives
        // IME_ACTION_DONE.
        binding.layoutAccountTextInput.etAccount.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.layoutAccountTextInput.etAccount.setBackListener(() -> clearFocus(binding));
        // Tapping the root only hides the keyboard, so its click sound is turned off.
        binding.layoutRoot.setSoundEffectsEnabled(false);

        binding.setOnLayoutRootClickListener((v) -> clearFocus(binding));
        binding.setOnBtnSubmitClickListener((v) -> submitEmail(binding.layoutAccountTextInput.etAccount.getText().toString(), onEmailTextApplyListener));
        binding.layoutAccountTextInput.etAccount.setOnEditorActionListener((v, actionId, event) -> {
            // Done hides the keyboard first, then submits the same text the button would.
            // Returning true marks the action as consumed; other actions fall through to default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus(binding);
                final String urText = binding.layoutAccountTextInput.etAccount.getText().toString();
                submitEmail(urText, onEmailTextApplyListener);
                return true;
            }
            return false;
        });

        binding.toolbarTitle.setText(R.string.email);
        binding.tvDesc.setText(R.string.plugin_subscribe_placeholder_email);
        binding.btnSubmit.setText(R.string.ok);
        // The content must be set before super.show so the dialog opens with this layout.
        super.setContentView(binding.getRoot());
        super.show();
    }

    private void setupToolbar(ForgotPasswordBinding binding, OnEmailTextApplyListener onEmailTextApplyListener){
        Drawable back = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_back);
        binding.toolbar.setNavigationIcon(back);
        binding.toolbar.setNavigationOnClickListener((v) -> {
            onEmailTextApplyListener.cancel();
            dismiss();
        });
    }

    private void clearFocus(ForgotPasswordBinding binding) {
        // The keyboard is closed before focus leaves the field.
        KeyboardUtils.closeKeyBoard(getContext(), binding.layoutAccountTextInput.etAccount);
        binding.layoutAccountTextInput.etAccount.clearFocus();
    }

    private void submitEmail(String userText, OnEmailTextApplyListener onEmailTextApplyListener){
        // Invalid input leaves the dialog open with a short toast, and the listener is not called.
        if (ValidationUtils.isValidEmail(userText)){
            onEmailTextApplyListener.apply(userText);
            dismiss();
        }else {
            Toast.makeText(getContext(), R.string.invalid_message_email, Toast.LENGTH_SHORT).show();
        }
    }
}
