/*
 * Drives the app's account jobs end to end under Robolectric. Each test launches the main screen
 * and opens a page from the sliding menu. It fills that page's data-binding fields and taps its
 * buttons. It then polls with waitFor until the stub server's answer shows as dialog text, a
 * toast, stored preferences or changed menu items. The helpers share one path: menuView opens the
 * menu, dialogPage finds the binding of the page inside the fragment tagged "dialog", and waitFor
 * runs the app through AppStart.runUntil until a condition holds. Every controller that launch or
 * openFirstCover starts is kept in started, so endScreens can tear it down after the test.
 */
package com.jaltetix.fragment.settings;

import static com.jaltetix.AppStart.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.Profile;
import com.jaltetix.AppStart;
import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.activity.MagazineIssuesActivity;
import com.jaltetix.activity.MagazineIssuesActivityTest;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.activity.PrivateContentActivity;
import com.jaltetix.activity.PurchaseTest;
import com.jaltetix.constants.FragmentConsts;
import com.jaltetix.databinding.ChangePasswordBinding;
import com.jaltetix.databinding.CreateAccountBinding;
import com.jaltetix.databinding.ForgotPasswordBinding;
import com.jaltetix.databinding.FragmentMagazinePasswordLayoutBinding;
import com.jaltetix.databinding.LayoutChangePasswordBinding;
import com.jaltetix.databinding.LoginGuestBinding;
import com.jaltetix.databinding.LoginLayoutBinding;
import com.jaltetix.databinding.TwoFactorLayoutBinding;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.fragment.dialog.TwoFactorDialog;
import com.jaltetix.fragment.issue.IssuesFragment;
import com.jaltetix.manager.resourcemanager.MagazineResInfo;
import com.jaltetix.stubserver.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The account jobs from the menu of the started app, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest
{
    /**
     * Runs once for the class, before any test launches the app, so the log-in, bind and password
     * requests below have a server to reach.
     */
    @BeforeClass
    public static void startServer() throws Exception
    {
        StubServer.startForApp();
    }

    /**
     * Controllers recorded by launch and openFirstCover. JUnit makes a new instance for each test
     * method, so the list starts empty in every test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Ends the started app's screens: they listen on the app's static buses and would act on the
     * next test's app.
     */
    @After
    public void endScreens()
    {
        // Each controller goes through pause, stop and destroy in the lifecycle's order.
        started.forEach(app -> app.pause().stop().destroy());
    }

    /**
     * One log-in page is reused for three submits. The empty password is refused locally, the
     * wrong one gets the server's message, and the right one closes the dialog and fills in the
     * user's name.
     */
    @Test
    public void logInShowsTheServersErrorThenTheUserInTheMenu() throws Exception
    {
        FragmentChangeActivity activity = launch();
        LoginLayoutBinding login = openFromMenu(activity, "Log in");
        // An empty field is refused before any request.
        logIn(login, "reader@example.org", "");
        // The refusal is read from the latest showing dialog, so the message must appear there to
        // end the wait.
        waitFor(activity, () -> dialogTexts().contains(activity.getString(R.string.required_message_password)));
        logIn(login, "reader@example.org", "wrong1");
        waitFor(activity, () -> dialogTexts().contains("Wrong email or password."));

        logIn(login, "reader@example.org", "secret1");
        // loggedIn needs both a closed dialog and a stored FULL_NAME, so the wait lasts until the
        // user's name has come too.
        waitFor(activity, () -> loggedIn(activity));
        List<String> menu = menuTexts(activity);
        // The failure message is the menu's whole text list, so a failed run shows what the menu
        // held.
        assertTrue(menu.toString(), menu.containsAll(List.of("Robin Reader", "Change password", "Log out")));
        assertFalse(menu.toString(), menu.contains("Log in"));
    }

    @Test
    public void twoFactorAccountAsksForTheCode() throws Exception
    {
        FragmentChangeActivity activity = launch();
        logIn(openFromMenu(activity, "Log in"), "twofa@example.org", "secret2");
        // The code prompt is a Dialog subclass rather than a page in the dialog frame, so it is
        // found through ShadowDialog and not through dialogPage.
        waitFor(activity, () -> ShadowDialog.getLatestDialog() instanceof TwoFactorDialog);
        // The binding type is inferred from the assignment, so a different dialog fails here with
        // a cast error.
        TwoFactorLayoutBinding code = latestDialogsBinding();
        // An empty code is refused before any request.
        code.btnSubmit.performClick();
        // Read at once without waitFor, so the refusal must toast during the click itself.
        assertEquals("Please enter the code.", ShadowToast.getTextOfLatestToast());

        code.etCode.setText("123456");
        code.btnSubmit.performClick();
        waitFor(activity, () -> loggedIn(activity));
        assertTrue(menuTexts(activity).contains("Tess Twofactor"));
    }

    @Test
    public void facebookLogInAsksForAnotherEmailWhenItsEmailIsInUse() throws Exception
    {
        Profile.setCurrentProfile(new Profile("fb-77", "Fay", "Book", "reader@example.org"));
        FragmentChangeActivity activity = launch();
        LoginLayoutBinding login = openFromMenu(activity, "Log in");
        login.layoutButton.btnFacebookLogin.performClick();
        // Any showing dialog ends the wait; the page asking for another email is read as a
        // ForgotPasswordBinding.
        waitFor(activity, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ForgotPasswordBinding email = latestDialogsBinding();
        email.layoutAccountTextInput.etAccount.setText("fay@example.org");
        email.btnSubmit.performClick();

        // loggedIn is not used here: the wait ends at the closed dialog and the logged-in flag,
        // not at a stored name.
        waitFor(activity, () -> dialogPage(activity) == null && SharedPreferenceUtils.isUserLoggedIn());
        List<String> menu = menuTexts(activity);
        // Change password is not offered for social accounts.
        assertTrue(menu.toString(), menu.contains("Log out") && !menu.contains("Change password"));
        // The stub server's request log must hold the social-auth call.
        assertTrue(StubServer.requests().contains("POST /auth/reader/auth-social"));
    }

    @Test
    public void logOutRevokesTheTokenAndClearsTheBoughtIssues() throws Exception
    {
        FragmentChangeActivity activity = launch();
        logIn(openFromMenu(activity, "Log in"), "reader@example.org", "secret1");
        // The bought ids must be non-empty after log-in, so the emptiness check after log-out
        // shows that something was cleared.
        waitFor(activity, () -> dialogPage(activity) == null && !MagazineResInfo.getInstance().getBoughtIds().isEmpty());

        clickText(menuView(activity), "Log out");
        // Log out first asks for confirmation; its Yes is tapped in the latest dialog's decor
        // view.
        waitFor(activity, () -> dialogTexts().contains("Yes"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        // The flags below are checked only once the token revoke has reached the server.
        waitFor(activity, () -> StubServer.requests().contains("DELETE /auth/refresh-token"));
        assertFalse(SharedPreferenceUtils.isUserLoggedIn());
        assertTrue(MagazineResInfo.getInstance().getBoughtIds().isEmpty());
        assertTrue(menuTexts(activity).contains("Log in"));
    }

    @Test
    public void createAccountLogsTheNewAccountIn() throws Exception
    {
        FragmentChangeActivity activity = launch();
        openFromMenu(activity, "Create account");
        // openFromMenu returns null for any page other than log-in, so the form is read through
        // dialogPage and cast.
        CreateAccountBinding form = (CreateAccountBinding) dialogPage(activity);
        form.etFullName.setText("Cara Create");
        form.layoutAccountTextInput.etAccount.setText("cara@example.org");
        form.etNewPassword.setText("Secret99");
        form.etRetypeNewPassword.setText("Secret99");
        form.checkboxNotification.setChecked(true);
        form.layoutButton.btnSubmit.performClick();

        waitFor(activity, () -> loggedIn(activity));
        assertTrue(menuTexts(activity).contains("Cara Create"));
    }

    @Test
    public void forgotPasswordToastsOnSuccessAndShowsTheErrorForAnUnknownEmail() throws Exception
    {
        FragmentChangeActivity activity = launch();
        ForgotPasswordBinding form = openForgotPassword(activity);
        form.layoutAccountTextInput.etAccount.setText("nobody@example.org");
        form.btnSubmit.performClick();
        // The unknown email gets an error dialog; the same form is then reused with a known email.
        waitFor(activity, () -> dialogTexts().contains("No account uses this email address."));

        form.layoutAccountTextInput.etAccount.setText("reader@example.org");
        form.btnSubmit.performClick();
        waitFor(activity, () -> "We sent you an email to reset your password.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void leavingForgotPasswordBeforeItsAnswerKeepsTheAppUp() throws Exception
    {
        FragmentChangeActivity activity = launch();
        ForgotPasswordBinding form = openForgotPassword(activity);
        form.layoutAccountTextInput.etAccount.setText("reader@example.org");
        form.btnSubmit.performClick();
        // Back at once: the page cancels its request as it closes.
        AppStart.find(form.toolbar, ImageButton.class).performClick();
        // Back from forgot password returns to the log-in page inside the same dialog frame.
        waitFor(activity, () -> dialogPage(activity) instanceof LoginLayoutBinding);
        // The cancelled request comes back to the closed page.
        Thread.sleep(500);
        // Idling the main looper runs whatever the late answer posted, and the log-in page must
        // still be shown afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogPage(activity) instanceof LoginLayoutBinding);
    }

    /**
     * Opens the log-in page from the menu and taps its forgot-password link.
     */
    private static ForgotPasswordBinding openForgotPassword(FragmentChangeActivity activity) throws Exception
    {
        openFromMenu(activity, "Log in").tvForgotPassword.performClick();
        waitFor(activity, () -> dialogPage(activity) instanceof ForgotPasswordBinding);
        return (ForgotPasswordBinding) dialogPage(activity);
    }

    @Test
    public void changePasswordRefusesAWrongCurrentPasswordThenChangesIt() throws Exception
    {
        FragmentChangeActivity activity = launch();
        LayoutChangePasswordBinding form = submitAWrongCurrentPassword(activity).layoutChangePassword;
        waitFor(activity, () -> dialogTexts().contains("The current password is not correct."));

        // Only the current password is corrected; the new and retyped ones stay as filled. Submit
        // sits on the outer page binding, not on the nested layout.
        form.etCurrentPassword.setText("secret3");
        ((ChangePasswordBinding) dialogPage(activity)).btnSubmit.performClick();
        waitFor(activity, () -> dialogTexts().contains("Your password has been changed."));
    }

    @Test
    public void leavingChangePasswordBeforeItsAnswerKeepsTheAppUp() throws Exception
    {
        FragmentChangeActivity activity = launch();
        closeBeforeTheAnswer(activity, submitAWrongCurrentPassword(activity).toolbar);
        // Null means the whole dialog frame has closed, not just one page.
        assertNull(dialogPage(activity));
    }

    @Test
    public void leavingLogInBeforeItsAnswerKeepsTheAppUp() throws Exception
    {
        FragmentChangeActivity activity = launch();
        LoginLayoutBinding login = openFromMenu(activity, "Log in");
        // A wrong password, so the answer that comes after closing is an error.
        logIn(login, "outsider@example.org", "wrong99");
        closeBeforeTheAnswer(activity, login.toolbar);
        assertNull(dialogPage(activity));
    }

    @Test
    public void guestAccountIsRegisteredThenBoundAtALogIn() throws Exception
    {
        FragmentChangeActivity activity = launch();
        // clickText reports whether it found and clicked the text, so a missing link fails here.
        assertTrue(AppStart.clickText(openFromMenu(activity, "Log in").getRoot(), "Continue as guest"));
        waitFor(activity, () -> dialogPage(activity) instanceof LoginGuestBinding);
        // The guest page's button makes an account; its guest text goes on as a guest.
        assertTrue(AppStart.clickText(dialogPage(activity).getRoot(), "Continue as guest"));
        waitFor(activity, () -> dialogPage(activity) == null && SharedPreferenceUtils.isExistsGuestUser());
        // Kept so the later bind request can be matched by this id.
        String guestId = SharedPreferenceUtils.getGuestUserAccountID();
        List<String> menu = menuTexts(activity);
        // A guest still sees Log in and Create account.
        assertTrue(menu.toString(), menu.containsAll(List.of("Log in", "Create account", "About")));

        logIn(openFromMenu(activity, "Log in"), "reader@example.org", "secret1");
        // Logging in with a guest present binds the guest: the request path ends in the guest's
        // id.
        waitFor(activity, () -> StubServer.requests().contains("POST /jcsip/mobile/v1/user/guest/bind/" + guestId));
        waitFor(activity, () -> !SharedPreferenceUtils.isExistsGuestUser());
    }

    @Test
    public void privateContentGateLetsOnlyASignedInUserThrough() throws Exception
    {
        // Built directly rather than through launch, so it is not in started and endScreens does
        // not tear it down.
        PrivateContentActivity gate = Robolectric.buildActivity(PrivateContentActivity.class).setup().get();
        waitFor(gate, () -> dialogPage(gate) instanceof LoginLayoutBinding);
        // Closing the log-in page without an account leaves the gate shut.
        ViewGroup toolbar = ((LoginLayoutBinding) dialogPage(gate)).toolbar;
        // Every ImageButton child of the toolbar is clicked, not only the one AppStart.find would
        // return.
        for (int i = 0; i < toolbar.getChildCount(); i++)
        {
            if (toolbar.getChildAt(i) instanceof ImageButton)
            {
                toolbar.getChildAt(i).performClick();
            }
        }
        waitFor(gate, () -> dialogPage(gate) instanceof LoginLayoutBinding);
        assertFalse(gate.isFinishing());

        logIn((LoginLayoutBinding) dialogPage(gate), "reader@example.org", "secret1");
        // A successful log-in finishes the gate activity.
        waitFor(gate, gate::isFinishing);
    }

    @Test
    public void readOnAPasswordProtectedIssueAsksForItsPassword() throws Exception
    {
        FragmentChangeActivity activity = launch();
        // The custom-app home: the issues of one set in the content frame.
        activity.switchContent(IssuesFragment.newFragment("40"), R.id.content_frame, "content");
        // clickText is retried each turn until a Read label is shown and clicked; its true result
        // ends the wait.
        waitFor(activity, () -> clickText(activity.findViewById(R.id.content_frame), "Read"));
        opensOnlyWithThePassword(activity);
    }

    @Test
    public void readOnTheNewsstandsProtectedIssueAsksForItsPassword() throws Exception
    {
        MagazineIssuesActivity issues = openFirstCover();
        waitFor(issues, () -> clickText(issues.findViewById(R.id.content_frame), "Read"));
        opensOnlyWithThePassword(issues);
    }

    @Test
    public void readOnAProtectedIssueOfASetsListAsksForItsPassword() throws Exception
    {
        MagazineIssuesActivity issues = openFirstCover();
        // Waits until the issue list shows "All issues" before tapping issue "2".
        AppStart.runUntil(issues, shown -> shown.contains("All issues"));
        PurchaseTest.tapIssue(issues, "2");
        // The tapped issue shows over the list, with its own Read.
        waitFor(issues, () -> clickText(issues.getSupportFragmentManager().findFragmentByTag("content").getView(), "Read"));
        opensOnlyWithThePassword(issues);
    }

    /**
     * Starts the app through AppStart and records the controller for endScreens.
     */
    private FragmentChangeActivity launch()
    {
        ActivityController<FragmentChangeActivity> app = AppStart.launch();
        started.add(app);
        return app.get();
    }

    /**
     * The issues of the set whose issue the newsstand shows first (the protected one).
     */
    private MagazineIssuesActivity openFirstCover() throws Exception
    {
        // The cover's issues screen is a second activity, so its controller is recorded as well.
        ActivityController<MagazineIssuesActivity> issues = MagazineIssuesActivityTest.openFirstCover(launch());
        started.add(issues);
        return issues.get();
    }

    /**
     * On the password page the read opened, a wrong password is refused and the right one opens
     * the reader.
     */
    private static void opensOnlyWithThePassword(FragmentActivity activity) throws Exception
    {
        waitFor(activity, () -> dialogPage(activity) instanceof FragmentMagazinePasswordLayoutBinding);
        FragmentMagazinePasswordLayoutBinding form = (FragmentMagazinePasswordLayoutBinding) dialogPage(activity);
        // "anchor" is the wrong password and "harbour" the right one for the protected issue.
        form.layoutAccountPasswordInput.etPassword.setText("anchor");
        form.btnAccess.performClick();
        waitFor(activity, () -> dialogTexts().contains("The password is not correct."));
        // getNextStartedActivity removes the intent it returns, so the wrong password must start
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        form.layoutAccountPasswordInput.etPassword.setText("harbour");
        form.btnAccess.performClick();
        // peek leaves the intent in place, so the get below can still read it.
        waitFor(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MagazineViewerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static LoginLayoutBinding openFromMenu(FragmentChangeActivity activity, String item) throws Exception
    {
        clickText(menuView(activity), item);
        waitFor(activity, () -> dialogPage(activity) != null);
        // A page other than log-in yields null, as for Create account.
        return dialogPage(activity) instanceof LoginLayoutBinding ? (LoginLayoutBinding) dialogPage(activity) : null;
    }

    /**
     * Logs in, opens Change password from the menu and submits a wrong current password.
     */
    private static ChangePasswordBinding submitAWrongCurrentPassword(FragmentChangeActivity activity) throws Exception
    {
        logIn(openFromMenu(activity, "Log in"), "outsider@example.org", "secret3");
        // The wait ends at a closed dialog and the logged-in flag, because Change password is
        // offered only after log-in.
        waitFor(activity, () -> dialogPage(activity) == null && SharedPreferenceUtils.isUserLoggedIn());
        clickText(menuView(activity), "Change password");
        waitFor(activity, () -> dialogPage(activity) instanceof ChangePasswordBinding);
        ChangePasswordBinding page = (ChangePasswordBinding) dialogPage(activity);
        page.layoutChangePassword.etCurrentPassword.setText("guess12");
        page.layoutChangePassword.etNewPassword.setText("Harbour77");
        page.layoutChangePassword.etRetypeNewPassword.setText("Harbour77");
        page.btnSubmit.performClick();
        // The page is returned without waiting, so callers decide whether to wait for the answer
        // or close first.
        return page;
    }

    /**
     * Taps the page's back button at once, then lets the request's answer come to the closed page.
     */
    private static void closeBeforeTheAnswer(FragmentChangeActivity activity, ViewGroup toolbar) throws Exception
    {
        AppStart.find(toolbar, ImageButton.class).performClick();
        // Waits for the whole dialog frame to close, then the sleep leaves time for the request to
        // come back and idling runs what its answer posted.
        waitFor(activity, () -> dialogPage(activity) == null);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills and submits without waiting; callers wait for the outcome they expect.
     */
    private static void logIn(LoginLayoutBinding login, String email, String password)
    {
        login.layoutAccountTextInput.etAccount.setText(email);
        login.etPassword.setText(password);
        login.layoutButton.btnSubmit.performClick();
    }

    /**
     * Opens the menu as the toolbar's button does and returns its view.
     */
    private static View menuView(FragmentChangeActivity activity) throws Exception
    {
        // An open menu is closed first, so the tap below starts from the closed state.
        if (activity.getSlidingMenu().isMenuShowing())
        {
            activity.showContent();
        }
        AppStart.tapMenuButton(activity);
        // The menu fragment's view under its constant tag; callers read or click its texts.
        return activity.getSupportFragmentManager().findFragmentByTag(FragmentConsts.NAVIGATION_MENU_TAG).getView();
    }

    private static List<String> menuTexts(FragmentChangeActivity activity) throws Exception
    {
        return AppStart.shownTexts(menuView(activity));
    }

    /**
     * The binding of the page the dialog frame shows, or null.
     */
    static ViewDataBinding dialogPage(FragmentActivity activity)
    {
        // The frame is the fragment tagged "dialog", and its page is the child tagged
        // "dialog_content". A null at either step, or a page with no view yet, gives null.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        Fragment page = dialog == null ? null : dialog.getChildFragmentManager().findFragmentByTag("dialog_content");
        return page == null || page.getView() == null ? null : DataBindingUtil.getBinding(page.getView());
    }

    /**
     * The dialog is closed and the user's name has come.
     */
    private static boolean loggedIn(FragmentActivity activity)
    {
        // The name is read from the FULL_NAME preference; an empty string counts as not logged in.
        return dialogPage(activity) == null && !SharedPreferenceUtils.loadStringFromPreference("FULL_NAME").isEmpty();
    }

    private static <T extends ViewDataBinding> T latestDialogsBinding()
    {
        // The binding of the first child of the latest dialog's content view, cast to whatever the
        // caller expects.
        return DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
    }

    static List<String> dialogTexts()
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty list when no dialog has shown or the latest one is hidden, so contains checks
        // on it are simply false.
        return dialog == null || !dialog.isShowing() ? List.of() : AppStart.shownTexts(dialog.getWindow().getDecorView());
    }

    static void waitFor(FragmentActivity activity, BooleanSupplier done) throws Exception
    {
        AppStart.runUntil(activity, texts -> done.getAsBoolean());
        // runUntil can stop without the condition, so it is checked again here. The failure names
        // the showing dialog's texts to help find the cause.
        assertTrue("timed out; the dialog shows " + dialogTexts(), done.getAsBoolean());
    }
}
