/*
 * Maps the multiset_view_type string resource to a view type and builds the matching phone or
 * tablet fragment. Both creators read the resource again on each call and share the same three-way
 * split, so a resource value always selects the same style on both device types.
 */
package com.jaltetix.fragment.multiset;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.fragment.multiset.phone.MultiSetFragmentDefault;
import com.jaltetix.fragment.multiset.phone.MultiSetFragmentList;
import com.jaltetix.fragment.multiset.phone.MultisetFragmentMatrix;
import com.jaltetix.fragment.multiset.tablet.MultiSetTabFragmentDefault;
import com.jaltetix.fragment.multiset.tablet.MultiSetTabFragmentList;
import com.jaltetix.fragment.multiset.tablet.MultisetTabFragmentMatrix;

public class MultisetFragmentFactory {

    private MultisetFragmentFactory() {
        // no instance
    }

    public static MultisetViewType getViewType() {
        Context context = JaltetixApplication.getContext();
        // Read through the application context, so resource qualifiers are resolved against the
        // application's configuration.
        String viewType = context.getString(R.string.multiset_view_type);

        // Matching is exact and case-sensitive: only "list" and "matrix" select their styles, and
        // any other value, such as "grid" or "List", gives DEFAULT.
        switch (viewType) {
            case "list":
                return MultisetViewType.LIST;
            case "matrix":
                return MultisetViewType.MATRIX;
            default:
                return MultisetViewType.DEFAULT;
        }
    }

    public static Fragment createPhoneFragmentInstance() {
        switch (getViewType()) {
            case LIST:
                return new MultiSetFragmentList();
            case MATRIX:
                return new MultisetFragmentMatrix();
            default:
                return new MultiSetFragmentDefault();
        }
    }

    public static Fragment createTabletFragmentInstance() {
        switch (getViewType()) {
            case LIST:
                return new MultiSetTabFragmentList();
            case MATRIX:
                return new MultisetTabFragmentMatrix();
            default:
                return new MultiSetTabFragmentDefault();
        }
    }
}
