/*
 * Hosts a SearchFragment under a search box and passes the box's events to it. Submitting a query
 * closes the keyboard and asks the fragment for matching magazines. The fragment calls back
 * through SearchActivityCallBack to close the keyboard when results scroll and to show or hide the
 * no-result text. The fragment is looked up by tag before one is made, so after recreation the
 * restored instance is reused.
 */
package com.jaltetix.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.databinding.ActivitySearchBinding;
import com.jaltetix.fragment.newsstand.SearchFragment;
import com.jaltetix.utils.KeyboardUtils;

/**
 * Magazine search, opened from the newsstand's search item: the search box above the results that
 * SearchFragment lists.
 */
public class SearchActivity extends AppCompatActivity implements SearchFragment.SearchActivityCallBack
{
    private static final String SEARCH_TAG = "search";

    private ActivitySearchBinding mBinding;
    private SearchFragment mSearchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // The fragment manager restores the fragment under SEARCH_TAG after recreation, so looking
        // it up first keeps mSearchFragment pointing at the instance actually on screen.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_TAG);
        if (mSearchFragment == null)
        {
            mSearchFragment = new SearchFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.root_layout, mSearchFragment, SEARCH_TAG).commit();
        }
        mBinding.searchBoxLayout.tvCancel.setOnClickListener(v -> finish());
        SearchView searchView = mBinding.searchBoxLayout.searchViewWidget;
        // Starts expanded, so the text field shows at once instead of only the search icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                KeyboardUtils.closeKeyBoard(SearchActivity.this, searchView);
                mSearchFragment.getSearchMagazines(query);
                // True marks the submit as handled, so the SearchView does not run its default
                // search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // False leaves typing to the default handling: results load only on submit, not on
                // each keystroke.
                return false;
            }
        });
    }

    @Override
    public void onResultScrolled()
    {
        KeyboardUtils.closeKeyBoard(this, mBinding.searchBoxLayout.searchViewWidget);
    }

    @Override
    public void showNoResultView(boolean isVisible)
    {
        // GONE rather than INVISIBLE, so the hidden text takes no room in the layout.
        mBinding.tvSearchNoResult.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProgress()
    {
        // The search box shows no progress of its own; the results list shows the fragment's.
    }
}
