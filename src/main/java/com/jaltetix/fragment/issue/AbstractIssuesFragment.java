/*
 * Shared base for the issue-list fragments. Button visibility and payment navigation are handed
 * straight to MagazineUtils. Banner handling reads the banner configuration from shared
 * preferences on every call and validates it before use. From that data it derives an image URL,
 * and on a tap it either opens the banner link externally or opens the subscription dialog for a
 * given magazine.
 */
package com.jaltetix.fragment.issue;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.jaltetix.data.banner.BannerActionEnum;
import com.jaltetix.data.banner.BannerData;
import com.jaltetix.data.banner.BannerUtils;
import com.jaltetix.data.banner.HasBanner;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.interfaces.IActivityCallbacks;
import com.jaltetix.interfaces.IPrivateMagazineResultListener;
import com.jaltetix.interfaces.OnReTryConnectionListener;
import com.jaltetix.utils.MagazineUtils;

public abstract class AbstractIssuesFragment extends Fragment
        implements OnReTryConnectionListener, IActivityCallbacks, IPrivateMagazineResultListener, HasBanner {

    protected void setButtonVisibility(Magazine magazine, Button mBtnRead, Button mBtnSubscribe) {
        MagazineUtils.setButtonVisibility(magazine, mBtnRead, mBtnSubscribe);
    }

    protected void navigateToPayment(Magazine mMagazine) {
        MagazineUtils.navigateToPayment(getActivity(), mMagazine);
    }

    /**
     * Returns null when the stored banner is invalid; when it has no image for this device size,
     * the fallback lookup result is returned.
     */
    protected String extractBannerImageUrl() {
        String bannerUrl = null;

        BannerData bannerData = getBannerData();
        // Validation comes first because the next line dereferences getImages() without its own
        // null check.
        if (BannerUtils.validateBannerData(bannerData)) {
            bannerUrl =  bannerData.getImages().getThisDeviceSize();
            if (bannerUrl == null) {
                // This is the fallback when no image exists for the current device size. Its
                // result may still be null.
                bannerUrl = BannerUtils.getBannerImageUrl(bannerData);
            }
        }

        return bannerUrl;
    }

    protected void onBannerClicked(Magazine mMagazine) {
        BannerData bannerData = getBannerData();

        if (BannerUtils.validateBannerData(bannerData)) {
            // Only OPEN_LINK and SUBSCRIBE do anything; any other action is ignored. SUBSCRIBE
            // also needs a non-null magazine, because the dialog is built for that magazine.
            if (bannerData.getAction() == BannerActionEnum.OPEN_LINK) {
                openExternalUri(bannerData.getLink());
            } else if (bannerData.getAction() == BannerActionEnum.SUBSCRIBE && mMagazine != null ) {
                MagazineUtils.navigateToSubscriptionDialog(getActivity(), mMagazine);
            }
        }
    }

    private BannerData getBannerData() {
        // Nothing is cached: each banner call reads and deserializes the stored object under this
        // key again.
        return SharedPreferenceUtils.loadObjectFromPreference("PREF_APP_CONFIG_BANNER_DATA", BannerData.class);
    }

    private void openExternalUri(String uri) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets the view intent be started from the fragment's Context, not only from an
        // Activity.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Without a Context nothing is launched and no error is reported.
        if (getContext() != null) {
            // The intent is first pinned to one browser package. If startActivity throws, the
            // package is cleared and the same intent is retried, so the system can pick any
            // handler.
            browserIntent.setPackage("com.android.chrome"); // Use Chrome
            try {
                getContext().startActivity(browserIntent);
            } catch (Exception e) {
                // Chrome is not available, fall back to the default browser
                browserIntent.setPackage(null);
                getContext().startActivity(browserIntent);
            }
        }
    }
}
