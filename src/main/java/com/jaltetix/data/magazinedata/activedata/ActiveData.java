package com.jaltetix.data.magazinedata.activedata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * This class represents the list of active data items for a page.
 */
public class ActiveData implements Parcelable {

    /**
     * A list with all the active data items linked to a page. All the items in this list have their
     * type set to the corresponding subtype (from which the type should be accessed)
     */
    public List<ActiveDataParent> list;

    /**
     * Constructor.
     */
    public ActiveData()
    {
    }

    /**
     * Restores the object from a parcel written by {@link #writeToParcel(Parcel, int)}.
     *
     * @param in the parcel.
     */
    private ActiveData(Parcel in)
    {
        // The list is always created here, so a restored object never has a null list even if the
        // writer's list was empty.
        this.list = new ArrayList<ActiveDataParent>();
        // Each element is rebuilt through ActiveDataParent.CREATOR, which picks the subclass from
        // the leading type value, so the list keeps its concrete item types.
        in.readTypedList(list, ActiveDataParent.CREATOR);
    }

    public List<ActiveDataParent> getList() {
        return list;
    }

    public void setList(List<ActiveDataParent> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A method to serialize the object using the Parcelable interface.
     *
     * @param dest the destination parcel.
     * @param flags additional parcellable flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Each item writes its own type first, which is what lets the reading side choose the
        // right subclass.
        dest.writeTypedList(list);
    }

    /*
     * Parcelable creator.
     */
    public static final Creator CREATOR = new Creator<ActiveData>() {
        public ActiveData createFromParcel(Parcel in) {
            return new ActiveData(in);
        }

        public ActiveData[] newArray(int size) {
            return new ActiveData[size];
        }
    };

    /**
     * Default toString() method.
     */
    @Override
    public String toString()
    {
        return new ToStringBuilder(this).toString();
    }

}
