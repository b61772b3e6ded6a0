package com.jaltetix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.fragment.NavigationMenuFragment;
import com.jaltetix.fragment.settings.LoginFragment;

/**
 * The gate of the apps whose content needs an account: the log-in page, which closes only on a
 * successful log-in.
 */
public class PrivateContentActivity extends ParentSupportDialogActivity
{
    public static void launch(Context context)
    {
        context.startActivity(new Intent(context, PrivateContentActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.private_content_layout);
        // Only on first creation. A recreated activity gets its log-in page back from the fragment
        // manager, so adding it again would stack a second page.
        if (savedInstanceState == null)
        {
            showLogin();
        }
    }

    @Override
    public void removeDialogFragment()
    {
        super.removeDialogFragment();
        // Closing the log-in page without logging in brings it straight back, so the gate opens
        // only on a successful log-in.
        if (SharedPreferenceUtils.isUserLoggedIn())
        {
            finish();
        }
        else
        {
            showLogin();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Without an account nothing lies behind the gate: back leaves the app.
        if (!onDialogBackPressed())
        {
            finishAffinity();
        }
    }

    private void showLogin()
    {
        addDialogFragment(LoginFragment.newFragment(), NavigationMenuFragment.LOGIN_DIRECTION, false);
    }
}
