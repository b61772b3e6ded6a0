/*
 * Moves a page of search results, a has-more flag and a total through an Android Parcel, writing
 * and reading flag, total, result count, then each result in that order.
 */
package com.jaltetix.models.jcsip.search

import android.os.Parcel
import android.os.Parcelable

data class SearchData(val hasMore: Boolean, val total: Int,
                      val results: List<SearchResult>) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (hasMore) 1 else 0)
        out.writeInt(total)
        out.writeInt(results.size)
        results.map { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchData> {
        override fun createFromParcel(parcel: Parcel): SearchData {
            // Kotlin evaluates these arguments left to right, so the reads match the write order,
            // and any non-zero flag reads as true.
            return SearchData(parcel.readInt() != 0,
                    parcel.readInt(),
                    MutableList(parcel.readInt()) {SearchResult.createFromParcel(parcel)})
        }

        override fun newArray(size: Int): Array<SearchData?> {
            return arrayOfNulls(size)
        }
    }

}
