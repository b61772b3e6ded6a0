/*
 * Base record for one active data item on a page, filled from XML by Simple XML and passed between
 * Android components as a Parcelable. Each subclass sets activeDataType in its constructor, writes
 * the base fields through writeToParcel before its own, and reads them back in the same order
 * through its Parcel constructor. The base CREATOR reads a leading type code to pick which
 * subclass constructor continues reading, so items in a list of the base type come back as their
 * own subclass. getCorrectURL turns a server url object into a file path for subclasses that hold
 * one.
 */
package com.jaltetix.data.magazinedata.activedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaltetix.data.magazinedata.activedata.plugins.CallBackData;
import com.jaltetix.data.magazinedata.activedata.plugins.FbSharePluginData;
import com.jaltetix.data.magazinedata.activedata.plugins.FeedbackPluginData;
import com.jaltetix.data.magazinedata.activedata.plugins.RatingData;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxData;
import com.jaltetix.data.magazinedata.activedata.plugins.SubscribeFormData;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ActiveDataParent implements Parcelable {

    @Element(name = "matrix", required = false)
    private String matrix;

    @Element(name = "mask", required = false)
    private String mask;

    /**
     * Type code that CREATOR switches on; each subclass constructor shown sets its own value, for
     * example 24 for embedded HTML, and the value can also be read from XML.
     */
    @Element(required = false)
    protected int activeDataType;

    @Element(name = "link", required = false)
    private String link;

    /**
     * Page index represents the index of the page where this active data element is present.
     */
    @Element(required = false)
    private int pageIndex;

    /**
     * Neither page number nor list position is annotated for XML or written to the parcel, so a
     * parcelled copy has both at 0 until the caller sets them again.
     */
    private int mPageNumber;
    private int mPositionInList;

    public ActiveDataParent() {
    }

    /**
     * Reads the base fields in the order writeToParcel writes them after the leading type code: a
     * presence byte and then the string for mask, matrix and link, with a field left null when its
     * byte is 0, then pageIndex and the type again. The leading code must already have been
     * consumed, which the base CREATOR does before calling here.
     */
    protected ActiveDataParent(Parcel in) {
        if (in.readByte() == 1) {
            mask = in.readString();
        }
        if (in.readByte() == 1) {
            matrix = in.readString();
        }
        if (in.readByte() == 1) {
            link = in.readString();
        }
        pageIndex = in.readInt();
        activeDataType = in.readInt();
    }

    public static final Creator<ActiveDataParent> CREATOR = new Creator<ActiveDataParent>() {
        public ActiveDataParent createFromParcel(Parcel in) {

            // The type written first by writeToParcel selects the subclass to restore
            int activeDataType = in.readInt();

            // Each code maps to a subclass whose constructor continues reading after the base
            // fields, for example 17 gives SoundData, which then reads url object, artist and
            // title. Any other code restores a plain ActiveDataParent that reads only the base
            // fields.
            switch (activeDataType)
            {

                case 0:
                    return new HotSpotActiveData(in);
                case 12:
                    return new VideoActiveData(in);
                case 13:
                    return new VimeoActiveData(in);
                case 14:
                    return new YoutubeActiveData(in);
                case 15:
                    return new GalleryActiveData(in);
                case 16:
                    return new SoundCloudData(in);
                case 17:
                    return new SoundData(in);
                case 18:
                    return new FbSharePluginData(in);
                case 19:
                    return new FeedbackPluginData(in);
                case 20:
                    return new RatingData(in);
                case 21:
                    return new ShoutBoxData(in);
                case 22:
                    return new CallBackData(in);
                case 23:
                    return new SubscribeFormData(in);
                case 24:
                    return new EmbeddedHtmlActiveData(in);
                default:
                    return new ActiveDataParent(in);
            }

        }

        public ActiveDataParent[] newArray(int size) {
            return new ActiveDataParent[size];
        }
    };

    /**
     * Getter implementation.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Setter implementation.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Getter implementation.
     */
    public String getLink() {
        return link;
    }

    /**
     * Setter implementation.
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Getter implementation.
     */
    public String getMatrix() {
        return matrix;
    }

    /**
     * Matrix setter.
     */
    public void setMatrix(String matrix) {
        this.matrix = matrix;
    }

    /**
     * Get mask method implementation.
     */
    public String getMask() {
        return mask;
    }

    /**
     * Set mask method implementation.
     */
    public void setMask(String mask) {
        this.mask = mask;
    }

    /**
     * Type getter.
     */
    public int getActiveDataType() {
        return activeDataType;
    }

    /**
     * Getter implementation.
     */
    public int getPageNumber() {
        return mPageNumber;
    }

    /**
     * Setter implementation.
     */
    public void setPageNumber(int pageNumber) {
        this.mPageNumber = pageNumber;
    }

    /**
     * Getter implementation.
     */
    public int getPositionInList() {
        return mPositionInList;
    }

    /**
     * Setter implementation.
     */
    public void setPositionInList(int positionInList) {
        this.mPositionInList = positionInList;
    }

    /**
     * This method returns the correct URL for a certain active data item obtained from the given
     * ActiveDataUrl object.
     *
     * @param aActiveDataUrl the ActiveDataUrl object.
     * @return the obtained URL or null.
     */
    String getCorrectURL(ActiveDataUrl aActiveDataUrl) {
        // Without a url object the result is null.
        if (aActiveDataUrl != null) {

            String uid = aActiveDataUrl.getUID();
            String serverUrl = aActiveDataUrl.getServerUrl();
            // Folder name from the map in ActiveDataUrl, keyed by the file type as written, for
            // example "JPG" gives "image".
            String fileType = aActiveDataUrl.getMappedFileType();
            String stringType = aActiveDataUrl.getFileType();

            String finalFileType;
            // flv and f4v, in any letter case, are addressed with the extension "MP4"; every other
            // type keeps its extension exactly as given.
            if (stringType.equalsIgnoreCase("flv") || stringType.equalsIgnoreCase("f4v")) {
                finalFileType = "MP4";
            } else {
                finalFileType = stringType;
            }
            // Layout is server url, folder, first three UID characters, next three, then the full
            // UID and extension. Example: server "S/", type "JPG", UID "abcdef99" gives
            // "S/image/abc/def/abcdef99.JPG". The UID needs at least six characters or substring
            // throws, and a null file type throws at equalsIgnoreCase.
            return serverUrl + fileType + "/" + uid.substring(0, 3) + "/" + uid.substring(3, 6) + "/" + uid + "." + finalFileType;
        }
        return null;
    }

    // Subclasses that have a thumbnail override this method
    public String getThumbnailURL() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first so CREATOR can choose the subclass before any field is read, and written
        // again at the end because the Parcel constructor reads the type back as part of the base
        // fields.
        dest.writeInt(activeDataType);
        // Each nullable string is preceded by 1 or 0 so that null survives the round trip and the
        // reader knows whether a string follows.
        if (mask != null) {
            dest.writeByte((byte) (1));
            dest.writeString(mask);
        } else {
            dest.writeByte((byte) (0));
        }
        if (matrix != null) {
            dest.writeByte((byte) (1));
            dest.writeString(matrix);
        } else {
            dest.writeByte((byte) (0));
        }
        if (link != null) {
            dest.writeByte((byte) (1));
            dest.writeString(link);
        } else {
            dest.writeByte((byte) (0));
        }
        dest.writeInt(pageIndex);
        dest.writeInt(activeDataType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
