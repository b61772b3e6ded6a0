/*
 * Carries one search hit, a number with content and thumbnail strings, through an Android Parcel.
 */
package com.jaltetix.models.jcsip.search

import android.os.Parcel
import android.os.Parcelable

data class SearchResult(val number: Int, val content: String, val thumbnail: String) : Parcelable {

    /**
     * createFromParcel must read number, content and thumbnail in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(number)
        out.writeString(content)
        out.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            // A null string read here throws, since content and thumbnail are declared non-null.
            return SearchResult(parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }

}
