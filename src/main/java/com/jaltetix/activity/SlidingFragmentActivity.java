package com.jaltetix.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetix.customview.slidingmenu.SlidingMenu;
import com.jaltetix.interfaces.SlidingActivityBase;

/**
 * Activity whose content lies above a sliding menu. The subclass sets its content and, in
 * onCreate, the menu (setBehindContentView); the content is moved into the sliding menu once
 * onCreate is done. It hosts the settings pages like the other dialog hosts.
 */
public class SlidingFragmentActivity extends ParentSupportDialogActivity implements SlidingActivityBase
{
    private SlidingMenu mSlidingMenu;
    private boolean mSlidingActionBarEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Made before the subclass's own onCreate code runs, so the subclass can already call
        // setBehindContentView there.
        mSlidingMenu = new SlidingMenu(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // With a sliding action bar the whole window slides, else only the content below the bar.
        ViewGroup parent = mSlidingActionBarEnabled
                ? (ViewGroup) getWindow().getDecorView()
                : (ViewGroup) findViewById(android.R.id.content);
        // The window's first child is the content, with the action bar when the bar slides. It
        // moves into the menu, and the menu takes its place at index 0.
        View above = parent.getChildAt(0);
        parent.removeView(above);
        mSlidingMenu.setContent(above);
        parent.addView(mSlidingMenu, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Also finds the menu's views, which are in the window only once onCreate is done, so that
     * fragments can be put into the menu in onCreate.
     */
    @Override
    public <T extends View> T findViewById(int id)
    {
        T view = super.findViewById(id);
        // Falls back to the menu only when the window has no match. mSlidingMenu is null until
        // onCreate's super call returns, so the null check keeps earlier lookups working.
        return view != null || mSlidingMenu == null ? view : mSlidingMenu.findViewById(id);
    }

    @Override
    public SlidingMenu getSlidingMenu()
    {
        return mSlidingMenu;
    }

    /**
     * Takes effect only when called in onCreate, before the content is moved.
     */
    @Override
    public void setSlidingActionBarEnabled(boolean b)
    {
        mSlidingActionBarEnabled = b;
    }

    @Override
    public void setBehindContentView(int id)
    {
        // Inflated with no parent, so the layout params of the XML root are not applied.
        setBehindContentView(getLayoutInflater().inflate(id, null));
    }

    /**
     * The menu takes the width the content leaves in view, so the size in params is not used.
     */
    @Override
    public void setBehindContentView(View v, ViewGroup.LayoutParams params)
    {
        setBehindContentView(v);
    }

    @Override
    public void setBehindContentView(View v)
    {
        mSlidingMenu.setMenu(v);
    }

    @Override
    public void showContent()
    {
        mSlidingMenu.showContent(true);
    }

    @Override
    public void showMenu()
    {
        mSlidingMenu.showMenu(true);
    }

    @Override
    public void toggle()
    {
        if (mSlidingMenu.isMenuShowing())
        {
            showContent();
        }
        else
        {
            showMenu();
        }
    }

    @Override
    public void showSecondaryMenu()
    {
        mSlidingMenu.showSecondaryMenu(true);
    }
}
