/*
 * Holds one table-of-contents entry (title, page number and nested child entries) and makes it
 * Parcelable, so a whole tree can be written to and read back from a Parcel.
 */
package com.jaltetix.data.magazinedata

import android.os.Parcel
import android.os.Parcelable

data class TableOfContentsItem(
    val title: String?,
    val pageNum: String?,
    val children: List<TableOfContentsItem>?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them: title, pageNum, then children. The
     * children list is rebuilt recursively through CREATOR, so changing the order on either side
     * corrupts the read.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.createTypedArrayList(CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(pageNum)
        dest.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableOfContentsItem> = object : Parcelable.Creator<TableOfContentsItem> {
            override fun createFromParcel(parcelIn: Parcel): TableOfContentsItem {
                return TableOfContentsItem(parcelIn)
            }

            override fun newArray(size: Int): Array<TableOfContentsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
