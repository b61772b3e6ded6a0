/*
 * Shows share targets for the ShareData passed in its arguments and hands the chosen target to a
 * ShareManager. When the selected position is 0 or the URL is hardcoded, it shares position 0 at
 * once. Otherwise it opens ThumbnailShareFragment and shares whichever page the user taps there.
 * After each accepted tap, taps are ignored for 300 ms, and the host activity must implement
 * OnToolbarChangeListener to receive the title.
 */
package com.jaltetix.fragment.reader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jaltetix.R;
import com.jaltetix.data.ShareData;
import com.jaltetix.data.ShareEnumType;
import com.jaltetix.databinding.FragmentShareBinding;
import com.jaltetix.interfaces.OnToolbarChangeListener;
import com.jaltetix.manager.ShareManager;
import com.jaltetix.utils.ExceptionUtils;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.LogUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ShareFragment extends Fragment {
    public static final String KEY_SHARE_DATA = "key_share_data";
    /**
     * Milliseconds during which taps are blocked; mClickControlRunnable reopens them.
     */
    private static final int DURATION_BETWEEN_CLICKS = 300;
    private final Handler mHandler = new Handler();
    private OnToolbarChangeListener mOnToolbarChangeListener;
    /**
     * Kept so the thumbnail callback shares through the target tapped before it opened.
     */
    private ShareEnumType shareVia;
    private ShareManager shareManager;

    private boolean mIsAllowedToClick = true;
    private final Runnable mClickControlRunnable = () -> mIsAllowedToClick = true;

    private FragmentShareBinding binding;
    private ShareData shareData;

    public static ShareFragment newFragment(ShareData sharedData) {
        ShareFragment pageNoteFragment = new ShareFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_SHARE_DATA, sharedData);

        pageNoteFragment.setArguments(args);
        return pageNoteFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Fails at attach time rather than at the first toolbar call.
        if (!(context instanceof OnToolbarChangeListener)) {
            throw new IllegalArgumentException("Activity " + getActivity().getClass().getSimpleName()
                    + " should implement OnToolbarChangeListener");
        }

        mOnToolbarChangeListener = (OnToolbarChangeListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without share data no ShareManager is built and every share path depends on it, so
        // missing arguments go to ExceptionUtils.throwWrongInput.
        if (bundle != null && bundle.containsKey(KEY_SHARE_DATA)) {
            shareData = bundle.getParcelable(KEY_SHARE_DATA);
            shareManager = new ShareManager(getActivity(), shareData);
        } else {
            ExceptionUtils.throwWrongInput(ShareFragment.class);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getView() != null) {
            // setOnClickListener marks the view clickable even with a null listener, so taps on
            // empty space are consumed here instead of reaching views beneath.
            getView().setOnClickListener(null);
        }

        binding.setOnIvShareFacebookClickListener(v -> onShareButtonPressed(ShareEnumType.SHARE_VIA_FACEBOOK));
        binding.setOnIvShareTwitterClickListener(v -> onShareButtonPressed(ShareEnumType.SHARE_VIA_TWITTER));
        binding.setOnIvSharePinterestClickListener(v -> onShareButtonPressed(ShareEnumType.SHARE_VIA_PINTEREST));
        binding.setOnIvShareEmailClickListener(v -> onShareButtonPressed(ShareEnumType.SHARE_VIA_EMAIL));
        binding.setOnIvShareWhatsAppClickListener(v -> onShareButtonPressed(ShareEnumType.SHARE_VIA_WHATS_APP));
        binding.setOnIvShareMoreClickListener(v -> onShareButtonPressed(ShareEnumType.SHARE_VIA_MORE));

        initShareButtonsByOptions(binding);

        showShareTitle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null target passes the skip check, so close always proceeds here.
        if (requestCode == ShareEnumType.SHARE_VIA_MORE.ordinal()) {
            close(null);
        }
    }

    /**
     * Keeps only grid children whose tag appears in the share_options_set array; a child with no
     * tag is removed.
     */
    private void initShareButtonsByOptions(FragmentShareBinding binding) {
        try {
            String[] shareViewsPrefix = getResources().getStringArray(R.array.share_options_set);
            Set<String> itemsToShow = new HashSet<>(Arrays.asList(shareViewsPrefix));
            int childCount = binding.shareGrid.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (!itemsToShow.contains(binding.shareGrid.getChildAt(i).getTag())) {
                    // Removing shifts later children down, so i and childCount are decremented to
                    // re-check the same index: removing child 2 makes the old child 3 the new
                    // child 2.
                    binding.shareGrid.removeViewAt(i);
                    i--;
                    childCount--;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing resource, is logged, and the buttons stay as they
            // were when it occurred.
            LogUtils.e("share options set not correct set!");
        }
    }

    @Override
    public void onDetach() {
        mOnToolbarChangeListener = null;
        super.onDetach();
    }

    private void onShareButtonPressed(ShareEnumType shareVia) {
        if (!mIsAllowedToClick) {
            return;
        }
        this.shareVia = shareVia;
        mIsAllowedToClick = false;
        mHandler.postDelayed(mClickControlRunnable, DURATION_BETWEEN_CLICKS);
        // Closes before sharing. For SHARE_VIA_MORE the close is skipped, so this fragment stays
        // until onActivityResult closes it.
        if (shareData.getSelectedPosition() == 0 || shareData.isHardcodedUrl()) {
            close(shareVia);
            shareManager.shareVia(shareVia, 0);
        } else {
            openGridViewer();
        }
    }

    private void openGridViewer() {
        // A non-zero value makes ThumbnailShareFragment show the share-from title instead of the
        // page preview title.
        shareData.setDirectionFrom(1);
        ThumbnailShareFragment thumbnailShareFragment = ThumbnailShareFragment.newFragment(shareData, (position) -> {
            close(shareVia);
            shareManager.shareVia(shareVia, position);
        });
        FragmentUtils.add(getActivity(), R.id.fragment_container, thumbnailShareFragment, true);
    }

    public void showShareTitle() {
        mOnToolbarChangeListener.onPercentVisibilityChanged(false);
        mOnToolbarChangeListener.onTitleChanged(getString(R.string.title_share));
    }

    /**
     * Goes back through the activity's back press, skipped when detached or finishing.
     */
    private void close(ShareEnumType shareVia) {
        if (skipCloseAction(shareVia)) {
            return;
        }
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
    }

    private boolean skipCloseAction(ShareEnumType shareVia) {
        return shareVia == ShareEnumType.SHARE_VIA_MORE;
    }
}
