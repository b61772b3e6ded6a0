/*
 * Robolectric tests that open an issue in the magazine reader from the app's start against the
 * stub server, then drive its page elements as a user would and check what follows. Each test
 * first calls openIssue, which stores the reader in the reader field; screen, next and tap all
 * read that field. Taps are built as touch events on the enclosing Transformer, with the element's
 * draw-area centre moved into the Transformer's coordinates through its viewport and scale. idle
 * and waitFor advance the main looper's clock and also sleep for real, so answers from the stub
 * server can arrive. Results are read from started intents, the latest dialog or toast, shown
 * texts and StubServer's request log.
 */
package com.jaltetix.designElements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaltetix.AppStart;
import com.jaltetix.R;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.activity.PopupYoutubeActivity;
import com.jaltetix.data.magazinedata.MagazineViewerActivityDto;
import com.jaltetix.designElements.hotspots.HotspotCall;
import com.jaltetix.designElements.hotspots.HotspotMailTo;
import com.jaltetix.designElements.hotspots.HotspotMoveToPage;
import com.jaltetix.designElements.hotspots.HotspotPopupHtml;
import com.jaltetix.designElements.hotspots.HotspotPopupImage;
import com.jaltetix.designElements.hotspots.HotspotPopupVideo;
import com.jaltetix.designElements.hotspots.HotspotPopupVimeo;
import com.jaltetix.designElements.hotspots.HotspotPopupYouTube;
import com.jaltetix.designElements.hotspots.HotspotSubscription;
import com.jaltetix.designElements.hotspots.HotspotWeb;
import com.jaltetix.designElements.media.EmbeddedHtmlMediaElement;
import com.jaltetix.designElements.media.Gallery;
import com.jaltetix.designElements.media.InlineVideo;
import com.jaltetix.designElements.media.InlineYoutube;
import com.jaltetix.designElements.media.SoundCloudElement;
import com.jaltetix.designElements.media.SoundElement;
import com.jaltetix.designElements.plugins.FacebookSharePlugin;
import com.jaltetix.designElements.plugins.callback.CallBackPlugin;
import com.jaltetix.designElements.plugins.feedback.FeedBackPlugin;
import com.jaltetix.designElements.plugins.rating.RatingPlugin;
import com.jaltetix.designElements.plugins.shoutBox.LeaveCommentActivity;
import com.jaltetix.designElements.plugins.shoutBox.ShoutBoxPlugin;
import com.jaltetix.designElements.plugins.subscribe.SubscribePlugin;
import com.jaltetix.reader.Transformer;
import com.jaltetix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * A page's interactive elements, in the reader opened from the app's start on City Weekly 1 of the
 * stub server: hotspots on page 1, media on page 2, plugins on pages 3 and 4 (SoundCloud alone on
 * Members Digest 1, as it stops the reader).
 */
@RunWith(RobolectricTestRunner.class)
public class PageElementsTest
{
    /**
     * Set by openIssue. screen, next and tap dereference it, so calling any of them before
     * openIssue throws a NullPointerException.
     */
    private MagazineViewerActivity reader;

    /**
     * Runs once before any test in the class, so every test talks to the same stub server.
     */
    @BeforeClass
    public static void startServer() throws Exception
    {
        StubServer.startForApp();
    }

    @Test
    public void hotspotsOpenTheirTargets() throws Exception
    {
        // Waiting for a HotspotWeb means page 1's hotspots are placed before the first tap.
        openIssue("101", HotspotWeb.class);
        tap(HotspotWeb.class);
        // getNextStartedActivity consumes one intent from the reader's queue. Each tap that starts
        // an activity is followed by exactly one next, so later intents line up with their taps.
        Intent web = next();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://example.org/harbour?day=monday", web.getDataString());

        tap(HotspotMailTo.class);
        // The started intent carries the mail intent in its EXTRA_INTENT extra, so the action and
        // address are read from the inner intent. The call hotspot below works the same way.
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("editor@example.org", mail.getData().getSchemeSpecificPart());
        tap(HotspotCall.class);
        Intent call = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("+15550100", call.getData().getSchemeSpecificPart());

        tap(HotspotPopupImage.class);
        Intent image = next();
        assertEquals(PopupImageImpl.class.getName(), image.getComponent().getClassName());
        assertTrue(image.getStringExtra("imageUrl").endsWith("/media/image/hsp/001/hsp001.PNG"));
        // setup takes the popup through create, start and resume with the captured intent, so its
        // own image load runs.
        PopupImageImpl popup = Robolectric.buildActivity(PopupImageImpl.class, image).setup().get();
        // The popup counts as shown once its ImageView holds a BitmapDrawable, that is, once the
        // image has loaded.
        waitFor(() -> find(popup.getWindow().getDecorView(), ImageView.class).getDrawable() instanceof BitmapDrawable);
        tap(HotspotPopupVideo.class);
        Intent video = next();
        assertEquals(PopupVideoImpl.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("imageUrl").endsWith("/media/video/vid/001/vid001.MP4"));
        PopupVideoImpl popupVideo = Robolectric.buildActivity(PopupVideoImpl.class, video).setup().get();
        waitFor(() -> find(popupVideo.getWindow().getDecorView(), PlayerView.class).getPlayer() != null);
        // The YouTube popup's player key comes from a JNI getter that hides it: not started here.
        tap(HotspotPopupYouTube.class);
        assertEquals(PopupYoutubeActivity.class.getName(), next().getComponent().getClassName());
        tap(HotspotPopupVimeo.class);
        Intent vimeo = next();
        assertEquals(PopupVimeoImpl.class.getName(), vimeo.getComponent().getClassName());
        // The Vimeo popup receives the bare video id under the "url" extra, not a full address.
        assertEquals("76979871", vimeo.getStringExtra("url"));

        tap(HotspotPopupHtml.class);
        // The HTML popup is a dialog rather than an activity, so it is found through ShadowDialog,
        // not through next.
        WebView html = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains("<h1>Harbour</h1><p>Opening times 8-18</p>"));
        // Dismissed so the dialog does not stay over the reader while the later hotspots are
        // tapped.
        ShadowDialog.getLatestDialog().dismiss();
        // City Weekly is free: there is no subscription to offer.
        tap(HotspotSubscription.class);
        assertTrue(dialogTexts().contains("Subscriptions are not available for this magazine."));
        ShadowDialog.getLatestDialog().dismiss();

        tap(HotspotMoveToPage.class);
        // The dialog numbers pages from 1, so "#3" is ViewPager index 2.
        assertTrue(dialogTexts().contains("Jump to page #3 ?"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        // One second of looper time lets the pager finish its change before the index is read.
        idle(Duration.ofSeconds(1));
        assertEquals(2, find(screen(), ViewPager.class).getCurrentItem());
    }

    @Test
    public void mediaOnAPagePlayAndShow() throws Exception
    {
        // The create listener records every MediaPlayer made from here on, so players.get(0) below
        // is the first one the page creates.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Every data source is given a 2000 ms duration and no preparation delay, so the shadow
        // player accepts whatever source the element sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        openIssue("101", EmbeddedHtmlMediaElement.class);
        // The WebView is searched for inside the embedded element only, so another WebView on the
        // screen cannot match.
        WebView embedded = find(find(screen(), EmbeddedHtmlMediaElement.class), WebView.class);
        assertEquals("https://example.org/tide-table", shadowOf(embedded).getLastLoadedUrl());

        // Index 1 is page 2, where the media elements sit.
        turnTo(1);
        Gallery gallery = find(screen(), Gallery.class);
        // Child 1 is the gallery's front image. After 4 seconds of looper time a different view
        // must hold that position, which shows the gallery advanced on its own.
        View front = gallery.getChildAt(1);
        idle(Duration.ofSeconds(4));
        assertTrue(gallery.getChildAt(1) != front);
        assertTrue(StubServer.requests().toString().contains("/media/image/gal/002/gal002_3.PNG"));
        // The front image is one the server sent (Glide keeps it in RGB 565).
        ImageView image = (ImageView) gallery.getChildAt(1);
        waitFor(() -> image.getDrawable() != null);
        // The shown drawable may be a crossfade TransitionDrawable, and its layer 1 is the
        // incoming image. Otherwise the drawable is used as it is.
        Drawable shown = image.getDrawable() instanceof TransitionDrawable ? ((TransitionDrawable) image.getDrawable()).getDrawable(1) : image.getDrawable();
        // The pixel at (10, 10) is compared with the same pixel of gal001 and gal002 as read from
        // the stub data folder. The summed per-channel difference must stay under 16 to allow for
        // Glide's colour reduction. For example, a sent (200, 100, 50) shown as (200, 100, 48)
        // differs by 2 and passes.
        int pixel = ((GlideBitmapDrawable) shown).getBitmap().getPixel(10, 10);
        assertTrue(Stream.of("gal001", "gal002").map(name -> BitmapFactory.decodeFile("stubs/server/data/media/" + name + ".png").getPixel(10, 10))
                .anyMatch(sent -> Math.abs(Color.red(sent) - Color.red(pixel)) + Math.abs(Color.green(sent) - Color.green(pixel)) + Math.abs(Color.blue(sent) - Color.blue(pixel)) < 16));

        SoundElement sound = find(screen(), SoundElement.class);
        // Before any tap the element already shows both of these texts.
        assertTrue(AppStart.shownTexts(sound).containsAll(Arrays.asList("Gulls", "Stub Ensemble")));
        tap(SoundElement.class);
        assertTrue(AppStart.shownTexts(sound).contains("Playing"));
        // The first player created is the song's, since no other media has played yet in this
        // test.
        ShadowMediaPlayer song = shadowOf(players.get(0));
        assertEquals(ShadowMediaPlayer.State.STARTED, song.getState());
        // The downloaded copy plays, or the server's file while it is not downloaded yet.
        try (Stream<Path> files = Files.walk(RuntimeEnvironment.getApplication().getExternalCacheDir().getParentFile().toPath()))
        {
            String server = System.getProperty("jaltetix.host") + "/media/sound/snd/001/snd001.MP3";
            // Passes if the player's source equals any file path under that tree, or the server
            // URL built from the jaltetix.host system property.
            assertTrue(Stream.concat(files.map(Path::toString), Stream.of(server)).anyMatch(path -> song.getDataSource().equals(DataSource.toDataSource(path))));
        }

        PlayerView video = find(find(screen(), InlineVideo.class), PlayerView.class);
        // Reads the URI ExoPlayer was given, through the player's current media item.
        String videoUri = video.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
        // As the song: the downloaded copy, or the server's file while it is not downloaded yet.
        assertTrue(videoUri, new File(videoUri).isFile() || videoUri.equals(System.getProperty("jaltetix.host") + "/media/video/vid/001/vid001.MP4"));
        ImageView thumbnail = find(find(screen(), InlineYoutube.class), ImageView.class);
        // The thumbnail is set as the view's background, not its image, so getBackground is
        // checked.
        assertTrue(thumbnail.getBackground() instanceof BitmapDrawable);
        // Page 2's media also asks the server for the Vimeo video's attributes, so the request log
        // must hold that call.
        assertTrue(StubServer.requests().toString().contains("getVimeoAttributes?url=76979871"));
    }

    /**
     * SoundCloud's client id comes from a JNI getter that hides it: the element stops there.
     */
    @Test
    public void soundCloudStopsAtItsHiddenKey() throws Exception
    {
        // fail throws an AssertionError, which the catch below does not take, so the test fails if
        // the element loads without the native call.
        try
        {
            openIssue("401", SoundCloudElement.class);
            fail();
        }
        catch (UnsatisfiedLinkError e)
        {
            assertTrue(e.getMessage().contains("getNativeSoundCloudClientId"));
        }
    }

    @Test
    public void pluginsSendToTheServerAndShowItsAnswer() throws Exception
    {
        openIssue("101", HotspotWeb.class);
        // Index 2 is page 3, with the rating, shout box and call-back plugins.
        turnTo(2);
        // The plugin's first child holds one view per star, in order, so child 3 is the fourth
        // star.
        ViewGroup stars = (ViewGroup) find(screen(), RatingPlugin.class).getChildAt(0);
        // The stars take votes once the server's rating has come.
        waitFor(() -> stars.getChildAt(3).hasOnClickListeners());
        // performClick runs the listener that was just waited for. The confirmation below shows
        // that index 3 counts as 4 stars.
        stars.getChildAt(3).performClick();
        idle(Duration.ofMillis(500));
        assertTrue(dialogTexts().contains("Rate with 4 stars?"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        waitFor(() -> "Thank you for rating.".equals(ShadowToast.getTextOfLatestToast()));
        // After the vote, stars up to the fourth get a colour filter and the fifth keeps none. The
        // first star no longer takes clicks, so only one vote is possible.
        waitFor(() -> find(stars.getChildAt(3), ImageView.class).getColorFilter() != null);
        assertEquals(null, find(stars.getChildAt(4), ImageView.class).getColorFilter());
        assertFalse(stars.getChildAt(0).hasOnClickListeners());

        // Matches the first TextView whose text is exactly "Leave a comment". Button extends
        // TextView, so buttons match too.
        click(find(screen(), ShoutBoxPlugin.class), "Leave a comment");
        Intent leave = next();
        // The comment screen is built from the intent the reader started, since Robolectric does
        // not run it on its own.
        LeaveCommentActivity comment = Robolectric.buildActivity(LeaveCommentActivity.class, leave).setup().get();
        // The EditTexts come in layout order: name first, then the comment.
        List<EditText> fields = findAll(comment.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("Ann");
        fields.get(1).setText("Lovely harbour");
        find(comment.getWindow().getDecorView(), Button.class).performClick();
        // A finishing activity shows the send was accepted.
        assertTrue(comment.isFinishing());
        // The comment's result is handed to the reader's onActivityResult by hand, because the two
        // activities are built separately.
        shadowOf(reader).receiveResult(leave, Activity.RESULT_OK, shadowOf(comment).getResultIntent());
        waitFor(() -> AppStart.shownTexts(find(screen(), ShoutBoxPlugin.class)).toString().contains("Lovely harbour"));

        CallBackPlugin callBack = find(screen(), CallBackPlugin.class);
        find(callBack, EditText.class).setText("5550123");
        click(callBack, "Call me back");
        waitFor(() -> "Thank you, we will call you back.".equals(ShadowToast.getTextOfLatestToast()));

        // Index 3 is page 4, with the feedback and subscribe forms.
        turnTo(3);
        // The feedback fields in layout order are name, email and message.
        List<EditText> feedback = findAll(find(screen(), FeedBackPlugin.class), EditText.class);
        feedback.get(0).setText("Ann");
        feedback.get(1).setText("ann@example.org");
        feedback.get(2).setText("More ships please");
        find(find(screen(), FeedBackPlugin.class), Button.class).performClick();
        // The null check comes first because dialogTexts dereferences the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("Thank you for your feedback."));
        SubscribePlugin subscribe = find(screen(), SubscribePlugin.class);
        find(subscribe, EditText.class).setText("ann@example.org");
        click(subscribe, "Subscribe");
        waitFor(() -> "Thank you for subscribing.".equals(ShadowToast.getTextOfLatestToast()));
        // One check over the whole request log covers the call-back, feedback and subscribe sends.
        String sent = StubServer.requests().toString();
        assertTrue(sent, sent.contains("sendCallback") && sent.contains("sendFeedBack") && sent.contains("sendSubscribe"));
        // Offline, the Facebook element answers a tap with the no-connection note instead of sharing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(FacebookSharePlugin.class);
        // The note may be anywhere on the reader's screen, so the whole decor view's texts are
        // searched.
        assertTrue(AppStart.shownTexts(screen()).contains(reader.getString(R.string.noinet_description)));
    }

    @Test
    public void aFormWithoutItsRequiredFieldIsNotSent() throws Exception
    {
        // HotspotWeb is only waited for as a sign that the issue has opened. The form is on page
        // 4.
        openIssue("101", HotspotWeb.class);
        turnTo(3);
        List<EditText> fields = findAll(find(screen(), FeedBackPlugin.class), EditText.class);
        // The email field, index 1, is left empty on purpose.
        fields.get(0).setText("Ann");
        fields.get(2).setText("More ships please");
        find(find(screen(), FeedBackPlugin.class), Button.class).performClick();
        // Half a second of looper time lets the validation dialog appear.
        idle(Duration.ofMillis(500));
        assertTrue(dialogTexts().contains("Please enter your email address."));
        // No feedback request may have reached the server, so the form stopped before sending.
        assertFalse(StubServer.requests().toString().contains("sendFeedBack"));
    }

    /**
     * Opens the issue (free) from the app's start, until the element is placed.
     */
    private void openIssue(String id, Class<? extends View> element) throws Exception
    {
        Activity start = AppStart.launch().get();
        // The DTO gives only the id and the layout type, which is all
        // MagazineViewerActivity.launch is given here.
        MagazineViewerActivityDto issue = new MagazineViewerActivityDto();
        issue.setMagazineId(id);
        issue.setLayoutType("single_spread");
        MagazineViewerActivity.launch(start, issue);
        // The reader is built from the intent the start activity started, so it gets the same
        // extras as in the app.
        reader = Robolectric.buildActivity(MagazineViewerActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // Up to 200 rounds of 50 ms looper time plus a 50 ms real sleep, about 10 seconds. If the
        // element never appears the loop ends without failing, and later finds return null.
        for (int i = 0; i < 200 && find(screen(), element) == null; i++)
        {
            idle(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // An extra second of looper time lets the page finish laying out after the element first
        // appears.
        idle(Duration.ofSeconds(1));
    }

    /**
     * The user swipes to the page at the index and looks at it a while.
     */
    private void turnTo(int index) throws Exception
    {
        // The index is zero-based: 1 is page 2.
        find(screen(), ViewPager.class).setCurrentItem(index);
        // 40 rounds give 4 seconds of looper time and 2 of real time. That is long enough for
        // timed content such as the gallery to move on.
        for (int i = 0; i < 40; i++)
        {
            idle(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * A tap on the element: down and up on its page, then the double-tap time passes.
     */
    private void tap(Class<? extends MediaElement> kind)
    {
        MediaElement element = find(screen(), kind);
        View page = element;
        // Climbs the parent chain to the page's Transformer. Without one, the cast at the top of
        // the chain fails.
        while (!(page instanceof Transformer))
        {
            page = (View) page.getParent();
        }
        Transformer transformer = (Transformer) page;
        Rect rect = element.getCurrentElementDrawAreaRect();
        RectF viewport = transformer.getViewport();
        // The draw rect is in page coordinates. The viewport origin is taken off, then the result
        // is scaled. For example, centre (300, 400), viewport left 100 and top 200, scale 2 gives
        // (400, 400).
        float x = (rect.centerX() - viewport.left) * transformer.getScale();
        float y = (rect.centerY() - viewport.top) * transformer.getScale();
        long now = SystemClock.uptimeMillis();
        transformer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, at the same point, so the touch reads as a tap and
        // not a drag.
        transformer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Letting 500 ms pass lets the double-tap wait run out, so the single tap is delivered.
        idle(Duration.ofMillis(500));
    }

    private void waitFor(BooleanSupplier done) throws Exception
    {
        // Up to 100 rounds: 10 seconds of looper time and 5 of real time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
        {
            idle(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The condition is checked once more, so a timeout fails here.
        assertTrue(done.getAsBoolean());
    }

    private View screen()
    {
        return reader.getWindow().getDecorView();
    }

    private Intent next()
    {
        Intent intent = shadowOf(reader).getNextStartedActivity();
        // A tap that started no activity fails here, not later with a NullPointerException.
        assertNotNull(intent);
        return intent;
    }

    private static void idle(Duration duration)
    {
        // Runs every main-looper task that falls due within the duration.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static List<String> dialogTexts()
    {
        // Reads the latest dialog, so a dialog shown by an earlier step and never dismissed may be
        // what is read.
        return AppStart.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void click(View view, String text)
    {
        for (TextView button : findAll(view, TextView.class))
        {
            // contentEquals compares against any CharSequence, including styled text, and needs an
            // exact match.
            if (text.contentEquals(button.getText()))
            {
                button.performClick();
                return;
            }
        }
        // The text that was not found becomes the failure message.
        fail(text);
    }

    private static <T> T find(View view, Class<T> kind)
    {
        List<T> found = findAll(view, kind);
        // The first match in depth-first order, or null when there is none.
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T> List<T> findAll(View view, Class<T> kind)
    {
        List<T> found = new ArrayList<>();
        // A matching view is added and its children are not searched, so a match nested inside
        // another of the same kind is missed.
        if (kind.isInstance(view))
        {
            found.add(kind.cast(view));
        }
        else if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                found.addAll(findAll(((ViewGroup) view).getChildAt(i), kind));
            }
        }
        return found;
    }
}
