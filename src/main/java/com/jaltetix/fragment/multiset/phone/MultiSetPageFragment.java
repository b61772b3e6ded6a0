/*
 * Displays one magazine set as a single pager page. newFragment stores the set as a parcelable
 * argument, and onCreate reads it back into mMag, so the fragment must be built through
 * newFragment. Once the view exists, the page shows the decoded title and description and loads
 * the cover with Glide. Tapping anywhere on the root layout opens the issue list for this set's
 * id.
 */
package com.jaltetix.fragment.multiset.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.data.MagazineSetList;
import com.jaltetix.databinding.FragmentMultisetPageBinding;
import com.jaltetix.fragment.issue.IssuesFragment;
import com.jaltetix.fragment.issue.IssuesTabFragment;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.StringUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

public class MultiSetPageFragment extends Fragment {

  /**
   * Argument key that both newFragment and onCreate use, so the two must agree.
   */
  public static final String KEY_MAG = "key_mag";
  private MagazineSetList.Response.Mag mMag;

  private FragmentMultisetPageBinding binding;

  public static MultiSetPageFragment newFragment(MagazineSetList.Response.Mag mag) {
    MultiSetPageFragment fragment = new MultiSetPageFragment();
    Bundle args = new Bundle();
    args.putParcelable(KEY_MAG, mag);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    // A fragment created without newFragment, or without this key, fails here at creation rather
    // than later when mMag is read.
    if (arguments == null || !arguments.containsKey(KEY_MAG)) {
      throw new IllegalArgumentException(
          "Wrong input to " + MultiSetPageFragment.class.getCanonicalName() + ": expected an input."
      );
    }

    mMag = arguments.getParcelable(KEY_MAG);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_multiset_page, container, false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.setOnLayoutRootClickListener((v) -> {
      navigateToNextScreen(getActivity(), mMag.getId());
    });

    binding.tvMagazineSetTitle.setText(StringUtils.decodeString(mMag.getTitle()));
    binding.tvMagazineSetDesc.setText(StringUtils.decodeString(mMag.getDescription()));
    displayImage();
  }

  private void displayImage() {
    // Glide is given the application context, not the fragment, so the request follows the
    // application's lifetime rather than this fragment's.
    Glide.with(JaltetixApplication.getContext())
        .load(mMag.getCover())
        .into(binding.ivMultisetPage);
  }

  /**
   * Protected so that subclasses can change the destination. It picks IssuesTabFragment on tablets
   * and IssuesFragment otherwise, builds either from the same set id, and places it in the
   * activity's content_frame container.
   */
  protected void navigateToNextScreen(FragmentActivity activity, String magId) {
    FragmentUtils.add(activity, R.id.content_frame,
        DeviceMetricsUtils.isTablet() ? IssuesTabFragment.newFragment(magId)
            : IssuesFragment.newFragment(magId),
        true,
        "content");
  }
}
