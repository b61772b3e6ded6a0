/*
 * Feeds reader pages to a ViewPager. Each pager position is built by a ReaderPageFragmentFactory
 * from the pages the IndexAdapter maps to that position. The page count is cached from the
 * IndexAdapter and refreshed only by updateAdapterItemsSize or updateForFree. The public
 * page-change listener pushes the selected position back into the IndexAdapter, and goToPage maps
 * a page number to a pager position.
 */
package com.jaltetix.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.fragment.reader.IndexAdapter;
import com.jaltetix.fragment.reader.page.factory.ReaderPageFragmentFactory;
import com.jaltetix.fragment.reader.page.factory.TextOnlyFragmentFactory;
import com.jaltetix.fragment.reader.page.fragment.AbstractReaderFragment;
import com.jaltetix.interfaces.PageFragmentCallBack;

public class NewsstandFragmentAdapter extends FragmentStatePagerAdapter {


    private int mSize;

    private PageFragmentCallBack mPageFragmentCallBack;
    private ReaderPageFragmentFactory readerPageFragmentFactory;

    private IndexAdapter mIndexAdapter;

    public NewsstandFragmentAdapter(FragmentManager fm, PageFragmentCallBack pageFragmentCallBack, IndexAdapter indexAdapter, ReaderPageFragmentFactory readerPageFragmentFactory) {
        // Only the visible fragment is resumed; neighbours that the pager keeps alive stop at the
        // started state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        mSize = indexAdapter.getSize();
        mPageFragmentCallBack = pageFragmentCallBack;

        this.readerPageFragmentFactory = readerPageFragmentFactory;
        mIndexAdapter = indexAdapter;
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public Fragment getItem(int position) {
        return readerPageFragmentFactory.createPage(position, mIndexAdapter.getPagesForPosition(position), mPageFragmentCallBack);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return an existing fragment instead of calling getItem. If that
        // fragment reports it needs initialization, it is given its pages and callback again here
        // before use.
        AbstractReaderFragment fragment = (AbstractReaderFragment) super.instantiateItem(container, position);
        if (fragment.isNeedInitialize()) {
            fragment.setPages(mIndexAdapter.getPagesForPosition(position));
            fragment.setCallBackListener(mPageFragmentCallBack);
            fragment.instantiateItem();
        }

        return fragment;
    }

    /**
     * Re-reads the count and redraws. Because getItemPosition returns POSITION_NONE, every page
     * fragment is dropped and rebuilt.
     */
    public void updateForFree() {
        updateAdapterItemsSize();
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marking every item as gone makes notifyDataSetChanged recreate all pages, so a changed
        // count or factory takes effect at positions already shown.
        return POSITION_NONE;
    }

    public void updateAdapterItemsSize() {
        mSize = mIndexAdapter.getSize();
    }

    public boolean goToPage(ViewPager viewPager, int page) {
        // A negative index means the page has no pager position; the pager then stays where it is
        // and false is returned.
        int index = mIndexAdapter.getAdapterIndexForPage(page);
        if (index >= 0) {
            viewPager.setCurrentItem(index);
            return true;
        }
        return false;
    }


    /**
     * Pages already built keep their old type until the adapter is notified. The index adapter is
     * put in text-only mode exactly when the new factory is a TextOnlyFragmentFactory.
     */
    public void changeReaderPageFragmentFactory(ReaderPageFragmentFactory fragmentFactory) {
        readerPageFragmentFactory = fragmentFactory;
        boolean textOnlyMode = fragmentFactory instanceof TextOnlyFragmentFactory;
        mIndexAdapter.setTextOnlyMode(textOnlyMode);
    }

    /**
     * The caller must add this listener to the ViewPager for the index adapter to follow the
     * selected position.
     */
    public ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mIndexAdapter.setAdapterPosition(position);
        }
    };

}
