/*
 * Sends a status string and its search data through an Android Parcel as one flat record.
 */
package com.jaltetix.models.jcsip.search

import android.os.Parcel
import android.os.Parcelable

data class SearchResponse(var status: String, var data: SearchData) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        // The data is written inline rather than as a nested parcelable, so the reader calls
        // SearchData.createFromParcel directly at this position.
        data.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResponse> {
        override fun createFromParcel(parcel: Parcel): SearchResponse {
            return SearchResponse(parcel.readString()!!, SearchData.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SearchResponse?> {
            return arrayOfNulls(size)
        }
    }

}
