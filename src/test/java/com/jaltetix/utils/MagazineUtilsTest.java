/*
 * Tests MagazineUtils on Magazine objects built from SetMagazine data. Purchases and subscribed
 * sets live in the MagazineResInfo singleton, which every test shares. Preview positions,
 * payability and view status are each checked as those ids are added.
 */
package com.jaltetix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.MagazineSubscriptionViewStatusEnum;
import com.jaltetix.manager.resourcemanager.MagazineResInfo;
import com.jaltetix.models.jcsip.SetMagazine;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

/**
 * The paywall rules the newsstand, the issue lists and the reader rest on.
 */
public class MagazineUtilsTest
{
    /**
     * Builds issue 201 of set 20; the tests record purchases and subscriptions under exactly these
     * ids.
     */
    private static Magazine issue(String price, String status, int latest)
    {
        SetMagazine data = new SetMagazine();
        data.id = "201";
        data.setID = "20";
        data.width = "600";
        data.height = "800";
        data.iapPrice = price;
        data.languageID = "1";
        data.isLatestIssue = latest;
        data.subscriptionStatus = status;
        return new Magazine(data);
    }

    @After
    public void clearAccount()
    {
        // MagazineResInfo is one shared instance, so ids added by one test would otherwise change
        // later results.
        MagazineResInfo.getInstance().clearIds();
    }

    @Test
    public void previewShowsItsPagesAndAlwaysTheCover()
    {
        // "3-4" gives zero-based positions 2 and 3 with the cover at 0 first; "1-2" gives 0 and 1
        // with no second cover; an empty string gives null.
        assertEquals(Arrays.asList(0, 2, 3), MagazineUtils.getPreviewPagePositions("3-4"));
        assertEquals(Arrays.asList(0, 1), MagazineUtils.getPreviewPagePositions("1-2"));
        assertNull(MagazineUtils.getPreviewPagePositions(""));
    }

    @Test
    public void anIssueIsPayableWhilePricedAndNotBought()
    {
        assertFalse(MagazineUtils.isIssuePayable(issue("0", "free", 0)));
        Magazine paid = issue("2.99", "paid", 0);
        assertTrue(MagazineUtils.isIssuePayable(paid));
        MagazineResInfo.getInstance().addBoughtIds("201");
        assertFalse(MagazineUtils.isIssuePayable(paid));
    }

    @Test
    public void statusFollowsTheSubscriptionKindPurchasesAndSubscribedSets()
    {
        // A zero price gives READ even for a latest paid issue; when priced, a latest issue gives
        // PREVIEW_SUBSCRIBE, an older one PREVIEW_BUY, and paid_full_access PREVIEW_SUBSCRIBE.
        assertEquals(MagazineSubscriptionViewStatusEnum.READ, MagazineUtils.getMagazineSubscribedStatus(issue("0", "paid", 1)));
        assertEquals(MagazineSubscriptionViewStatusEnum.PREVIEW_SUBSCRIBE, MagazineUtils.getMagazineSubscribedStatus(issue("2.99", "paid", 1)));
        assertEquals(MagazineSubscriptionViewStatusEnum.PREVIEW_BUY, MagazineUtils.getMagazineSubscribedStatus(issue("2.99", "paid", 0)));
        assertEquals(MagazineSubscriptionViewStatusEnum.PREVIEW_BUY, MagazineUtils.getMagazineSubscribedStatus(issue("2.99", "disabled", 0)));
        assertEquals(MagazineSubscriptionViewStatusEnum.PREVIEW_SUBSCRIBE, MagazineUtils.getMagazineSubscribedStatus(issue("2.99", "paid_full_access", 0)));

        // After issue 201 is bought, a disabled issue gives READ, a latest paid one
        // READ_SUBSCRIBE, then READ once set 20 is subscribed.
        MagazineResInfo.getInstance().addBoughtIds("201");
        assertEquals(MagazineSubscriptionViewStatusEnum.READ, MagazineUtils.getMagazineSubscribedStatus(issue("2.99", "disabled", 0)));
        assertEquals(MagazineSubscriptionViewStatusEnum.READ_SUBSCRIBE, MagazineUtils.getMagazineSubscribedStatus(issue("2.99", "paid", 1)));
        MagazineResInfo.getInstance().addSubscriptionSetId("20");
        assertEquals(MagazineSubscriptionViewStatusEnum.READ, MagazineUtils.getMagazineSubscribedStatus(issue("2.99", "paid", 1)));
    }
}
