/*
 * Each test inflates one layout and compares the binding's fields with what the inflated tree
 * really holds: findViewById results, parent links, the EditText inside each TextInputLayout, the
 * class of each include's binding, and texts read from string resources. inflate also stores the
 * themed context that assertText reads strings from, so inflate must run before any assertText in
 * a test. The large-qualifier test checks that the large variant's binding class is chosen and
 * that a field that variant leaves out stays null.
 */
package com.jaltetix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates layouts through DataBindingUtil, as the screens do, so a layout whose root tag, binding
 * tags, ids or includes disagree with its *BindingImpl fails here instead of binding a view into
 * the wrong field.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Replaced on every inflate call and read only by assertText; it is null until the first
     * inflate of a test, so assertText called earlier would throw NullPointerException.
     */
    private ContextThemeWrapper context;

    /**
     * T is inferred from the assignment target, so naming the wrong binding class at a call site
     * fails with ClassCastException on assignment rather than passing.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId) {
        // TextInputLayout and TabLayout insist on a MaterialComponents theme.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        // A null parent with attachToParent false returns the root unattached, and the root keeps
        // no layout params from a parent.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    private void assertText(int stringId, TextView view) {
        // getText can return a styled CharSequence, so it is turned into a String before being
        // compared with the resource string.
        assertEquals(context.getString(stringId), view.getText().toString());
    }

    @Test
    public void aboutLayoutPutsTaggedAndIdViewsInTheirFields() {
        AboutLayoutBinding binding = inflate(R.layout.about_layout);

        // The root view itself is bound to layoutRoot, so the field and getRoot must be the very
        // same object.
        assertSame(binding.getRoot(), binding.layoutRoot);
        assertTrue(binding.toolbar instanceof Toolbar);
        assertSame(binding.toolbar, binding.getRoot().findViewById(R.id.toolbar));
        assertSame(binding.imageView, binding.getRoot().findViewById(R.id.imageView));
        // Both are CustomFontTextViews: only their texts tell a swapped index apart.
        assertText(R.string.tos_title, binding.tvTermsOfService);
        assertText(R.string.privacy_policy_title, binding.tvPrivacyPolicy);
        assertNotNull(binding.tvCrashlytics);
        assertNotNull(binding.tvVersionCode);
    }

    @Test
    public void createAccountBindsIncludesAndNestedInputs() {
        CreateAccountBinding binding = inflate(R.layout.create_account);

        // The Impl class proves the include got its own binding; its etAccount must then be the
        // EditText inside its own TextInputLayout.
        assertTrue(binding.layoutAccountTextInput instanceof LayoutAccountTextInputBindingImpl);
        assertSame(binding.layoutAccountTextInput.etAccount,
                binding.layoutAccountTextInput.layoutTextInput.getEditText());
        assertNotNull(binding.layoutButton.btnSubmit);
        assertText(R.string.login_submit_btn, binding.layoutBottomLoginLink.tvLogin);
        // Each password field sits in its own TextInputLayout.
        assertSame(binding.etFullName, binding.layoutFullName.getEditText());
        assertSame(binding.etNewPassword, binding.layoutPassword.getEditText());
        assertSame(binding.etRetypeNewPassword, binding.layoutRetype.getEditText());
        // The title view must sit directly inside the bound toolbar.
        assertSame(binding.toolbar, binding.toolbarTitle.getParent());
        assertNotNull(binding.checkboxNotification);
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenGetsTheLargeVariant() {
        LayoutSubscriptionsBinding binding = inflate(R.layout.layout_subscriptions);

        // Under the "large" qualifier the large layout variant is inflated, and it has no
        // footerText view; its footer text lives in the included subscriptionFooterLayout instead.
        assertTrue(binding instanceof LayoutSubscriptionsBindingLargeImpl);
        assertNull(binding.footerText);
        assertNotNull(binding.subscriptionFooterLayout.tvSubscriptionsFooter);
        assertNotNull(binding.layoutSubscriptionHeader.headerLabelPrice);
        assertSame(binding.rvSubscription, binding.getRoot().findViewById(R.id.rv_subscription));
        assertText(R.string.subscribe, binding.btnPurchase);
    }

    @Test
    public void libraryViewStubInflatesTheNoMagazineBinding() {
        LibraryLayoutBinding binding = inflate(R.layout.library_layout);

        assertSame(binding.swipeRefresh, binding.recyclerView.getParent());
        assertNotNull(binding.layoutLogin.btnSubmit);
        // Inflating through the proxy's ViewStub is what makes the proxy build the nested binding;
        // isInflated and getBinding only report it after this call.
        binding.viewStubNoMagazine.getViewStub().inflate();
        assertTrue(binding.viewStubNoMagazine.isInflated());
        LayoutNoMagazineBinding noMagazine = (LayoutNoMagazineBinding) binding.viewStubNoMagazine.getBinding();
        assertNotNull(noMagazine.viewImage);
    }
}
