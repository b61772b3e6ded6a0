/*
 * Shows a page of text built from string resources under a title. newInstance stores a title id
 * and any number of description ids in the arguments, and onCreate reads them back. setupContent
 * joins the description strings end to end. Back navigation, from the toolbar icon or the hardware
 * back key, pops the fragment manager's back stack unless the activity is gone or finishing.
 */
package com.jaltetix.fragment.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jaltetix.R;
import com.jaltetix.databinding.PrivacyPolicyBinding;
import com.jaltetix.utils.DrawableUtils;

public class PrivacyPolicyContentFragment extends Fragment {

    private static final String TITLE_KEY = "title_key";
    private static final String DESCRIPTION_KEY = "description_key";

    private int[] descriptionIds;
    private int titleId;
    private PrivacyPolicyBinding binding;

    public static PrivacyPolicyContentFragment newInstance(int titleId, int ... descriptionsIds) {
        Bundle args = new Bundle();
        args.putInt(TITLE_KEY, titleId);
        args.putIntArray(DESCRIPTION_KEY, descriptionsIds);
        PrivacyPolicyContentFragment fragment = new PrivacyPolicyContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments, titleId stays 0 and descriptionIds stays null, which setupTitle and
        // setupContent do not guard against.
        Bundle bundle = getArguments();
        if (bundle != null) {
            titleId = bundle.getInt(TITLE_KEY);
            descriptionIds = bundle.getIntArray(DESCRIPTION_KEY);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.privacy_policy, container, false);
        handleBackPressAction(binding.rootLayout);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupTitle();
        setupContent();
        setupToolbar();
        handleBackPressAction(view);
    }

    private void handleBackPressAction(View view) {
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            // Releasing the back key pops the stack and returns false. Every other key event,
            // including back key down, returns true and is consumed.
            view.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    backFragment();
                    return false;
                }
                return true;
            });
        }
    }

    private void backFragment() {
        // Skips the pop when there is no activity or it is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getFragmentManager().popBackStack();
        }
    }

    private void setupTitle() {
        binding.toolbarTitle.setText(getString(titleId));
    }

    private void setupContent() {
        StringBuilder builder = new StringBuilder();
        // For ids A and B, the text becomes A's string directly followed by B's, with no
        // separator.
        for (int id : descriptionIds) {
            builder.append(getString(id));
        }
        binding.descriptionTv.setText(builder);
    }


    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        Drawable drawable = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_back);
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationOnClickListener(v -> backFragment());
    }
}
