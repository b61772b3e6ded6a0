/*
 * Shows a toolbar titled with the MAGAZINE_TITLE extra and, below it, an IssuesTabFragment for the
 * SET_ID extra, added under the tag "content" only on first creation. After recreation the manager
 * restores that fragment under the same tag, so the lookup in onActivityResult still finds it.
 * Activity results go to that fragment first and reach the superclass only when the fragment does
 * not take them.
 */
package com.jaltetix.activity.tablet;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jaltetix.R;
import com.jaltetix.activity.ParentSupportDialogActivity;
import com.jaltetix.databinding.ContentFrameBinding;
import com.jaltetix.fragment.issue.IssuesTabFragment;
import com.jaltetix.interfaces.IActivityCallbacks;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A magazine's issues on a tablet, the twin of MagazineIssuesActivity.
 */
@AndroidEntryPoint(ParentSupportDialogActivity.class)
public class MagazineIssuesTabletActivity extends Hilt_MagazineIssuesTabletActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ContentFrameBinding binding = DataBindingUtil.setContentView(this, R.layout.content_frame);
        setSupportActionBar(binding.toolbar);
        // The title is shown in toolbarTitle, so the action bar's own title is turned off to keep
        // it from appearing twice.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbarTitle.setText(getIntent().getStringExtra("MAGAZINE_TITLE"));
        if (savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, IssuesTabFragment.newFragment(getIntent().getStringExtra("SET_ID")), "content")
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The content fragment hides the search item.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Fragment content = getSupportFragmentManager().findFragmentByTag("content");
        // The superclass gets the result only if the content fragment is not an IActivityCallbacks
        // or its onDelegateActivityResult returns false.
        if (!(content instanceof IActivityCallbacks) || !((IActivityCallbacks) content).onDelegateActivityResult(requestCode, resultCode, data))
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
