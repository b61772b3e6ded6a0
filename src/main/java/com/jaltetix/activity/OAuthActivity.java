package com.jaltetix.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltetix.constants.TwitterConstants;
import com.jaltetix.fragment.OAuthWebViewFragment;

/**
 * Shows the Twitter sign-in page of the URL it is started with and returns the verifier to the
 * screen that started it.
 */
public class OAuthActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // On recreation the restored fragment keeps its URL, and adding another would stack a
        // second one.
        if (savedInstanceState == null)
        {
            OAuthWebViewFragment fragment = new OAuthWebViewFragment();
            fragment.setAuthenticationUrl(getIntent().getStringExtra(TwitterConstants.STRING_EXTRA_AUTHENCATION_URL));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    public void setResultFromFragment(Intent intent)
    {
        // The caller reads the verifier from the fragment's intent, returned with RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }
}
