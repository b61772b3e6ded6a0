package com.jaltetix.data.magazinedata.activedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaltetix.models.jcsip.activedata.JcsipUrlStruct;

import java.util.HashMap;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Class that represents the url object of the active data item by
 * using the SimpleXml library.
 */
@Root(name = "url", strict = false)
public class ActiveDataUrl implements Parcelable
{

    /**
     * Constructor.
     */
    public ActiveDataUrl()
    {

    }

    /**
     * Constructs an ActiveDataUrl object from the values of
     * a given JcsipUrlStruct object.
     */
    public ActiveDataUrl (JcsipUrlStruct jcsipUrlStruct)
    {
        // The given struct must not be null; its values are taken as they are, without checks.
        this.serverId = jcsipUrlStruct.serverID;
        this.serverUrl = jcsipUrlStruct.serverUrl;
        this.fileType = jcsipUrlStruct.fileType;
        this.UID = jcsipUrlStruct.UID;
    }

    /*
     * The map that represents the mapping between the value in the <file_type> tag
     * and the name of the corresponding folder on the server.
     */
    private static HashMap<String, String> convertedfileType = new HashMap<String, String>();

    /*
     * This is to map file type contained in active data to possible path on
     * the server. SWF -> flash, etc...
     */
    static {
        // Keys are upper case and the lookup is case sensitive, so "swf" gives no folder.
        convertedfileType.put("SWF", "flash");
        convertedfileType.put("PNG", "image");
        convertedfileType.put("GIF", "image");
        convertedfileType.put("JPG", "image");
        convertedfileType.put("MP3", "sound");
        convertedfileType.put("FLV", "video");
        convertedfileType.put("MP4", "video");
        convertedfileType.put("F4V", "video");
    }

    /*
     * The url corresponding to the server_url tag, used as the base of the file path.
     */
    @Element(name = "server_url", required = false)
    private String serverUrl;

    /*
     * The type of the file on the server, used for the folder name and the file extension.
     */
    @Element(name = "file_type", required = false)
    private String fileType;

    /*
     * The corresponding server id on the server map.
     */
    @Element(name = "server_ID", required = false)
    private String serverId;

    /*
     * The unique id of the file on the server.
     */
    @Element(name = "UID", required = false)
    private String UID;

    /**
     * Getter implementation.
     */
    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Setter implementation.
     */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * Getter implementation.
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * Sets the file type.
     */
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * Getter implementation.
     */
    public String getServerId() {
        return serverId;
    }

    /**
     * Setter implementation.
     */
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    /**
     * Getter implementation.
     */
    public String getUID() {
        return UID;
    }

    /**
     * Sets a uid for a file.
     */
    public void setUID(String UID) {
        this.UID = UID;
    }

    /**
     * Path getter relative to the url object.
     * @param extrasuffix to append to the link
     * @return the path for the current object.
     */
    public String getPath(String extrasuffix)
    {
        // This changes the stored file type, so later calls and parcelling see "MP4" instead of
        // "FLV". The type must not be null here.
        if (fileType.equalsIgnoreCase("FLV"))
            fileType = "MP4";
        // For server URL "s/", type "MP3", UID "abcdef123" and an empty suffix this gives
        // "s/sound/abc/def/abcdef123.MP3"; the UID needs at least 6 characters.
        String finalUrl = serverUrl + getMappedFileType() + "/" + getUID().substring(0, 3) + "/" + getUID().substring(3, 6) + "/" + getUID() +
                extrasuffix + "." + fileType;
        return finalUrl;
    }

    /**
     * Method that returns the folder name on the server given the file type
     * that is in the xml.
     */
    public String getMappedFileType()
    {
        // Returns null for any file type that is not an exact key in the map, including null.
        return convertedfileType.get(getFileType());
    }

    /*
     * Parcelable creator.
     */
    public static final Creator CREATOR = new Creator<ActiveDataUrl>()
    {
        public ActiveDataUrl createFromParcel(Parcel source)
        {
            return new ActiveDataUrl(source);
        }

        public ActiveDataUrl[] newArray(int size)
        {
            return new ActiveDataUrl[size];
        }
    };

    ActiveDataUrl(Parcel in)
    {
        readFromParcel(in);
    }

    /**
     * Method of the Parcelable interface that writes the object's data to the given parcel.
     *
     * @param dest the destination parcel.
     * @param flags parcellable properties.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(serverUrl);
        dest.writeString(fileType);
        dest.writeString(serverId);
        dest.writeString(UID);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    private void readFromParcel(Parcel in)
    {
        // The read order must match the write order in writeToParcel.
        serverUrl   = in.readString();
        fileType    = in.readString();
        serverId    = in.readString();
        UID         = in.readString();
    }

}
