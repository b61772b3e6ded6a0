/*
 * Works out how a magazine issue is shown and sold. getMagazineSubscribedStatus combines the
 * issue's price, the bought and subscription ids held by MagazineResInfo, and its subscription
 * status into a view state. setButtonVisibility turns that state into button labels, while the
 * navigate methods route on the status the issue itself reports to the subscribe screen or a
 * single-issue purchase. Further helpers parse preview page ranges, compare layout strings, scale
 * page sizes and find issues by id.
 */
package com.jaltetix.utils;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.jaltetix.R;
import com.jaltetix.activity.SubscribeActivity;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.MagazineSize;
import com.jaltetix.data.magazinedata.MagazineSubscriptionViewStatusEnum;
import com.jaltetix.manager.BuySingleIssueManager;
import com.jaltetix.manager.resourcemanager.MagazineResInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.apache.commons.lang3.StringUtils.isNoneEmpty;

public class MagazineUtils {

    /**
     * Turns a 1-based range such as "3-5" into 0-based indices and puts index 0 first when the
     * range does not start at page 1: "3-5" gives [0, 2, 3, 4] and "1-4" gives [0, 1, 2, 3]; a
     * null or empty string gives null.
     */
    public static List<Integer> getPreviewPagePositions(String previewPages) {
        List<Integer> pagePositions = null;
        if (isNoneEmpty(previewPages)) {
            int[] positions = new int[2];
            String[] pages = previewPages.split("-");
            for (int i = 0; i < pages.length; i++) {
                positions[i] = Integer.parseInt(pages[i]);
            }
            // With a single number such as "5" the second slot stays 0, the count comes out
            // negative and only index 0 is returned; a non-number throws NumberFormatException
            // earlier.
            int numberOfPages = positions[1] - positions[0] + 1;
            pagePositions = new ArrayList<>();
            if (positions[0] != 1) {
                pagePositions.add(0);
            }
            for (int j = 0; j < numberOfPages; j++) {
                int value = j + positions[0] - 1;
                pagePositions.add(value);
            }
        }
        return pagePositions;
    }

    /**
     * Reads the number after the first space, or the part after a dash within it, and tests
     * whether it exceeds 147: "Issue 150" and "Issue 146-148" give true, and a name without a
     * space gives false. A part that is not a number throws NumberFormatException.
     */
    public static boolean isHuffingtonNewIssues(String issuesName) {
        boolean isNew = false;
        if (issuesName.contains(" ")) {
            String[] split = issuesName.split(" ");
            String issueNumberStr = "";
            if (split.length > 1) {
                issueNumberStr = split[1];
                if (issueNumberStr.contains("-")) {
                    String[] twoDigitsSplit = issueNumberStr.split("-");
                    if (twoDigitsSplit.length > 1) {
                        issueNumberStr = twoDigitsSplit[1];
                    }
                }
            }
            if (!issueNumberStr.equals("") && Integer.parseInt(issueNumberStr) > 147) {
                isNew = true;
            }
        }
        return isNew;
    }


    public static boolean isIssuePayable(Magazine issue) {
        boolean payable = true;
        // A null issue counts as payable.
        if (issue == null) {
            return payable;
        }
        payable = false;
        // Otherwise the issue is payable only when it has a price and its id is not among the
        // bought ids.
        if (!isMagazineFree(issue) && !hasMagazineAccess(issue)) {
            payable = true;
        }
        return payable;
    }

    public static void navigateToPayment(Activity activity, Magazine issue) {
        // Routes on the status stored on the issue, not the one getMagazineSubscribedStatus
        // computes; READ and any other value do nothing.
        MagazineSubscriptionViewStatusEnum subscriptionStatus = issue.getSubscriptionStatusViewEnum();
        int pageType = 2;
        switch (subscriptionStatus) {
            case READ_SUBSCRIBE:
            case PREVIEW_SUBSCRIBE:
                SubscribeActivity.launch(activity, issue, pageType, true);
                break;
            case PREVIEW_BUY:
                // A single-issue purchase goes through a new BuySingleIssueManager each time.
                BuySingleIssueManager.newInstance(issue, activity).buy();
                break;
        }
    }

    public static void navigateToSubscriptionDialog(Activity activity, Magazine issue) {
        MagazineSubscriptionViewStatusEnum subscriptionStatus = issue.getSubscriptionStatusViewEnum();
        // Only the two subscribe states open the screen; every other status leaves the activity as
        // it is.
        switch (subscriptionStatus) {
            case READ_SUBSCRIBE:
            case PREVIEW_SUBSCRIBE:
                SubscribeActivity.launch(activity, issue, 2, true);
                break;
        }
    }

    public static void setButtonVisibility(Magazine magazine, Button button, Button tryBtn) {
        // A null magazine leaves both buttons unchanged; otherwise the main button is shown and
        // tryBtn is hidden only for READ.
        if (magazine != null) {
            button.setVisibility(View.VISIBLE);
            MagazineSubscriptionViewStatusEnum isSubscribe = getMagazineSubscribedStatus(magazine);
            switch (isSubscribe) {
                case READ_SUBSCRIBE:
                    tryBtn.setVisibility(View.VISIBLE);
                    button.setText(R.string.read);
                    tryBtn.setText(R.string.subscribe);
                    break;
                case PREVIEW_SUBSCRIBE:
                    tryBtn.setVisibility(View.VISIBLE);
                    button.setText(R.string.preview);
                    tryBtn.setText(R.string.subscribe);
                    break;
                case PREVIEW_BUY:
                    tryBtn.setVisibility(View.VISIBLE);
                    button.setText(R.string.preview);
                    tryBtn.setText(R.string.buy);
                    break;
                case READ:
                    tryBtn.setVisibility(View.GONE);
                    button.setText(R.string.read);
                    break;
            }
        }
    }

    public static MagazineSubscriptionViewStatusEnum getMagazineSubscribedStatus(Magazine issue) {
        MagazineSubscriptionViewStatusEnum result;
        // Free issues, and issues that are both bought and in a subscribed set, are read directly
        // without looking at the subscription status.
        if (isMagazineFree(issue) || (hasMagazineAccess(issue) && isSubscibedToMagazine(issue))) {
            result = MagazineSubscriptionViewStatusEnum.READ;
        } else {
            switch (issue.getSubscriptionStatusEnum()) {
                case SUBSCRIPTION_STATUS_DISABLED:
                    // With subscriptions disabled, a bought issue is read and an unbought one is
                    // offered for single purchase.
                    if (hasMagazineAccess(issue)) {
                        result = MagazineSubscriptionViewStatusEnum.READ;
                    } else {
                        result = MagazineSubscriptionViewStatusEnum.PREVIEW_BUY;
                    }
                    break;
                case SUBSCRIPTION_STATUS_PAID:
                    // For the last issue, bought gives READ_SUBSCRIBE and unbought gives
                    // PREVIEW_SUBSCRIBE; for an earlier issue, unbought gives PREVIEW_BUY and
                    // bought gives PREVIEW_SUBSCRIBE.
                    boolean lastIssue = issue.isLastIssue();
                    if (lastIssue) {
                        if (hasMagazineAccess(issue)) {
                            result = MagazineSubscriptionViewStatusEnum.READ_SUBSCRIBE;
                        } else {
                            result = MagazineSubscriptionViewStatusEnum.PREVIEW_SUBSCRIBE;
                        }
                    } else {
                        if (!hasMagazineAccess(issue)) {
                            result = MagazineSubscriptionViewStatusEnum.PREVIEW_BUY;
                        } else {
                            result = MagazineSubscriptionViewStatusEnum.PREVIEW_SUBSCRIBE;
                        }
                    }
                    break;
                // Full access and any unlisted status both end in PREVIEW_SUBSCRIBE.
                case SUBSCRIPTION_STATUS_PAID_FULL_ACCESS:
                    result = MagazineSubscriptionViewStatusEnum.PREVIEW_SUBSCRIBE;
                    break;
                default:
                    result = MagazineSubscriptionViewStatusEnum.PREVIEW_SUBSCRIBE;
                    break;
            }
        }

        return result;
    }

    private static boolean isMagazineFree(Magazine magazine) {
        // Only a price of exactly 0 counts as free.
        return magazine.getInAppPrice() == 0;
    }


    private static boolean hasMagazineAccess(Magazine magazine) {
        // Reads the shared MagazineResInfo instance on every call, so the result follows its
        // current sets.
        Set<String> allBoughtIds = MagazineResInfo.getInstance().getBoughtIds();
        return allBoughtIds.contains(magazine.getId());
    }

    private static boolean isSubscibedToMagazine(Magazine magazine) {
        Set<String> subscriptionIds = MagazineResInfo.getInstance().getSubscriptionIds();
        // Matches on the set id rather than the issue id, so one subscription covers every issue
        // that shares that set.
        return subscriptionIds.contains(magazine.getSetID());
    }

    /**
     * Scales both sides by one ratio. Without requireFitHeight the larger ratio wins: a minimum of
     * 300x400 with a 600x1000 page gives ratios 0.5 and 0.4, hence 300x500. With requireFitHeight
     * the smaller ratio wins, giving 240x400. When the ratios are equal, the height ratio is used.
     */
    public static MagazineSize getMagazineOptimalSize(int minWidth, int minHeight, int magazWidth, int magazHeight, boolean requireFitHeight) {
        float widthRatio = (float) minWidth / (float) magazWidth;
        float heightRatio = (float) minHeight / (float) magazHeight;
        boolean fitWidth;
        if (requireFitHeight) {
            fitWidth = heightRatio / widthRatio > 1;
        } else {
            fitWidth = widthRatio / heightRatio > 1;
        }

        int newWidth;
        int newHeight;
        if (fitWidth) {
            // A zero minimum would shrink the page to nothing, so a zero ratio falls back to 1 and
            // keeps the original size.
            if (widthRatio == 0f) {
                widthRatio = 1f;
            }
            newWidth = (int) (magazWidth * widthRatio);
            newHeight = (int) (magazHeight * widthRatio);
        } else {
            if (heightRatio == 0f) {
                heightRatio = 1f;
            }
            newWidth = (int) (magazWidth * heightRatio);
            newHeight = (int) (magazHeight * heightRatio);
        }

        return MagazineSize.getInstance(newWidth, newHeight);
    }

    public static boolean isPagePerPageMode(Magazine magazine) {
        // The literal is compared first, so a null mode gives false.
        return "page_per_page".equals(magazine.getPageTransitionMode());
    }

    public static boolean isDoubleSpreadMode(Magazine magazine) {
        return "double_spread".equals(magazine.getLayoutType());
    }

    public static boolean isDoubleSpreadMode(com.jaltetix.models.jcsip.Magazine magazine) {
        // Overload for the other Magazine model, which exposes the layout as a field.
        return "double_spread".equals(magazine.layoutType);
    }

    public static boolean isSinglePageMode(Magazine magazine) {
        return "single_spread".equals(magazine.getLayoutType());
    }

    /**
     * @param list     elements for the check
     * @param magazine element to find index for
     * @return index of desired {@code Magazine} if exist, -1 otherwise.
     */
    public static int findIndexByMagazineId(List<Magazine> list, Magazine magazine) {
        // Stays -1 when no id matches.
        int position = -1;
        String magazineId = magazine.getId();
        for (Magazine issue : list) {
            if (magazineId.equals(issue.getId())) {
                // Stops at the first element with a matching id.
                position = list.indexOf(issue);
                break;
            }
        }
        return position;
    }
}
