/*
 * Feeds a pager with one MultiSetPageFragment per magazine set, which getItem builds fresh from
 * the list given to setData.
 */
package com.jaltetix.adapter.multiset;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaltetix.data.MagazineSetList;
import com.jaltetix.fragment.multiset.phone.MultiSetPageFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<MagazineSetList.Response.Mag> magazineSetList = new ArrayList<>();
    public ViewPagerAdapter(FragmentManager fm) {
        // Only the page on screen is resumed; the other pages stay at most started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setData(List<MagazineSetList.Response.Mag> data) {
        // Every page fragment is rebuilt from the new list, as getItemPosition reports each one
        // gone; the list is kept by reference.
        magazineSetList = data;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Makes a new fragment on each call; a position outside the list throws.
        return MultiSetPageFragment.newFragment(magazineSetList.get(position));
    }

    @Override
    public int getCount() {
        return magazineSetList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
