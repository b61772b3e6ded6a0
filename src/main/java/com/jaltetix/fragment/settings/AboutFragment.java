/*
 * Shows the About screen: an app logo loaded from a URL kept in preferences, the version text, a
 * close button and links to the terms of service and the privacy policy. The binding is inflated
 * first and every view is filled in onCreateView. Each link opens either a
 * PrivacyPolicyContentFragment built from string resources, when the matching bool resource says
 * so, or an HtmlContentFragment that the parent DialogManagerFragment flips to. getInstance hands
 * out one shared object held in a static field, which is cleared when that object is destroyed.
 */
package com.jaltetix.fragment.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.databinding.AboutLayoutBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.utils.DrawableUtils;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.LogUtils;

public class AboutFragment extends Fragment {

    /**
     * Tag that switchFragment passes to FragmentUtils.add for the text-content fragment.
     */
    private static final String PRIVACY_POLICY_TAG = "privacy_policy";
    /**
     * Static cache, so every caller gets the same fragment object until that fragment is
     * destroyed.
     */
    private static AboutFragment instance;

    private AboutLayoutBinding binding;

    public AboutFragment() {
    }

    /**
     * Creates the object on the first call, or after the cached one was destroyed, and returns the
     * cached one otherwise.
     */
    public static AboutFragment getInstance() {
        if (instance == null) {
            instance = new AboutFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated before the setup calls because each of them writes into the binding.
        // attachToRoot is false, so the container is not modified here.
        binding = DataBindingUtil.inflate(inflater, R.layout.about_layout, container, false);
        showAboutLogo();
        setupAppVersion();
        setupToolbar();
        initHyperlinks();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared only when it still points to this object, so destroying some other
        // AboutFragment leaves the cached one in place.
        if (instance == this) {
            instance = null;
        }
    }

    private void showAboutLogo() {
        String logoUrl = SharedPreferenceUtils.loadStringFromPreference("APP_CONFIG_LOGO_URL");
        // Loads the logo asynchronously with high priority, and the callback writes the bitmap
        // into the current binding's image view.
        ContentLoader.getResource()
                .setUrl(logoUrl)
                .setCacheAttr("all")
                .setHighPriority()
                .getBitmapAsync(bitmap -> binding.imageView.setImageBitmap(bitmap));
    }

    private void initHyperlinks() {
        boolean isHideTermOfService;
        boolean isHidePrivacyPolicy;

        // A missing bool resource throws, and it is then treated as not hidden, so the link is
        // shown.
        try {
            isHideTermOfService = JaltetixApplication.getContext().getResources().getBoolean(R.bool.hide_term_of_service);
        } catch (Exception e) {
            LogUtils.i("hide_term_of_service not configured!");
            isHideTermOfService = false;
        }

        try {
            isHidePrivacyPolicy = JaltetixApplication.getContext().getResources().getBoolean(R.bool.hide_privacy_policy);
        } catch (Exception e) {
            LogUtils.i("hide_privacy_policy not configured!");
            isHidePrivacyPolicy = false;
        }

        // GONE removes a hidden link from the layout so it takes no space.
        binding.setTermOfServiceVisibility((isHideTermOfService ? View.GONE : View.VISIBLE));
        binding.setPrivacyPolicyVisibility((isHidePrivacyPolicy ? View.GONE : View.VISIBLE));

        binding.setOnTermsOfServiceClickListener(this::termOfServiceClick);
        binding.setOnPrivacyPolicyClickListener(this::privacyPolicyClick);
    }

    private void termOfServiceClick(View view) {
        // The local_txt_tos flag chooses between local string resources and HTML content.
        if (readTosFromStrings()) {
            switchFragment(R.string.tos_title, R.string.tos_description);
        } else {
            // The enum ordinal is sent as the page id, so reordering PageTypeEnum changes which
            // page opens.
            showHtmlContent(HtmlContentFragment.PageTypeEnum.TERM_OF_SERVICES.ordinal());
        }
    }

    private void privacyPolicyClick(View view) {
        if (readPrivacyPolicyFromStrings()) {
            // The privacy policy text comes in two string parts, passed as varargs.
            switchFragment(R.string.privacy_policy_title,
                    R.string.privacy_policy_description_part_1,
                    R.string.privacy_policy_description_part_2);
        } else {
            showHtmlContent(HtmlContentFragment.PageTypeEnum.PRIVACY_POLICY.ordinal());
        }
    }

    private void showHtmlContent(int pageId) {
        HtmlContentFragment htmlContentFragment = new HtmlContentFragment();
        // The root's current height is sent as "HEIGHT" together with the page id.
        int locationY = binding.getRoot().getHeight();
        Bundle bundle = new Bundle();
        bundle.putInt("HEIGHT", locationY);
        bundle.putInt("PAGE_ID", pageId);
        htmlContentFragment.setArguments(bundle);
        ((DialogManagerFragment) getParentFragment()).flipPage(htmlContentFragment, "html content");
    }

    private void setupToolbar() {
        Drawable drawableClose = DrawableUtils.getDrawable(getContext(), R.drawable.ic_dialog_close);
        binding.toolbar.setNavigationIcon(drawableClose);
        binding.toolbar.setNavigationOnClickListener(v -> closeDialog());
    }

    private void setupAppVersion() {
        // Joins the label and the version number with one space.
        String appVersionInfo = String.format("%s %s", getResources().getString(R.string.about_version), getResources().getString(R.string.app_version_number));
        binding.tvVersionCode.setText(appVersionInfo);
    }

    /**
     * The dialog is closed through the hosting activity's removeDialogFragment.
     */
    private void closeDialog() {
        ((FragmentChangeActivity) getActivity()).removeDialogFragment();
    }

    private boolean readTosFromStrings() {
        return getResources().getBoolean(R.bool.local_txt_tos);
    }

    private boolean readPrivacyPolicyFromStrings() {
        return getResources().getBoolean(R.bool.local_txt_pp);
    }

    private void switchFragment(@StringRes int title, @StringRes int... texts) {
        // Builds the content fragment from the title and text ids and adds it into
        // R.id.dialog_frame.
        PrivacyPolicyContentFragment frm = PrivacyPolicyContentFragment.newInstance(title, texts);
        FragmentUtils.add(getActivity(), R.id.dialog_frame, frm, true, PRIVACY_POLICY_TAG);
    }
}
