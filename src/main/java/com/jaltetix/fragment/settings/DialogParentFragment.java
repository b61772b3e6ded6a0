/*
 * Base class for pages shown inside DialogManagerFragment. It sends page changes to that parent
 * and shows message and no-connection dialogs. It closes the whole dialog through a
 * ParentSupportDialogActivity host and holds a purchase listener that fires once. Retrofit calls
 * added to mCalls are cancelled when the page is destroyed.
 */
package com.jaltetix.fragment.settings;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jaltetix.activity.ParentSupportDialogActivity;
import com.jaltetix.fragment.BuyMagazineFragment;
import com.jaltetix.fragment.dialog.MessageDialogFragment;
import com.jaltetix.fragment.dialog.NoConnectionDialog;
import com.jaltetix.interfaces.DialogActionListener;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DialogParentFragment extends Fragment implements DialogActionListener {
  protected BuyMagazineFragment.IPurchaseCompleteListener mPurchaseListener;
  /**
   * Subclasses add their in-flight requests here so onDestroy cancels them.
   */
  protected List<Call> mCalls = new ArrayList<>();

  protected void showNoInternetDialog() {
    // Removes any dialog under the no-connection tag, then shows a new instance under the same
    // tag.
    FragmentUtils.removeByTag(getActivity(), NoConnectionDialog.TAG, true);
    FragmentUtils.showDialog(getActivity(), NoConnectionDialog.newFragment(), NoConnectionDialog.TAG);
  }

  @Override
  public void flipPage(Fragment page, String tag) {
    ((DialogManagerFragment) getParentFragment()).flipPage(page, tag);
  }

  @Override
  public void flipBack(boolean doubleFlip) {
    // doubleFlip pops two back-stack entries. The keyboard is closed even when there is no parent
    // manager.
    DialogManagerFragment dialogManager = (DialogManagerFragment) getParentFragment();
    if (dialogManager != null) {
      dialogManager.flipBack();

      if (doubleFlip) {
        dialogManager.flipBack();
      }
    }
    KeyboardUtils.closeKeyBoard(getContext(), getView());
  }

  public void setOnLoginCompleteListener(BuyMagazineFragment.IPurchaseCompleteListener listener) {
    mPurchaseListener = listener;
  }

  protected void completePurchase() {
    if (mPurchaseListener != null) {
      mPurchaseListener.completePurchase();
      // Cleared after the call, so one registration completes a purchase at most once.
      mPurchaseListener = null;
    }
  }

  protected void closeDialog() {
    FragmentActivity currentActivity = getActivity();
    // Only a ParentSupportDialogActivity host can remove the dialog. Under any other activity only
    // the keyboard is closed.
    if (currentActivity != null && currentActivity instanceof ParentSupportDialogActivity) {
      ((ParentSupportDialogActivity) getActivity()).removeDialogFragment();
    }
    KeyboardUtils.closeKeyBoard(getContext(), getView());
  }

  protected void showMessageDialog(int type, String message, String title) {
    // Uses the manager this fragment belongs to. An earlier message dialog is removed in the same
    // transaction the new one is shown in, and the back-stack entry lets Back dismiss it.
    FragmentTransaction ft = getFragmentManager().beginTransaction();
    Fragment prev = getFragmentManager().findFragmentByTag(MessageDialogFragment.TAG);
    if (prev != null) {
      ft.remove(prev);
    }
    ft.addToBackStack(null);
    MessageDialogFragment messageDialogFragment = MessageDialogFragment.getInstance();
    messageDialogFragment.setDialogType(type);
    messageDialogFragment.setDescription(message);
    messageDialogFragment.setTitle(title);
    messageDialogFragment.show(ft, MessageDialogFragment.TAG);
  }

  protected void hideKeyBoard(EditText editText) {
    KeyboardUtils.closeKeyBoard(getContext(), editText);
  }

  private void showFragmentDialog(DialogFragment fragment) {
    if (getActivity() == null) return;

    if (getActivity() instanceof ParentSupportDialogActivity) {
      ((ParentSupportDialogActivity) getActivity()).showDialog(fragment);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null entries are skipped. The list is cleared afterwards, so the calls are not kept after
    // destroy.
    for (Call call : mCalls) {
      if (call != null) {
        call.cancel();
      }
    }
    mCalls.clear();
  }
}
