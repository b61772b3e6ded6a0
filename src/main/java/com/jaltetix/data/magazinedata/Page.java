/*
 * Builds the app-side page model from a parsed jcsip page, turning each category of active element
 * (hotspots, plugin items, galleries, sound, video and embedded HTML) into its own
 * ActiveDataParent subtype and collecting them all in one ActiveData list. Optional source fields
 * are copied only when present, so absent ones keep Java defaults. The class is Parcelable:
 * writeToParcel and the Parcel constructor share one fixed field order, with a presence byte
 * before each nullable value, so the two must always change together. There are no setters, and
 * the getters truncate the float dimensions to int.
 */
package com.jaltetix.data.magazinedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaltetix.data.magazinedata.activedata.ActiveData;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;
import com.jaltetix.data.magazinedata.activedata.ActiveDataUrl;
import com.jaltetix.data.magazinedata.activedata.EmbeddedHtmlActiveData;
import com.jaltetix.data.magazinedata.activedata.GalleryActiveData;
import com.jaltetix.data.magazinedata.activedata.GalleryImageData;
import com.jaltetix.data.magazinedata.activedata.HotSpotActiveData;
import com.jaltetix.data.magazinedata.activedata.SoundCloudData;
import com.jaltetix.data.magazinedata.activedata.SoundData;
import com.jaltetix.data.magazinedata.activedata.VideoActiveData;
import com.jaltetix.data.magazinedata.activedata.VimeoActiveData;
import com.jaltetix.data.magazinedata.activedata.YoutubeActiveData;
import com.jaltetix.data.magazinedata.activedata.plugins.CallBackData;
import com.jaltetix.data.magazinedata.activedata.plugins.FbSharePluginData;
import com.jaltetix.data.magazinedata.activedata.plugins.FeedbackPluginData;
import com.jaltetix.data.magazinedata.activedata.plugins.RatingData;
import com.jaltetix.data.magazinedata.activedata.plugins.ShoutBoxData;
import com.jaltetix.data.magazinedata.activedata.plugins.SubscribeFormData;
import com.jaltetix.designElements.VimeoManager;
import com.jaltetix.models.jcsip.activedata.JcsipActiveDataUnit;
import com.jaltetix.models.jcsip.activedata.JcsipCallbackActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipFbShareActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipFeedbackActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipGalleryActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipGalleryImage;
import com.jaltetix.models.jcsip.activedata.JcsipHotspotActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipHtmlActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipRatingActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipShoutBoxActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipSoundCloudActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipSoundPlayerActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipSubscribeActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipUrlStruct;
import com.jaltetix.models.jcsip.activedata.JcsipVideoActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipVimeoActiveData;
import com.jaltetix.models.jcsip.activedata.JcsipYoutubeActiveData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Page implements Parcelable {
    /**
     * Stays 0 when the source page number is null.
     */
    private int number;
    /**
     * l1Type and l2Type stay null when the source omits them; writeToParcel then writes a 0
     * presence byte and no string.
     */
    private String l1Type;

    private String l2Type;
    /**
     * Copied from modifyTimestamp on every build, with no presence check.
     */
    private long modTime;

    /**
     * The three dimensions are stored as floats but returned by the getters as truncated ints.
     */
    private float l2Width;
    private float width;
    private float height;
    /**
     * Only the Parcel constructor assigns this field; pages built from a source page or with the
     * no-arg constructor start false.
     */
    private boolean isPageLoaded;

    /**
     * Null unless the source page had active data; when it did, this always holds a list, possibly
     * empty.
     */
    private ActiveData activeData;


    /**
     * Copies the scalar fields first, then converts each present active-data category in a fixed
     * order: hotspot, callback, feedback, fbShare, gallery, soundCloud, sound player, rating,
     * video, vimeo, youtube, subscribe, shoutBox, html. The resulting list is grouped in that
     * order, and within each group it follows the source order.
     */
    public Page(com.jaltetix.models.jcsip.Page newPage) {
        // Each nullable source field is checked before conversion, so a missing value leaves the
        // default 0, null or 0f.
        if (newPage.number != null) {
            this.number = Integer.valueOf(newPage.number);
        }

        if (newPage.l1Type != null) {
            this.l1Type = newPage.l1Type;
        }

        if (newPage.l2Type != null) {
            this.l2Type = newPage.l2Type;
        }

        this.modTime = newPage.modifyTimestamp;

        this.l2Width = newPage.l2Width;


        if (newPage.width != null) {
            this.width = Float.valueOf(newPage.width);
        }

        if (newPage.height != null) {
            this.height = Float.valueOf(newPage.height);
        }


        // Each category list below is null-checked on its own, so any subset of categories can be
        // missing without affecting the rest.
        if (newPage.getActiveData() != null) {
            ActiveData activeData = new ActiveData();

            List<ActiveDataParent> itemList = new ArrayList<>();
            if (newPage.getActiveData().hotspot != null) {
                for (JcsipHotspotActiveData hotspotData : newPage.getActiveData().hotspot) {
                    HotSpotActiveData hotSpotActiveData = new HotSpotActiveData();
                    hotSpotActiveData.setShape(hotspotData.shape);

                    initActiveDataParent(hotSpotActiveData, hotspotData);

                    // parsUrlStruct never returns null, so a hotspot without a URL struct still
                    // gets an empty ActiveDataUrl.
                    hotSpotActiveData.setActiveDataUrl(parsUrlStruct(hotspotData.getUrlStruct()));

                    itemList.add(hotSpotActiveData);
                }
            }

            if (newPage.getActiveData().callback != null) {
                for (JcsipCallbackActiveData callbackData : newPage.getActiveData().callback) {
                    CallBackData callBackData = new CallBackData();

                    initActiveDataParent(callBackData, callbackData);

                    callBackData.setId(callbackData.id);
                    // The plugin id is stored as text via String.valueOf, the same conversion used
                    // for the feedback, rating, subscribe and shoutBox items.
                    callBackData.setPluginId(String.valueOf(callbackData.pID));
                    callBackData.setPluginData(callbackData.pluginData);

                    itemList.add(callBackData);
                }
            }

            if (newPage.getActiveData().feedback != null) {
                for (JcsipFeedbackActiveData feedbackData : newPage.getActiveData().feedback) {
                    FeedbackPluginData feedbackPluginData = new FeedbackPluginData();
                    initActiveDataParent(feedbackPluginData, feedbackData);

                    feedbackPluginData.setId(feedbackData.id);
                    feedbackPluginData.setPluginId(String.valueOf(feedbackData.pID));
                    feedbackPluginData.setPluginData(feedbackData.pluginData);

                    itemList.add(feedbackPluginData);
                }
            }

            if (newPage.getActiveData().fbShareActiveData != null) {
                for (JcsipFbShareActiveData fbShareActiveDataStruct : newPage.getActiveData().fbShareActiveData) {
                    FbSharePluginData fbSharePluginData = new FbSharePluginData();
                    initActiveDataParent(fbSharePluginData, fbShareActiveDataStruct);

                    // For fbShare items only link, mask, matrix and plugin data are set; no id or
                    // plugin id is copied.
                    fbSharePluginData.setPluginData(fbShareActiveDataStruct.pluginData);

                    itemList.add(fbSharePluginData);
                }
            }

            if (newPage.getActiveData().gallery != null) {
                for (JcsipGalleryActiveData galleryData : newPage.getActiveData().gallery) {
                    GalleryActiveData galleryActiveData = new GalleryActiveData();

                    // Gallery items set link, mask and matrix directly rather than through
                    // initActiveDataParent, and mode is stored as its String.valueOf text.
                    galleryActiveData.setLink(galleryData.link);
                    galleryActiveData.setMask(galleryData.mask);
                    galleryActiveData.setMatrix(galleryData.matrix);
                    galleryActiveData.setMode(String.valueOf(galleryData.mode));
                    galleryActiveData.setTime(galleryData.slideInterval);

                    // When the source has no image list, setGalleryImageData is never called and
                    // the gallery keeps its default image list.
                    if (galleryData.images != null) {
                        List<GalleryImageData> galleryImageList = new ArrayList<>();
                        for (JcsipGalleryImage photoGalleryData : galleryData.images) {
                            GalleryImageData galleryImageData = new GalleryImageData();
                            galleryImageData.setDescription(photoGalleryData.description);
                            galleryImageData.setTitle(photoGalleryData.title);
                            // An image with a null urlStruct gets an empty ActiveDataUrl rather
                            // than null, via parsUrlStruct.
                            galleryImageData.setActiveDataUrl(parsUrlStruct(photoGalleryData.urlStruct));

                            galleryImageList.add(galleryImageData);
                        }

                        galleryActiveData.setGalleryImageData(new ArrayList<>(galleryImageList));
                    }

                    itemList.add(galleryActiveData);
                }
            }

            if (newPage.getActiveData().soundCloudActiveData != null) {
                for (JcsipSoundCloudActiveData soundCloudData : newPage.getActiveData().soundCloudActiveData) {
                    SoundCloudData soundCloudActiveData = new SoundCloudData();

                    // soundCloud items carry only the shared link, mask and matrix; the same holds
                    // for youtube items below.
                    initActiveDataParent(soundCloudActiveData, soundCloudData);

                    itemList.add(soundCloudActiveData);
                }
            }

            if (newPage.getActiveData().soundPlayerActiveData != null) {
                for (JcsipSoundPlayerActiveData soundData : newPage.getActiveData().soundPlayerActiveData) {
                    SoundData soundDataActiveData = new SoundData();

                    soundDataActiveData.setArtist(soundData.getArtist());
                    soundDataActiveData.setTitle(soundData.getTitle());

                    soundDataActiveData.setActiveDataUrl(parsUrlStruct(soundData.getUrlStruct()));

                    initActiveDataParent(soundDataActiveData, soundData);

                    itemList.add(soundDataActiveData);
                }
            }

            if (newPage.getActiveData().rating != null) {
                for (JcsipRatingActiveData ratingData : newPage.getActiveData().rating) {
                    RatingData ratingActiveData = new RatingData();

                    initActiveDataParent(ratingActiveData, ratingData);

                    ratingActiveData.setId(ratingData.id);
                    ratingActiveData.setPluginId(String.valueOf(ratingData.pID));
                    ratingActiveData.setPluginData(ratingData.pluginData);

                    itemList.add(ratingActiveData);
                }
            }

            if (newPage.getActiveData().video != null) {
                for (JcsipVideoActiveData videoData : newPage.getActiveData().video) {
                    VideoActiveData videoActiveData = new VideoActiveData();
                    initActiveDataParent(videoActiveData, videoData);

                    videoActiveData.setAutoPlay(videoData.autoPlay);

                    // The video URL is built with the ActiveDataUrl constructor directly, not
                    // parsUrlStruct, so the null-struct handling in parsUrlStruct does not apply
                    // here.
                    videoActiveData.setActiveDataUrl(new ActiveDataUrl(videoData.urlStruct));

                    itemList.add(videoActiveData);
                }
            }

            if (newPage.getActiveData().vimeo != null) {

                for (JcsipVimeoActiveData vimeoData : newPage.getActiveData().vimeo) {
                    VimeoActiveData vimeoActiveData = new VimeoActiveData();

                    initActiveDataParent(vimeoActiveData, vimeoData);
                    // Runs after initActiveDataParent, so the item already has its link, mask and
                    // matrix when it is handed to VimeoManager. This call happens once per vimeo
                    // item, inside the constructor.
                    populateVimeoThumbnailUrl(vimeoActiveData);
                    itemList.add(vimeoActiveData);
                }
            }

            if (newPage.getActiveData().youtube != null) {

                for (JcsipYoutubeActiveData youTubeData : newPage.getActiveData().youtube) {
                    YoutubeActiveData youtubeActiveData = new YoutubeActiveData();

                    initActiveDataParent(youtubeActiveData, youTubeData);

                    itemList.add(youtubeActiveData);
                }
            }

            if (newPage.getActiveData().subscribeActiveData != null) {
                for (JcsipSubscribeActiveData subscribeActiveData : newPage.getActiveData().subscribeActiveData) {
                    SubscribeFormData subscribeFormData = new SubscribeFormData();
                    initActiveDataParent(subscribeFormData, subscribeActiveData);

                    subscribeFormData.setId(subscribeActiveData.id);
                    subscribeFormData.setPluginId(String.valueOf(subscribeActiveData.pID));
                    subscribeFormData.setPluginData(subscribeActiveData.pluginData);

                    itemList.add(subscribeFormData);
                }
            }

            if (newPage.getActiveData().shoutBoxActiveData != null) {
                for (JcsipShoutBoxActiveData shoutBoxActiveData : newPage.getActiveData().shoutBoxActiveData) {
                    ShoutBoxData shoutBoxData = new ShoutBoxData();
                    initActiveDataParent(shoutBoxData, shoutBoxActiveData);

                    shoutBoxData.setId(shoutBoxActiveData.id);
                    shoutBoxData.setPluginId(String.valueOf(shoutBoxActiveData.pID));
                    shoutBoxData.setPluginData(shoutBoxActiveData.pluginData);
                    itemList.add(shoutBoxData);
                }
            }

            if (newPage.getActiveData().html != null) {
                for (JcsipHtmlActiveData htmlActiveData : newPage.getActiveData().html) {
                    EmbeddedHtmlActiveData embeddedHtmlData = new EmbeddedHtmlActiveData();
                    initActiveDataParent(embeddedHtmlData, htmlActiveData);

                    // Besides the shared fields, html items carry only their raw html text.
                    embeddedHtmlData.setHtml(htmlActiveData.html);

                    itemList.add(embeddedHtmlData);
                }
            }

            // Set even when every category was null, so a page whose source had active data ends
            // up with a non-null, possibly empty, list.
            activeData.setList(itemList);

            this.activeData = activeData;
        }
    }


    /**
     * Populates the VimeoActiveData with the thumbnail url obtained from the vimeo server.
     *
     * @param data VimeoActiveData obtained from the parsed JCSIP xml
     */
    private void populateVimeoThumbnailUrl(VimeoActiveData data) {
        VimeoManager.readVimeoThumbnailUrlFromServer(data);
    }

    /**
     * Leaves every field at its default: activeData null, strings null, numbers 0 and isPageLoaded
     * false.
     */
    public Page() {
    }

    /**
     * Copies mask, matrix and link, the fields shared by every jcsip active-data unit; every
     * category except gallery and video's URL goes through here.
     */
    private void initActiveDataParent(ActiveDataParent activeParent, JcsipActiveDataUnit hotspotData) {
        activeParent.setMask(hotspotData.mask);
        activeParent.setMatrix(hotspotData.matrix);
        activeParent.setLink(hotspotData.link);
    }


    /**
     * Always returns a new ActiveDataUrl. With a null struct, fileType, serverId, serverUrl and
     * UID are left unset.
     */
    private ActiveDataUrl parsUrlStruct(JcsipUrlStruct struct) {
        ActiveDataUrl idata = new ActiveDataUrl();
        if (struct != null) {
            idata.setFileType(struct.fileType);
            idata.setServerId(struct.serverID);
            idata.setServerUrl(struct.serverUrl);
            idata.setUID(struct.UID);
        }
        return idata;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the int number; a presence byte plus string
     * for l1Type, then for l2Type; the long modTime; the three floats; the loaded byte; then a
     * presence byte plus parcelable for activeData. A presence byte other than 1 leaves the field
     * null.
     */
    protected Page(Parcel in) {
        this.number = in.readInt();
        byte isL1TypeExist = in.readByte();

        if (isL1TypeExist == 1) {
            this.l1Type = in.readString();
        }

        byte isL2TypeExist = in.readByte();

        if (isL2TypeExist == 1) {
            this.l2Type = in.readString();
        }

        this.modTime = in.readLong();
        this.l2Width = in.readFloat();
        this.width = in.readFloat();
        this.height = in.readFloat();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        this.isPageLoaded = in.readByte() != 0;

        byte isActiveDataExist = in.readByte();
        if (isActiveDataExist == 1) {
            // This class's loader is given so the Parcel can resolve the ActiveData class while
            // rebuilding it.
            this.activeData = in.readParcelable(getClass().getClassLoader());
        }
    }


    public int getNumber() {
        return number;
    }

    public String getL1Type() {
        return l1Type;
    }

    public String getL2Type() {
        return l2Type;
    }

    public long getModTime() {
        return modTime;
    }

    /**
     * The cast truncates toward zero, so 612.9f gives 612 and -0.5f gives 0; getWidth and
     * getHeight behave the same way.
     */
    public int getL2Width() {
        return (int) l2Width;
    }

    public int getWidth() {
        return (int) width;
    }

    public int getHeight() {
        return (int) height;
    }

    public boolean isPageLoaded() {
        return isPageLoaded;
    }

    /**
     * Returns the held instance itself, so changes made through it affect this page.
     */
    public ActiveData getActiveData() {
        return activeData;
    }

    /**
     * The Parcelable factory Android uses to rebuild single pages and page arrays from a Parcel.
     */
    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel in) {
            return new Page(in);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };


    /**
     * Writes a 1 or 0 presence byte before each nullable field so the reader knows whether a value
     * follows. Adding or reordering a field here needs the same change in Page(Parcel), or every
     * later field is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.number);
        if (l1Type != null) {
            dest.writeByte((byte) 1);
            dest.writeString(this.l1Type);
        } else {
            dest.writeByte((byte) 0);
        }

        if (l2Type != null) {
            dest.writeByte((byte) 1);
            dest.writeString(this.l2Type);
        } else {
            dest.writeByte((byte) 0);
        }

        dest.writeLong(this.modTime);
        dest.writeFloat(this.l2Width);
        dest.writeFloat(this.width);
        dest.writeFloat(this.height);
        dest.writeByte((byte) (this.isPageLoaded ? 1 : 0));

        if (activeData != null) {
            dest.writeByte((byte) 1);
            // flags is passed through, so the nested parcelable sees the same write flags as this
            // page.
            dest.writeParcelable(this.activeData, flags);
        } else {
            dest.writeByte((byte) 0);
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // No fields are appended to the ToStringBuilder, so the output shows only the class and
        // identity, without field values.
        return new ToStringBuilder(this).toString();
    }
}
