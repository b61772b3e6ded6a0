/*
 * Builds a link to a magazine page and hands it to a chosen share target. shareVia first stores
 * the link in shareUrl, then share dispatches on ShareEnumType. Most targets ask the package
 * manager which activities handle a send intent, aim the intent at a matching app when one is
 * found, and otherwise swap in a browser or store intent. Every path ends in startActivity on the
 * stored context, and the generic chooser path casts that context to an Activity.
 */
package com.jaltetix.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.data.ShareData;
import com.jaltetix.data.ShareEnumType;
import com.jaltetix.utils.IntentUtils;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.PackageUtils;
import com.jaltetix.utils.StringUtils;

import java.util.List;

public class ShareManager {

    private ShareData shareData;

    /**
     * Set by generateShareUrl on each shareVia call and read by every share method, so it holds
     * the link for the last page shared.
     */
    private String shareUrl;

    /**
     * Used to start the share activity; it must be an Activity for the SHARE_VIA_MORE path, which
     * casts it.
     */
    private Context context;

    public ShareManager(Context context, ShareData shareData) {
        this.context = context;
        this.shareData = shareData;
    }

    /**
     * Required actions for share via any platform
     *
     * @param currentPageIndex zero-based page index; added to the url unless the url is hardcoded
     */
    public void shareVia(ShareEnumType shareEnumType, int currentPageIndex) {

        // Must run before share, since every target reads shareUrl.
        generateShareUrl(currentPageIndex);

        share(shareEnumType);
    }

    /**
     * Shareable url generation based on the page index
     *
     * @param currentPageIndex zero-based page index; added to the url unless the url is hardcoded
     */
    private void generateShareUrl(int currentPageIndex) {
        if (shareData.isHardcodedUrl()) {
            shareUrl = shareData.getShortUrl();
        } else {
            // The page index is zero-based while the link is one-based: index 0 gives the short
            // url plus "/p1", and index 4 gives "/p5".
            shareUrl = shareData.getShortUrl() + "/p" + (currentPageIndex + 1);
        }
    }

    /**
     * Shareable platform detection
     */
    private void share(ShareEnumType shareEnumType) {
        switch (shareEnumType) {
            case SHARE_VIA_FACEBOOK:
                shareViaFacebook();
                break;
            case SHARE_VIA_TWITTER:
                shareViaTwitter();
                break;
            case SHARE_VIA_PINTEREST:
                shareViaPinterest();
                break;
            case SHARE_VIA_EMAIL:
                shareViaMail();
                break;
            case SHARE_VIA_WHATS_APP:
                shareViaWhatsApp();
                break;
            case SHARE_VIA_MORE:
                shareViaAny();
                break;
            default:
                // Logs instead of throwing, so an unhandled enum value shares nothing.
                LogUtils.e("Unknown share method. #8912101410");
                break;
        }
    }

    /**
     * Share via facebook
     */
    private void shareViaFacebook() {

        final String shareText = shareUrl;

        Intent fbIntent = new Intent(Intent.ACTION_SEND);
        fbIntent.setType("text/plain");
        fbIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);

        PackageManager pm = JaltetixApplication.getContext().getPackageManager();
        // Flags 0 lists the activities that accept a plain-text send; a non-empty result from the
        // prefix search is taken as the installed app's package.
        List<ResolveInfo> activityList = pm.queryIntentActivities(fbIntent, 0);

        String packageName = PackageUtils.isPackageExistsWithPrefix(activityList, "com.facebook.katana");
        boolean isFbAppInstalled = false;

        if (!TextUtils.isEmpty(packageName)) {
            fbIntent.setPackage(packageName);
            isFbAppInstalled = true;
        }

        // Without the app, the send intent is replaced by a view intent for the web share page,
        // with the link appended as its query value.
        if (!isFbAppInstalled) {
            //share using facebook website
            fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://www.facebook.com/sharer/sharer.php?u=" + shareText));
        }

        context.startActivity(fbIntent);
    }


    /**
     * Share via twitter
     *
     * @throws ActivityNotFoundException
     */
    private void shareViaTwitter() throws ActivityNotFoundException {

        final String shareText = shareUrl;

        Intent twitterIntent = new Intent(Intent.ACTION_SEND);
        twitterIntent.setType("text/plain");
        twitterIntent.putExtra(Intent.EXTRA_TEXT, shareText);

        PackageManager pm = JaltetixApplication.getContext().getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(twitterIntent, 0);

        // Matches the composer activity by class name rather than by package prefix, so the intent
        // below targets that exact component.
        ResolveInfo resolveInfo = PackageUtils.isPackageExist(activityList, "com.twitter.android.composer.ComposerActivity");

        boolean isTwitterAppInstalled = false;

        if (null != resolveInfo) {
            ComponentName componentName = new ComponentName(
                    resolveInfo.activityInfo.applicationInfo.packageName,
                    resolveInfo.activityInfo.name);

            twitterIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            twitterIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            twitterIntent.setComponent(componentName);

            isTwitterAppInstalled = true;
        }

        // Fallback opens the web compose form, passing the link as its text parameter.
        if (!isTwitterAppInstalled) {
            Uri twitterUri = Uri.parse("https://twitter.com/intent/tweet?text=" + shareText);
            twitterIntent = new Intent(Intent.ACTION_VIEW, twitterUri);
        }

        context.startActivity(twitterIntent);
    }

    /**
     * Share via pinterest
     *
     * @throws ActivityNotFoundException
     */
    private void shareViaPinterest() throws ActivityNotFoundException {

        final String shareText = shareUrl;

        Intent pinterestIntent = new Intent(Intent.ACTION_SEND);
        // The image MIME type narrows the query to activities that accept images, even though the
        // extra carries text.
        pinterestIntent.setType("image/*");
        pinterestIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);

        PackageManager pm = JaltetixApplication.getContext().getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(pinterestIntent, 0);

        String packageName = PackageUtils.isPackageExistsWithPrefix(activityList, "com.pinterest");
        boolean isPinterestAppInstalled = false;

        if (!TextUtils.isEmpty(packageName)) {
            isPinterestAppInstalled = true;
            pinterestIntent.setPackage(packageName);
        }

        if (!isPinterestAppInstalled) {

            // Web fallback: the link is URL-encoded into the url parameter, media is left empty
            // and the magazine title fills the description.
            String pinterestUrl = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s",
                    StringUtils.urlEncode(shareText), "", shareData.getMagazineTitle());

            pinterestIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinterestUrl));
        }

        context.startActivity(pinterestIntent);
    }

    /**
     * Share via mail
     */
    private void shareViaMail() throws ActivityNotFoundException {
        // Only this target catches ActivityNotFoundException and logs it; the other targets let it
        // reach the caller.
        try {
            Intent emailIntent = IntentUtils.emailIntent(null,
                    shareData.getMagazineTitle(), shareUrl);

            context.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("#41035 : " + e.getMessage());
        }

    }

    /**
     * Share via whatsapp
     */
    private void shareViaWhatsApp() {
        Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");

        PackageManager pm = JaltetixApplication.getContext().getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(whatsappIntent, 0);

        String packageName = PackageUtils.isPackageExistsWithPrefix(activityList, "com.whatsapp");

        boolean isWhatsAppAppInstalled = false;

        // The text extra is attached only when the app is found, because the fallback below
        // replaces the intent anyway.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(packageName)) {
            isWhatsAppAppInstalled = true;
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            whatsappIntent.setPackage(packageName);
        }

        // Without the app, this opens the app's store listing instead of sharing, and the link is
        // not passed along.
        if (!isWhatsAppAppInstalled) {
            final String appPackageName = "com.whatsapp";
            whatsappIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
        }

        context.startActivity(whatsappIntent);
    }

    /**
     * Share via the system app chooser
     */
    private void shareViaAny() throws ActivityNotFoundException {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);

        // The chooser title comes from a string resource, upper-cased; the request code is the
        // ordinal of SHARE_VIA_MORE, so the activity's result arrives with that code.
        final Intent chooser = Intent.createChooser(intent,
                context.getString(R.string.forgot_password_submit_btn).toUpperCase());
        ((Activity) context).startActivityForResult(chooser, ShareEnumType.SHARE_VIA_MORE.ordinal());
    }
}
