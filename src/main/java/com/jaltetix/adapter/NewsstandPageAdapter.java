/*
 * Pages through magazines in a ViewPager, building one NewsstandPagerItemFragment per position
 * from the magazine at that index. The page count is fixed at construction and does not depend on
 * the list, so setMagazines must supply at least that many magazines before the pager asks for
 * items.
 */
package com.jaltetix.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.fragment.newsstand.NewsstandPagerItemFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsstandPageAdapter extends FragmentStatePagerAdapter {

    private List<Magazine> mMagazines;
    private int mSize;
    private Fragment mCurrentFragment;
    private NewsstandPagerItemFragment mNewsstandPagerItemFragment;

    public NewsstandPageAdapter(FragmentManager fm, int size) {
        super(fm);
        mSize = size;
    }

    /**
     * Copies the entries into an adapter-owned list, so later edits to the caller's list do not
     * show here. A null argument is ignored, and the pager is not notified.
     */
    public void setMagazines(List<Magazine> magazines) {
        Log.i("check_explore"," "+magazines);
        if (magazines != null) {
            if (mMagazines == null) {
                mMagazines = new ArrayList<>();
             } else {
                mMagazines.clear();
            }
            mMagazines.addAll(magazines);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Only a change of the primary fragment triggers setSelectedPagePos, so repeated calls for
        // the same page are skipped. Every object passed in is cast to NewsstandPagerItemFragment.
        if (mCurrentFragment != object) {
            Log.i("check_explore","setPrimaryItem  "+mMagazines);
            mCurrentFragment = (NewsstandPagerItemFragment) object;
            NewsstandPagerItemFragment fragment = (NewsstandPagerItemFragment) mCurrentFragment;
            fragment.setSelectedPagePos(position);

        }

        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public Fragment getItem(int position) {
        return NewsstandPagerItemFragment.newFragment(mMagazines.get(position),position);
    }
}
