/*
 * Hosts a stack of settings dialog pages in a single holder view, using the child fragment manager
 * and the tag "dialog_content". The first page is the one given to addDialogContent, or a
 * LoginFragment by default. flipPage replaces the page and pushes a back-stack entry, and flipBack
 * pops one. Callers store a direction value, which is saved with instance state for child pages to
 * read. On tablets the holder is sized as a floating panel over a blurred screenshot received
 * through RxBus. Activity results are forwarded to whichever page is currently showing.
 */
package com.jaltetix.fragment.settings;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.SubscribeActivity;
import com.jaltetix.bindingAdapters.AppConfigModel;
import com.jaltetix.blurry.Blurry;
import com.jaltetix.constants.JaltetixConsts;
import com.jaltetix.databinding.DialogsContainerFragmentBinding;
import com.jaltetix.interfaces.IActivityCallbacks;
import com.jaltetix.rx.RxBus;
import com.jaltetix.rx.RxEventsBox;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

public class DialogManagerFragment extends Fragment implements IActivityCallbacks {

  /**
   * Only used on first creation. addDialogContent must be called before the view is created for a
   * different first page to show.
   */
  private Fragment mCurrentFragment = new LoginFragment();
  /**
   * Set by the caller through setDirection and read by child pages through getDirection. It
   * survives recreation through onSaveInstanceState.
   */
  private int mDirectionFrom;
  private DialogsContainerFragmentBinding binding;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialogs_container_fragment,
        container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    displayDialogHolder(savedInstanceState);

    if (DeviceMetricsUtils.isTablet()) {
      setupTabletDialog();
      initDrawViewEvent();
    } else {
      setUpMobileDialog();
    }
  }

  private void initDrawViewEvent() {
    // Every PostUpdateEvent carries a screenshot getter, and the blur is redrawn from it. The
    // posted ReceiverEvent hands setBlurBackground out as a callback for a bitmap. Both are undone
    // by unRegisterAll in onStop.
    RxBus.getDefault().register(RxEventsBox.PostUpdateEvent.class, postUpdateEvent -> setBlurBackground(postUpdateEvent.mGetter.getScreenShot()));
    RxBus.getDefault().post(new RxEventsBox.ReceiverEvent(this::setBlurBackground));
  }

  public void setBlurBackground(Bitmap blurPage) {
    // The holder is made visible before the context check, so the page shows even when the blur is
    // skipped.
    binding.dialogHolder.setVisibility(View.VISIBLE);

    if (getContext() == null) {
      return;
    }
    Blurry.with(getContext())
        .radius(25)
        .sampling(1)
        .color(AppConfigModel.getColorBlurTransparent())
        .async()
        .capture(blurPage)
        .bmpInto(binding.blurImageView);
  }

  @Override
  public void onStop() {
    super.onStop();
    RxBus.getDefault().unRegisterAll(this);
  }

  @Override
  public boolean onDelegateActivityResult(int requestCode, int resultCode, Intent data) {
    Fragment fragment = getChildFragmentManager().findFragmentByTag("dialog_content");
    // Returns true only when the current page implements IActivityCallbacks and reports the result
    // as handled.
    return fragment != null && fragment instanceof IActivityCallbacks &&
        ((IActivityCallbacks) fragment).onDelegateActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(JaltetixConsts.DIRECTION_FROM, mDirectionFrom);
  }

  public void addDialogContent(Fragment fragment) {
    mCurrentFragment = fragment;
  }

  public int getDirection() {
    return mDirectionFrom;
  }

  public void setDirection(int mDirectionFrom) {
    this.mDirectionFrom = mDirectionFrom;
  }

  private void displayDialogHolder(@Nullable Bundle savedInstanceState) {
    // On first creation the starting page is committed and also pushed on the back stack, so a pop
    // from the first page empties the holder. On recreation the fragment manager restores the
    // pages itself, and only the direction is read back.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      transaction.replace(R.id.dialog_holder, mCurrentFragment, "dialog_content");
      transaction.addToBackStack(null);
      transaction.commit();
    } else {
      mDirectionFrom = savedInstanceState.getInt(JaltetixConsts.DIRECTION_FROM);
    }
  }

  public void flipPage(Fragment content, String tag) {
    // The tag argument is not used; every page is stored under "dialog_content", which is how
    // onDelegateActivityResult finds it.
    getChildFragmentManager().beginTransaction().replace(R.id.dialog_holder, content, "dialog_content")
        .addToBackStack(null)
        .commit();
  }

  public void flipBack() {
    // Skipped while the activity is gone or finishing.
    if (getActivity() != null && !getActivity().isFinishing()) {
      getChildFragmentManager().popBackStack();
    }
  }

  private void setUpMobileDialog() {
    if (binding != null && binding.dialogHolder != null) {
      // Changes the existing layout params object so the holder fills the screen.
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.dialogHolder.getLayoutParams();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
  }

  private void setupTabletDialog() {
    if (binding.dialogHolder != null) {
      // The top margin comes from one of two dimensions, depending on whether the app reports
      // portrait orientation.
      float topPadding = JaltetixApplication.getPageOrientation() == Configuration.ORIENTATION_PORTRAIT ?
          getResources().getDimension(R.dimen.dialog_top_padding) :
          getResources().getDimension(R.dimen.dialog_top_padding_landscape);

      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.dialogHolder.getLayoutParams();
      params.width = (int) getResources().getDimension(R.dimen.popup_dialog_width);
      params.topMargin = (int) topPadding;

      // Only inside SubscribeActivity does the panel get a bottom margin equal to its top margin.
      if (getActivity() instanceof SubscribeActivity) {
        params.bottomMargin = (int) topPadding;
      }

      int screenPadding = getResources().getDimensionPixelOffset(R.dimen.screen_padding);
      binding.dialogHolder.setPadding(screenPadding, screenPadding, screenPadding, screenPadding);
    }
  }

  @Override
  public boolean onBackPressed() {
    return true;
  }
}
