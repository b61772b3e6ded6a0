/*
 * Shows a header thumbnail of page 0 and the one- or two-page spread holding the selected page,
 * then reports which one the user taps. A tap pops this fragment off the back stack and passes the
 * tapped position to the listener given to newFragment. That listener lives only in a field, not
 * in the arguments, so an instance rebuilt by the system has none, and a tap then only pops. The
 * toolbar title depends on the data's direction-from value.
 */
package com.jaltetix.fragment.reader;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.data.ShareData;
import com.jaltetix.databinding.FragmentThumbnailGridViewerBinding;
import com.jaltetix.glide.GlideHelper;
import com.jaltetix.glide.models.GlideImage;
import com.jaltetix.interfaces.BackPressedListener;
import com.jaltetix.interfaces.OnToolbarChangeListener;
import com.jaltetix.utils.ExceptionUtils;
import com.jaltetix.utils.UrlParserUtils;

public class ThumbnailShareFragment extends Fragment {

    public static final String KEY_SHARE_DATA = "key_share_data";
    private BackPressedListener mBackPressListener;
    private OnToolbarChangeListener mOnToolbarChangeListener;
    private RequestManager mGlide;

    private FragmentThumbnailGridViewerBinding binding;
    private ShareData shareData;
    private int mPositionLeft;
    private int mPositionRight;

    public static ThumbnailShareFragment newFragment(ShareData sharedData, BackPressedListener backPressListener) {
        ThumbnailShareFragment pageNoteFragment = new ThumbnailShareFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_SHARE_DATA, sharedData);

        pageNoteFragment.setArguments(args);
        pageNoteFragment.setBackPressListener(backPressListener);
        return pageNoteFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (!(context instanceof OnToolbarChangeListener)) {
            // Fails at attach time rather than at the first toolbar call.
            throw new IllegalArgumentException("Activity " + getActivity().getClass().getSimpleName()
                    + " should implement OnToolbarChangeListener");
        }

        mOnToolbarChangeListener = (OnToolbarChangeListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(KEY_SHARE_DATA)) {
            shareData = bundle.getParcelable(KEY_SHARE_DATA);
        } else {
            ExceptionUtils.throwWrongInput(ShareFragment.class);
        }

        mGlide = Glide.with(JaltetixApplication.getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_thumbnail_grid_viewer, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        displayView();
    }

    private void displayView() {
        mOnToolbarChangeListener.onPercentVisibilityChanged(false);
        // 0 gives the page preview title; ShareFragment sets 1 before opening this screen.
        if (shareData.getDirectionFrom() == 0) {
            mOnToolbarChangeListener.onTitleChanged(getResources().getString(R.string.title_page_preview));
        } else {
            mOnToolbarChangeListener.onTitleChanged(getResources().getString(R.string.title_share_from));
        }

        boolean isSingleSpreadLayout = "single_spread".equals(shareData.getLayoutType());

        // In a two-page layout spreads start at odd positions: selected 4 gives left 3 and right
        // 4, and selected 5 gives 5 and 6. Selected 0 would give -1 and 0. single_spread uses the
        // selected position alone.
        mPositionLeft = isSingleSpreadLayout || shareData.getSelectedPosition() % 2 != 0 ?
                shareData.getSelectedPosition() : shareData.getSelectedPosition() - 1;
        mPositionRight = mPositionLeft + 1;

        // Centres the left image and hides the right page and anchor so one page fills the view.
        if (isSingleSpreadLayout) {
            ViewGroup.LayoutParams params = binding.pageLeft.getLayoutParams();
            if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                binding.pageLeft.setLayoutParams(params);
            }
            binding.anchor.setVisibility(View.GONE);
            binding.pageRight.setVisibility(View.GONE);
        }

        // The header always reports position 0, whatever spread is shown.
        binding.setOnHeaderImageLayoutClickListener(v -> onImageClicked(0));
        binding.setOnPageRightClickListener(v -> onImageClicked(mPositionRight));
        binding.setOnPageLeftClickListener(v -> onImageClicked(mPositionLeft));

        // Each thumbnail URL is built from the magazine id, the page position and the
        // last-modified value.
        displayImage(UrlParserUtils.thumbnailUrlParser(shareData.getMagazineId(), 0,
                shareData.getLastModified()), binding.header);
        displayImage(UrlParserUtils.thumbnailUrlParser(shareData.getMagazineId(), mPositionLeft,
                shareData.getLastModified()), binding.pageLeft);
        if (!isSingleSpreadLayout) {
            displayImage(UrlParserUtils.thumbnailUrlParser(shareData.getMagazineId(), mPositionRight,
                    shareData.getLastModified()), binding.pageRight);
        }
    }

    private void displayImage(String url, ImageView imageView) {
        GlideHelper.displayImageUseCash(new GlideImage(url, shareData.getMagazineId()), imageView);
    }

    private void onImageClicked(int position) {
        // Pops this screen first, then notifies; without a listener the tap only leaves the
        // screen.
        getFragmentManager().popBackStack();
        if (mBackPressListener != null) {
            mBackPressListener.onBackPressed(position);
        }
    }

    private void setBackPressListener(BackPressedListener backPressListener) {
        mBackPressListener = backPressListener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment holds no reference to the activity.
        mOnToolbarChangeListener = null;
    }
}
