/*
 * Holds one magazine issue's metadata for the app. It is built from one of three server model
 * types, or rebuilt from an Android Parcel, and writeToParcel writes it back in exactly the order
 * the Parcel constructor reads it. Each server constructor copies fields across, maps both
 * subscription package lists through SubscriptionPackageMapper, and ends by storing the raw
 * subscription status, which also derives the view status through MagazineUtils. Several facts are
 * stored twice under different fields (page count, description, price), and the dimension getters
 * round floats to int. Identity in equals and hashCode rests on id, with uid deciding only when id
 * is null.
 */
package com.jaltetix.data.magazinedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaltetix.mapper.SubscriptionPackageMapper;
import com.jaltetix.models.jcsip.MagazineMetadata;
import com.jaltetix.models.jcsip.SetMagazine;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.MagazineUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

@SuppressWarnings({"PMD.TooManyFields", "PMD.ExcessivePublicCount", "PMD.GodClass"})
public class Magazine implements Parcelable {

    // Android uses this static CREATOR to rebuild instances from a Parcel. createFromParcel
    // delegates to the Parcel constructor, which must read fields in writeToParcel's order.
    public static final Creator<Magazine> CREATOR = new Creator<Magazine>() {
        public Magazine createFromParcel(Parcel in) {
            return new Magazine(in);
        }

        public Magazine[] newArray(int size) {
            return new Magazine[size];
        }
    };
    private String id;
    private String setID;
    private String title;
    private String setTitle;
    private String volume;
    private String name;
    private String description;
    // Holds the same page count as pageCount in every server constructor here, but both are
    // parcelled as separate values.
    private int pages;
    private float width;
    private float height;
    private int pageCount;
    // Every server constructor sets this to the same iapPrice as inAppPrice, but setPrice and
    // setInAppPrice change the two independently.
    private double price;
    private String uid;
    private String bgMusic;
    private int langId;
    private String coverUrl;
    // Only the full server model constructor fills this, and always with a non-null HrUrl; the
    // other two constructors leave it null.
    private HrUrl hrUrl;
    private String date;
    // Each server constructor makes this a copy of description, but setDescription updates only
    // description, so the two can drift apart.
    private String desc;
    private String firstPage;
    private String firstPageMr;
    private String firstPageHr;
    private String timeStamp;
    private String shortUrl;
    // Raw privacy type number; isPasswordProtected treats only 1 as protected.
    private int passProtected;
    private String layoutType;
    private String pageTransitionMode;
    // The zoom image and tile sizes are kept as floats and rounded by their int getters; only the
    // full server model constructor sets them.
    private float imgWz1;
    private float imgHz1;
    private float imgWz2;
    private float imgHz2;
    private int z1X;
    private int z1Y;
    private int z2X;
    private int z2Y;
    private float z2TileWidth;
    private float z2TileHeight;
    private String labels;
    private long lastModified;
    private String previewPages;
    private String category;
    private String account;
    private double inAppPrice;
    private String inAppPriceIssue;
    private String iapPrefix;
    private String iapVolume;
    private String iapProductId;
    // Filled by SubscriptionPackageMapper in the server constructors. getIapSubscriptionPackages
    // casts it to ArrayList, so it must be an ArrayList or null when read that way.
    private List<SubscriptionPackage> iapSubscriptionPackages;
    private List<SubscriptionPackage> iapFullAccessSubscriptionPackages;
    // Raw status string. Change it through setSubscriptionStatus so that
    // subscriptionStatusViewEnum is recomputed with it.
    private String subscriptionStatus;
    private float featuredSpreadWidth;
    private float featuredSpreadHeight;
    private String featuredSpread;
    private double inAppPriceSubscription;
    private int inAppIssuesNum;
    // The download progress fields are never set by the server constructors. They start at zero
    // and change only through setters or the Parcel.
    private int downloadsResCount;
    private float downloadsPercent;
    private int totalResCount;
    // Derived from the whole object by MagazineUtils whenever setSubscriptionStatus runs.
    private MagazineSubscriptionViewStatusEnum subscriptionStatusViewEnum;
    private boolean removeable;
    private boolean canShare;
    private boolean searchEnabled;
    private boolean textOnlyEnabled;
    // Optional in the parcel, where a flag byte comes before it. Only the full server model
    // constructor or its setter fills it.
    private String storageAccessKey;
    private List<TableOfContentsItem> tableOfContentsData;
    // isLastIssue treats only 1 as the latest issue.
    private int latestIssueState;

    // Copies a set listing entry. coverUrl takes coverUrlHr, while the zoom, share, search,
    // text-only, hrUrl, storage key and table of contents fields keep their defaults.
    public Magazine(SetMagazine magazine) {
        id = magazine.id;
        setID = magazine.setID;
        title = magazine.title;
        setTitle = magazine.setTitle;
        volume = magazine.volume;
        name = magazine.name;
        description = magazine.description;
        desc = magazine.description;
        pageCount = magazine.pageCount;
        pages = magazine.pageCount;
        width = Float.valueOf(magazine.width);
        height = Float.valueOf(magazine.height);
        price = Double.valueOf(magazine.iapPrice);
        inAppPrice = Double.valueOf(magazine.iapPrice);
        uid = magazine.uid;
        layoutType = magazine.layoutType;
        langId = Integer.valueOf(magazine.languageID);
        coverUrl = magazine.coverUrlHr;
        firstPageMr = magazine.coverUrlMr;
        firstPageHr = magazine.coverUrlHr;
        firstPage = magazine.coverUrlSr;
        date = magazine.modifyDate;
        latestIssueState = magazine.isLatestIssue;
        // The privacy type (MagazinePrivacyTypeConsts); 1 is password protected.
        passProtected = NumberUtils.toInt(magazine.privacy);
        iapSubscriptionPackages = SubscriptionPackageMapper.fromSubscriptionPackageJCSIP(magazine.iapSubscriptionPackages);
        iapFullAccessSubscriptionPackages =
                SubscriptionPackageMapper.fromSubscriptionPackageJCSIP(magazine.iapFullAccessSubscriptionPackages);
        iapProductId = magazine.iapProductID;
        // Kept last so the status helper receives this object with every field above already
        // filled in.
        setSubscriptionStatus(magazine.subscriptionStatus);
    }

    // Same mapping as the set listing constructor, except that coverUrl takes coverUrlSr rather
    // than coverUrlHr.
    public Magazine(MagazineMetadata magazine) {
        id = magazine.id;
        setID = magazine.setID;
        title = magazine.title;
        setTitle = magazine.setTitle;
        volume = magazine.volume;
        name = magazine.name;
        description = magazine.description;
        desc = magazine.description;
        pageCount = magazine.pageCount;
        pages = magazine.pageCount;
        width = Float.valueOf(magazine.width);
        height = Float.valueOf(magazine.height);
        price = Double.valueOf(magazine.iapPrice);
        inAppPrice = Double.valueOf(magazine.iapPrice);
        uid = magazine.uid;
        layoutType = magazine.layoutType;
        langId = Integer.valueOf(magazine.langID);
        coverUrl = magazine.coverUrlSr;
        firstPageMr = magazine.coverUrlMr;
        firstPageHr = magazine.coverUrlHr;
        firstPage = magazine.coverUrlSr;
        date = magazine.modifyDate;
        latestIssueState = magazine.isLatestIssue;
        // The privacy type (MagazinePrivacyTypeConsts); 1 is password protected.
        passProtected = NumberUtils.toInt(magazine.privacy);
        iapSubscriptionPackages = SubscriptionPackageMapper.fromSubscriptionPackageJCSIP(magazine.iapSubscriptionPackages);
        iapFullAccessSubscriptionPackages =
                SubscriptionPackageMapper.fromSubscriptionPackageJCSIP(magazine.iapFullAccessSubscriptionPackages);
        iapProductId = magazine.iapProductID;
        setSubscriptionStatus(magazine.subscriptionStatus);
    }

    // The fullest mapping, which also fills zoom geometry, the share, search and text flags,
    // hrUrl, the storage key and the table of contents. Here name is taken from title.
    public Magazine(com.jaltetix.models.jcsip.Magazine magazine) {
        id = magazine.id;
        setID = magazine.setID;
        title = magazine.title;
        setTitle = magazine.setTitle;
        volume = magazine.volume;
        name = magazine.title;
        description = magazine.description;
        pages = magazine.pageCount;
        width = Float.valueOf(magazine.width);
        height = Float.valueOf(magazine.height);
        pageCount = magazine.pageCount;
        price = magazine.iapPrice;
        inAppPrice = magazine.iapPrice;
        uid = magazine.uid;
        langId = Integer.valueOf(magazine.langID);
        coverUrl = magazine.coverUrl;
        date = magazine.modifyDate;
        desc = magazine.description;
        // The timestamp is kept as its decimal string, so a numeric 1500 becomes "1500".
        timeStamp = String.valueOf(magazine.currentTimestamp);
        shortUrl = magazine.shortUrl;
        layoutType = magazine.layoutType;
        pageTransitionMode = magazine.pageTransitionMode;
        imgWz1 = magazine.imgWz1;
        imgHz1 = magazine.imgHz1;
        imgWz2 = magazine.imgWz2;
        imgHz2 = magazine.imgHz2;
        z1X = magazine.z1X;
        z1Y = magazine.z1Y;
        z2X = magazine.z2X;
        z2Y = magazine.z2Y;
        z2TileWidth = magazine.z2TileWidth;
        z2TileHeight = magazine.z2TileHeight;
        labels = magazine.labels;
        lastModified = magazine.modifyTimestamp;
        previewPages = magazine.previewPages;
        account = magazine.accountID;
        latestIssueState = magazine.isLatestIssue;
        passProtected = NumberUtils.toInt(magazine.privacy);
        iapSubscriptionPackages = SubscriptionPackageMapper.fromSubscriptionPackageJCSIP(magazine.iapSubscriptionPackages);
        iapFullAccessSubscriptionPackages =
                SubscriptionPackageMapper.fromSubscriptionPackageJCSIP(magazine.iapFullAccessSubscriptionPackages);
        iapProductId = magazine.iapProductID;
        canShare = magazine.canShare;
        searchEnabled = magazine.searchEnabled;
        textOnlyEnabled = magazine.textOnlyEnabled;
        // Runs before hrUrl, the first-page URLs, storageAccessKey and tableOfContentsData are
        // assigned, so the status helper sees those still at their defaults.
        setSubscriptionStatus(magazine.subscriptionStatus);
        hrUrl = createHrUrl(magazine);
        firstPageMr = magazine.coverUrlMR;
        firstPageHr = magazine.coverUrlHR;
        // Falls back to coverUrlSR only when coverUrl is null; an empty coverUrl is still used as
        // it is.
        firstPage = magazine.coverUrl != null ? magazine.coverUrl : magazine.coverUrlSR;
        storageAccessKey = magazine.storageAccessKey;
        tableOfContentsData = magazine.tocData;
    }

    // Leaves every field at its default, including a null subscriptionStatusViewEnum. It is
    // visible only within this package.
    Magazine() {
    }

    // Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
    // a field on one side without the other shifts every later read.
    protected Magazine(Parcel in) {
        id = in.readString();
        setID = in.readString();
        title = in.readString();
        volume = in.readString();
        name = in.readString();
        description = in.readString();
        pages = in.readInt();
        width = in.readFloat();
        height = in.readFloat();
        pageCount = in.readInt();
        price = in.readDouble();
        uid = in.readString();
        bgMusic = in.readString();
        langId = in.readInt();
        coverUrl = in.readString();
        // The class loader lets the Parcel resolve the HrUrl class that writeParcelable recorded.
        hrUrl = in.readParcelable(getClass().getClassLoader());
        date = in.readString();
        desc = in.readString();
        firstPage = in.readString();
        firstPageMr = in.readString();
        firstPageHr = in.readString();
        timeStamp = in.readString();
        shortUrl = in.readString();
        passProtected = in.readInt();
        layoutType = in.readString();
        pageTransitionMode = in.readString();
        imgWz1 = in.readFloat();
        imgHz1 = in.readFloat();
        imgWz2 = in.readFloat();
        imgHz2 = in.readFloat();
        z1X = in.readInt();
        z1Y = in.readInt();
        z2X = in.readInt();
        z2Y = in.readInt();
        z2TileWidth = in.readFloat();
        z2TileHeight = in.readFloat();
        labels = in.readString();
        lastModified = in.readLong();
        previewPages = in.readString();
        category = in.readString();
        account = in.readString();
        inAppPrice = in.readDouble();
        // setTitle is read here, not next to title, because writeToParcel writes it at this same
        // point.
        setTitle = in.readString();
        inAppPriceIssue = in.readString();
        latestIssueState = in.readInt();
        iapPrefix = in.readString();
        iapVolume = in.readString();
        iapProductId = in.readString();
        // A null list written by writeTypedList comes back as null, and a non-null one comes back
        // as a new ArrayList.
        iapSubscriptionPackages = in.createTypedArrayList(SubscriptionPackage.CREATOR);
        iapFullAccessSubscriptionPackages = in.createTypedArrayList(SubscriptionPackage.CREATOR);
        // Goes through the setter, so a view enum is computed from the fields read so far, then
        // overwritten by the value read a few lines below.
        setSubscriptionStatus(in.readString());
        featuredSpreadWidth = in.readFloat();
        featuredSpreadHeight = in.readFloat();
        featuredSpread = in.readString();
        inAppPriceSubscription = in.readDouble();
        inAppIssuesNum = in.readInt();
        downloadsResCount = in.readInt();
        downloadsPercent = in.readFloat();
        totalResCount = in.readInt();
        // valueOf throws IllegalArgumentException if the stored name is not a constant of the
        // enum.
        subscriptionStatusViewEnum = MagazineSubscriptionViewStatusEnum.valueOf(in.readString());
        removeable = convertByteToBoolean(in.readByte());
        canShare = convertByteToBoolean(in.readByte());
        searchEnabled = convertByteToBoolean(in.readByte());
        textOnlyEnabled = convertByteToBoolean(in.readByte());

        // A presence byte comes before each optional value, so a null key or table is restored as
        // null and nothing more is read for it.
        boolean hasStorageAccessKey = convertByteToBoolean(in.readByte());
        if (hasStorageAccessKey) {
            storageAccessKey = in.readString();
        }
        boolean hasTableOfContentsData = convertByteToBoolean(in.readByte());
        if (hasTableOfContentsData) {
            tableOfContentsData = in.createTypedArrayList(TableOfContentsItem.CREATOR);
        }
    }

    // Always returns a new HrUrl. When the source has no hrUrl block, the HrUrl stays unset, base
    // included; otherwise the full suffix and the page suffix both take page_suffix.
    private HrUrl createHrUrl(com.jaltetix.models.jcsip.Magazine magazine) {
        HrUrl hrUrl = new HrUrl();
        if (magazine.hrUrl != null) {
            hrUrl.setBase(magazine.imgBaseUrl);
            hrUrl.setFullSuffix(magazine.hrUrl.page_suffix);
            hrUrl.setBlockSuffix(magazine.hrUrl.block_suffix);
            hrUrl.setBlockSuffixFixed(magazine.hrUrl.tile_suffix_fixed);
            hrUrl.setPageSuffix(magazine.hrUrl.page_suffix);
            hrUrl.setPageSuffixMedium(magazine.hrUrl.block_suffix_medium);
        }
        return hrUrl;
    }

    // Writes every field in the order the Parcel constructor reads them, with booleans written as
    // 1/0 bytes and the view enum as its constant name.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(setID);
        dest.writeString(title);
        dest.writeString(volume);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(pages);
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeInt(pageCount);
        dest.writeDouble(price);
        dest.writeString(uid);
        dest.writeString(bgMusic);
        dest.writeInt(langId);
        dest.writeString(coverUrl);
        dest.writeParcelable(hrUrl, flags);
        dest.writeString(date);
        dest.writeString(desc);
        dest.writeString(firstPage);
        dest.writeString(firstPageMr);
        dest.writeString(firstPageHr);
        dest.writeString(timeStamp);
        dest.writeString(shortUrl);
        dest.writeInt(passProtected);
        dest.writeString(layoutType);
        dest.writeString(pageTransitionMode);
        dest.writeFloat(imgWz1);
        dest.writeFloat(imgHz1);
        dest.writeFloat(imgWz2);
        dest.writeFloat(imgHz2);
        dest.writeInt(z1X);
        dest.writeInt(z1Y);
        dest.writeInt(z2X);
        dest.writeInt(z2Y);
        dest.writeFloat(z2TileWidth);
        dest.writeFloat(z2TileHeight);
        dest.writeString(labels);
        dest.writeLong(lastModified);
        dest.writeString(previewPages);
        dest.writeString(category);
        dest.writeString(account);
        dest.writeDouble(inAppPrice);
        dest.writeString(setTitle);
        dest.writeString(inAppPriceIssue);
        dest.writeInt(latestIssueState);
        dest.writeString(iapPrefix);
        dest.writeString(iapVolume);
        dest.writeString(iapProductId);
        dest.writeTypedList(iapSubscriptionPackages);
        dest.writeTypedList(iapFullAccessSubscriptionPackages);
        dest.writeString(subscriptionStatus);
        dest.writeFloat(featuredSpreadWidth);
        dest.writeFloat(featuredSpreadHeight);
        dest.writeString(featuredSpread);
        dest.writeDouble(inAppPriceSubscription);
        dest.writeInt(inAppIssuesNum);
        dest.writeInt(downloadsResCount);
        dest.writeFloat(downloadsPercent);
        dest.writeInt(totalResCount);
        // name() is called on the view enum unguarded, so subscriptionStatusViewEnum must be set
        // before parcelling.
        dest.writeString(subscriptionStatusViewEnum.name());
        dest.writeByte(convertBooleanToByte(removeable));
        dest.writeByte(convertBooleanToByte(canShare));
        dest.writeByte(convertBooleanToByte(searchEnabled));
        dest.writeByte(convertBooleanToByte(textOnlyEnabled));

        // When the key is absent, only a 0 flag byte is written and an error is logged; the reader
        // then skips the string.
        if (storageAccessKey != null) {
            dest.writeByte(convertBooleanToByte(true));
            dest.writeString(storageAccessKey);
        } else {
            dest.writeByte(convertBooleanToByte(false));
            LogUtils.e("storageAccessKey is null!");
        }
        if (tableOfContentsData != null) {
            dest.writeByte(convertBooleanToByte(true));
            dest.writeTypedList(tableOfContentsData);
        } else {
            dest.writeByte(convertBooleanToByte(false));
        }
    }

    // 0 means the parcelled data holds no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVolume() {
        return volume;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Rounds the stored float, so 767.5 returns 768 and 767.4 returns 767.
    public int getWidth() {
        return Math.round(width);
    }

    public void setWidth(float arg) {
        width = arg;
    }

    public int getHeight() {
        return Math.round(height);
    }

    public void setHeight(float arg) {
        height = arg;
    }

    public int getPageCount() {
        return pageCount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double arg) {
        price = arg;
    }

    public HrUrl getHrUrl() {
        return hrUrl;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getFirstPage() {
        return firstPage;
    }

    public String getFirstPageMr() {
        return firstPageMr;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    // NumberUtils.toInt yields 0 for a null or non-numeric privacy string, and 0 reads as not
    // protected.
    public boolean isPasswordProtected() {
        return passProtected == 1;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String arg) {
        layoutType = arg;
    }

    public int getImgWz1() {
        return Math.round(imgWz1);
    }

    public int getImgHz1() {
        return Math.round(imgHz1);
    }

    public int getImgWz2() {
        return Math.round(imgWz2);
    }

    public int getImgHz2() {
        return Math.round(imgHz2);
    }

    public int getZ2TileWidth() {
        return Math.round(z2TileWidth);
    }

    public int getZ2TileHeight() {
        return Math.round(z2TileHeight);
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getPreviewPages() {
        return previewPages;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public double getInAppPrice() {
        return inAppPrice;
    }

    public void setInAppPrice(double inAppPrice) {
        this.inAppPrice = inAppPrice;
    }

    public String getSetID() {
        return setID;
    }

    public String getSetTitle() {
        return setTitle;
    }

    public void setSetTitle(String arg) {
        setTitle = arg;
    }

    public String getIapPrefix() {
        return iapPrefix;
    }

    public int getLatestIssueState() {
        return latestIssueState;
    }

    public String getIapVolume() {
        return iapVolume;
    }

    // Casts rather than copies. The stored list must be an ArrayList or null, as
    // createTypedArrayList gives, or the cast throws ClassCastException.
    public ArrayList<SubscriptionPackage> getIapSubscriptionPackages() {
        return (ArrayList<SubscriptionPackage>) iapSubscriptionPackages;
    }

    public void setIapSubscriptionPackages(List<SubscriptionPackage> iapSubscriptionPackages) {
        this.iapSubscriptionPackages = iapSubscriptionPackages;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    // Recomputes subscriptionStatusViewEnum from the whole object right after storing the string,
    // so the two stay in step; calling setSubscriptionStatusViewEnum alone can later override it.
    public void setSubscriptionStatus(String arg) {
        subscriptionStatus = arg;
        setSubscriptionStatusViewEnum(MagazineUtils.getMagazineSubscribedStatus(this));
    }

    public void setDownloadsResCount(int i) {
        downloadsResCount = i;
    }

    public float getDownloadsPercent() {
        return downloadsPercent;
    }

    public void setDownloadsPercent(float percent) {
        downloadsPercent = percent;
    }

    public void setTotalResCount(int i) {
        totalResCount = i;
    }

    public boolean isRemoveable() {
        return removeable;
    }

    public void setRemoveable(boolean arg) {
        removeable = arg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String arg) {
        description = arg;
    }

    public String getIapProductId() {
        return iapProductId;
    }

    public String getPageTransitionMode() {
        return pageTransitionMode;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public boolean canShare() {
        return canShare;
    }

    public void setCanShare(boolean arg) {
        canShare = arg;
    }

    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    public void setSearchEnabled(boolean arg) {
        searchEnabled = arg;
    }

    public boolean isTextOnlyEnabled() {
        return textOnlyEnabled;
    }

    public void setTextOnlyEnabled(boolean arg) {
        textOnlyEnabled = arg;
    }

    public List<SubscriptionPackage> getIapFullAccessSubscriptionPackages() {
        return iapFullAccessSubscriptionPackages;
    }

    public void setIapFullAccessSubscriptionPackages(List<SubscriptionPackage> arg) {
        iapFullAccessSubscriptionPackages = arg;
    }

    public MagazineSubscriptionViewStatusEnum getSubscriptionStatusViewEnum() {
        return subscriptionStatusViewEnum;
    }

    public void setSubscriptionStatusViewEnum(MagazineSubscriptionViewStatusEnum arg) {
        subscriptionStatusViewEnum = arg;
    }

    // Converted from the raw string on each call instead of being stored.
    public MagazineSubscriptionStatusEnum getSubscriptionStatusEnum() {
        return MagazineSubscriptionStatusEnum.fromValue(subscriptionStatus);
    }

    public String getStorageAccessKey() {
        return storageAccessKey;
    }

    public void setStorageAccessKey(String storageAccessKey) {
        this.storageAccessKey = storageAccessKey;
    }

    public List<TableOfContentsItem> getTableOfContentsData() {
        return tableOfContentsData;
    }

    public void setTableOfContentsData(List<TableOfContentsItem> tableOfContentsData) {
        this.tableOfContentsData = tableOfContentsData;
    }

    // Two magazines match when their ids are equal. Only when this id is null does uid decide, and
    // then the other id must be null too. For example, null ids with uids "u1" and "u1" are equal,
    // and id "7" matches id "7" whatever the uids.
    @SuppressWarnings("PMD.BooleanGetMethodName")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Magazine magazine = (Magazine) o;

        if (id != null) {
            return id.equals(magazine.id);
        } else {
            return magazine.id == null && (uid != null ? uid.equals(magazine.uid) : magazine.uid == null);
        }

    }

    // Computes 31 * hash(id) + hash(uid), with 0 standing in for a null field, so both fields null
    // gives 0.
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (uid != null ? uid.hashCode() : 0);
        return result;
    }

    // Any value other than 1, including the default 0, means not the latest issue.
    public boolean isLastIssue() {
        return latestIssueState == 1;
    }

    private byte convertBooleanToByte(boolean mBoolean) {
        return (byte) (mBoolean ? 1 : 0);
    }

    // Only 1 reads as true, matching the 1/0 bytes written by convertBooleanToByte.
    private boolean convertByteToBoolean(byte mByte) {
        return mByte == 1;
    }
}
