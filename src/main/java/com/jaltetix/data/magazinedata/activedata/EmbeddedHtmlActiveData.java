/*
 * Active data item that carries an HTML string, type code 24, whose parcel form is the base fields
 * followed by that string.
 */
package com.jaltetix.data.magazinedata.activedata;

import android.os.Parcel;

/**
 * Class that represents the Embedded Html active data.
 */
public final class EmbeddedHtmlActiveData extends ActiveDataParent {

    private String html;

    public EmbeddedHtmlActiveData() {
        // 24 is the code ActiveDataParent.CREATOR maps back to this class.
        this.activeDataType = 24;
    }

    protected EmbeddedHtmlActiveData(Parcel in) {
        // html is read after super(in) because writeToParcel appends it after the base fields.
        super(in);
        html = in.readString();
    }

    public static final Creator<EmbeddedHtmlActiveData> CREATOR = new Creator<EmbeddedHtmlActiveData>() {
        public EmbeddedHtmlActiveData createFromParcel(Parcel in) {
            return new EmbeddedHtmlActiveData(in);
        }

        public EmbeddedHtmlActiveData[] newArray(int size) {
            return new EmbeddedHtmlActiveData[size];
        }
    };


    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags)
    {
        super.writeToParcel(destination, flags);
        destination.writeString(html);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
