/*
 * Collects a two-factor code in a themed dialog and passes it to a TwoFAListener. show(listener)
 * inflates the layout, wires the toolbar, text field and buttons, and then displays the dialog.
 * Submitting a non-blank code calls the listener and shows a progress view, while a blank code
 * only raises a toast. The caller ends the flow with close(), which dismisses the dialog and drops
 * the views, or with handleIncorrect2FACodeError(), which hides the progress so the user can
 * retry.
 */
package com.jaltetix.fragment.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.jaltetix.R
import com.jaltetix.customview.ProgressViewStub
import com.jaltetix.databinding.TwoFactorLayoutBinding
import com.jaltetix.interfaces.TwoFAListener
import com.jaltetix.utils.DrawableUtils
import com.jaltetix.utils.KeyboardUtils
import org.apache.commons.lang3.StringUtils

class TwoFactorDialog(
    context: Context,
) : Dialog(context, R.style.AppTheme) {

    private var _binding: TwoFactorLayoutBinding? = null
    /**
     * Throws if it is read before show() or after close(), because _binding is null then.
     */
    private val binding get() = _binding!!
    private var progressViewStub: ProgressViewStub? = null

    fun show(listener: TwoFAListener) {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.two_factor_layout,
            null,
            false,
        )
        progressViewStub = ProgressViewStub.create(binding.layoutRoot)
        setupToolbar()
        initView()
        initListener(listener)
        // The content is set only after every view is wired. Each call to show(listener) inflates
        // a fresh layout.
        setContentView(binding.root)
        show()
    }

    private fun initView() {
        binding.etCode.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etCode.setBackListener {
            clearFocus()
        }
        binding.layoutRoot.isSoundEffectsEnabled = false
        binding.tvDesc.setText(R.string.two_factor_enter_code_text)
        binding.btnSubmit.setText(R.string.login_submit_btn)
    }

    private fun initListener(listener: TwoFAListener) {
        binding.setOnLayoutRootClickListener {
            clearFocus()
        }
        binding.setOnBtnSubmitClickListener {
            submitCode(binding.etCode.text.toString(), listener)
        }
        // The Done key and the submit button both lead to submitCode. Other IME actions return
        // false, so their default handling still runs.
        binding.etCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus()
                submitCode(binding.etCode.text.toString(), listener)
                true
            } else {
                false
            }
        }
    }

    private fun setupToolbar() {
        val icon = DrawableUtils.getDrawable(context, R.drawable.ic_dialog_back)
        binding.toolbarTitle.setText(R.string.two_factor_title)
        binding.toolbar.navigationIcon = icon
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun clearFocus() {
        KeyboardUtils.closeKeyBoard(context, binding.etCode)
        binding.etCode.clearFocus()
    }

    private fun submitCode(code: String, listener: TwoFAListener) {
        // Whitespace-only input such as "  " counts as blank and is rejected with a toast.
        if (code.isNotBlank()) {
            // The listener gets the untrimmed text before the keyboard closes and the progress
            // appears.
            listener.success(code)
            clearFocus()
            progressViewStub?.showProgress()
        } else {
            showErrorMessage(context?.resources?.getString(R.string.two_factor_code_is_empty_message))
        }
    }

    private fun showErrorMessage(message: String?) {
        if (StringUtils.isNotBlank(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun close() {
        dismiss()
        // After this, any call that reads binding throws, while handleIncorrect2FACodeError does
        // nothing because it uses a safe call.
        progressViewStub = null
        _binding = null
    }

    fun handleIncorrect2FACodeError() {
        // Leaves the entered code in the field and shows no error text.
        progressViewStub?.hideProgress()
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = TwoFactorDialog(context)
    }
}
