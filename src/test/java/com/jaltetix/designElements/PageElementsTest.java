package com.jaltetix.designElements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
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

import com.jaltetix.AppStart;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.activity.PopupYoutubeActivity;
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
import com.jaltetix.designElements.plugins.callback.CallBackPlugin;
import com.jaltetix.designElements.plugins.feedback.FeedBackPlugin;
import com.jaltetix.designElements.plugins.rating.RatingPlugin;
import com.jaltetix.designElements.plugins.shoutBox.LeaveCommentActivity;
import com.jaltetix.designElements.plugins.shoutBox.ShoutBoxPlugin;
import com.jaltetix.designElements.plugins.subscribe.SubscribePlugin;
import com.jaltetix.reader.Transformer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaltetix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/**
 * A page's interactive elements in the reader, opened from the app's start on issues of the stub
 * server whose pages hold them (City Weekly 1: hotspots on page 1, media on page 2, plugins on
 * pages 3 and 4).
 */
@RunWith(RobolectricTestRunner.class)
public class PageElementsTest
{
    private MagazineViewerActivity reader;

    @BeforeClass
    public static void startServer() throws Exception
    {
        StubServer.startForApp();
    }

    @Test
    public void hotspotsOpenTheirTargets() throws Exception
    {
        openIssue("101", HotspotWeb.class);

        tap(HotspotWeb.class);
        Intent web = next();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://example.org/harbour?day=monday", web.getDataString());

        tap(HotspotMailTo.class);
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

        tap(HotspotPopupVideo.class);
        Intent video = next();
        assertEquals(PopupVideoImpl.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("imageUrl").endsWith("/media/video/vid/001/vid001.MP4"));

        // The player key of the YouTube popup comes from a JNI getter that hides it: not started here.
        tap(HotspotPopupYouTube.class);
        Intent youtube = next();
        assertEquals(PopupYoutubeActivity.class.getName(), youtube.getComponent().getClassName());

        tap(HotspotPopupVimeo.class);
        Intent vimeo = next();
        assertEquals(PopupVimeoImpl.class.getName(), vimeo.getComponent().getClassName());
        PopupVimeoImpl player = Robolectric.buildActivity(PopupVimeoImpl.class, vimeo).setup().get();
        WebView playerView = find(player.getWindow().getDecorView(), WebView.class);
        assertEquals("https://player.vimeo.com/video/76979871?autoplay=1", shadowOf(playerView).getLastLoadedUrl());

        tap(HotspotPopupHtml.class);
        WebView html = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(html).getLastLoadData().data.contains("<h1>Harbour</h1><p>Opening times 8-18</p>"));
        ShadowDialog.getLatestDialog().dismiss();

        // City Weekly is free: there is no subscription to offer.
        tap(HotspotSubscription.class);
        assertTrue(dialogTexts().contains("Subscriptions are not available for this magazine."));
        ShadowDialog.getLatestDialog().dismiss();

        tap(HotspotMoveToPage.class);
        assertTrue(dialogTexts().contains("Jump to page #3 ?"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        idle(Duration.ofSeconds(1));
        assertEquals(2, find(reader.getWindow().getDecorView(), ViewPager.class).getCurrentItem());
    }


    @Test
    public void mediaOnAPagePlayAndShow() throws Exception
    {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        openIssue("101", EmbeddedHtmlMediaElement.class);
        WebView embedded = find(find(reader.getWindow().getDecorView(), EmbeddedHtmlMediaElement.class), WebView.class);
        assertEquals("https://example.org/tide-table", shadowOf(embedded).getLastLoadedUrl());

        turnTo(1);
        Gallery gallery = find(reader.getWindow().getDecorView(), Gallery.class);
        View front = gallery.getChildAt(1);
        idle(Duration.ofSeconds(4));
        assertTrue(gallery.getChildAt(1) != front);
        assertTrue(StubServer.requests().toString().contains("/media/image/gal/002/gal002_3.PNG"));

        SoundElement sound = find(reader.getWindow().getDecorView(), SoundElement.class);
        assertTrue(AppStart.shownTexts(sound).containsAll(Arrays.asList("Gulls", "Stub Ensemble")));
        tap(SoundElement.class);
        assertTrue(AppStart.shownTexts(sound).contains("Playing"));
        ShadowMediaPlayer shadowPlayer = shadowOf(players.get(0));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowPlayer.getState());
        // The downloaded copy plays, or the server's file while it is not downloaded yet.
        String song = System.getProperty("jaltetix.host") + "/media/sound/snd/001/snd001.MP3";
        assertTrue(isDownloaded(shadowPlayer.getDataSource()) || shadowPlayer.getDataSource().equals(DataSource.toDataSource(song)));

        PlayerView video = find(find(reader.getWindow().getDecorView(), InlineVideo.class), PlayerView.class);
        String videoUri = video.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
        assertTrue(videoUri, new File(videoUri).isFile());

        ImageView thumbnail = find(find(reader.getWindow().getDecorView(), InlineYoutube.class), ImageView.class);
        assertTrue(thumbnail.getBackground() instanceof BitmapDrawable);
        assertTrue(StubServer.requests().toString().contains("getYoutubeThumbnail.php?url="));
    }

    /**
     * SoundCloud's client id comes from a JNI getter that hides it: the element stops there.
     */
    @Test
    public void soundCloudStopsAtItsHiddenKey() throws Exception
    {
        try
        {
            openIssue("102", SoundCloudElement.class);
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
        turnTo(2);
        RatingPlugin rating = find(reader.getWindow().getDecorView(), RatingPlugin.class);
        ViewGroup stars = (ViewGroup) rating.getChildAt(0);
        // The stars take votes once the server's rating has come.
        waitFor(() -> stars.getChildAt(3).hasOnClickListeners());
        stars.getChildAt(3).performClick();
        idle(Duration.ofMillis(500));
        assertTrue(dialogTexts().contains("Rate with 4 stars?"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        waitFor(() -> "Thank you for rating.".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> find(stars.getChildAt(3), ImageView.class).getColorFilter() != null);
        assertEquals(null, find(stars.getChildAt(4), ImageView.class).getColorFilter());
        assertFalse(stars.getChildAt(0).hasOnClickListeners());

        click(find(reader.getWindow().getDecorView(), ShoutBoxPlugin.class), "Leave a comment");
        Intent leave = next();
        LeaveCommentActivity comment = Robolectric.buildActivity(LeaveCommentActivity.class, leave).setup().get();
        List<EditText> fields = findAll(comment.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("Ann");
        fields.get(1).setText("Lovely harbour");
        click(comment.getWindow().getDecorView(), find(comment.getWindow().getDecorView(), Button.class).getText().toString());
        assertTrue(comment.isFinishing());
        shadowOf(reader).receiveResult(leave, Activity.RESULT_OK, shadowOf(comment).getResultIntent());
        ShoutBoxPlugin shoutBox = find(reader.getWindow().getDecorView(), ShoutBoxPlugin.class);
        waitFor(() -> AppStart.shownTexts(shoutBox).toString().contains("Lovely harbour"));

        CallBackPlugin callBack = find(reader.getWindow().getDecorView(), CallBackPlugin.class);
        find(callBack, EditText.class).setText("5550123");
        click(callBack, "Call me back");
        waitFor(() -> "Thank you, we will call you back.".equals(ShadowToast.getTextOfLatestToast()));

        turnTo(3);
        FeedBackPlugin feedback = find(reader.getWindow().getDecorView(), FeedBackPlugin.class);
        List<EditText> feedbackFields = findAll(feedback, EditText.class);
        feedbackFields.get(0).setText("Ann");
        feedbackFields.get(1).setText("ann@example.org");
        feedbackFields.get(2).setText("More ships please");
        find(feedback, Button.class).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("Thank you for your feedback."));

        SubscribePlugin subscribe = find(reader.getWindow().getDecorView(), SubscribePlugin.class);
        find(subscribe, EditText.class).setText("ann@example.org");
        click(subscribe, "Subscribe");
        waitFor(() -> "Thank you for subscribing.".equals(ShadowToast.getTextOfLatestToast()));
        String forms = StubServer.requests().toString();
        assertTrue(forms, forms.contains("sendCallback") && forms.contains("sendFeedBack") && forms.contains("sendSubscribe"));
    }

    @Test
    public void aFormWithoutItsRequiredFieldIsNotSent() throws Exception
    {
        openIssue("101", HotspotWeb.class);
        turnTo(3);
        FeedBackPlugin feedback = find(reader.getWindow().getDecorView(), FeedBackPlugin.class);
        List<EditText> fields = findAll(feedback, EditText.class);
        fields.get(0).setText("Ann");
        fields.get(2).setText("More ships please");
        find(feedback, Button.class).performClick();
        idle(Duration.ofMillis(500));
        assertTrue(dialogTexts().contains("Please enter your email address."));
        assertFalse(StubServer.requests().toString().contains("sendFeedBack"));
    }

    /**
     * The user swipes to the page at the index; its elements come into view.
     */
    private void turnTo(int index) throws Exception
    {
        find(reader.getWindow().getDecorView(), ViewPager.class).setCurrentItem(index);
        for (int i = 0; i < 40; i++)
        {
            idle(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static boolean isDownloaded(DataSource source) throws Exception
    {
        Context app = RuntimeEnvironment.getApplication();
        for (File dir : new File[] {app.getExternalCacheDir(), app.getCacheDir()})
        {
            try (Stream<Path> files = Files.walk(dir.toPath()))
            {
                if (files.anyMatch(file -> source.equals(DataSource.toDataSource(file.toString()))))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws Exception
    {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
        {
            idle(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Opens the issue as the library does, from the app's start, and waits until the page's
     * element of the given kind is placed.
     */
    private void openIssue(String id, Class<? extends View> element) throws Exception
    {
        Activity start = AppStart.launch().get();
        MagazineViewerActivity.launch(start, id, "single_spread", false);
        reader = Robolectric.buildActivity(MagazineViewerActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 200 && find(reader.getWindow().getDecorView(), element) == null; i++)
        {
            idle(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        idle(Duration.ofSeconds(1));
    }

    /**
     * A user's tap on the element: down and up on its page, then the double-tap time passes.
     */
    private void tap(Class<? extends MediaElement> kind)
    {
        MediaElement element = find(reader.getWindow().getDecorView(), kind);
        View page = element;
        while (!(page instanceof Transformer))
        {
            page = (View) page.getParent();
        }
        Transformer transformer = (Transformer) page;
        Rect rect = element.getCurrentElementDrawAreaRect();
        RectF viewport = transformer.getViewport();
        float x = (rect.centerX() - viewport.left) * transformer.getScale();
        float y = (rect.centerY() - viewport.top) * transformer.getScale();
        long now = SystemClock.uptimeMillis();
        transformer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        transformer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(Duration.ofMillis(500));
    }

    private Intent next()
    {
        Intent intent = shadowOf(reader).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static void idle(Duration duration)
    {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static List<String> dialogTexts()
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return AppStart.shownTexts(dialog.getWindow().getDecorView());
    }

    private static void click(View view, String text)
    {
        TextView button = find(view, TextView.class, text);
        assertNotNull(text, button);
        button.performClick();
    }

    static <T> List<T> findAll(View view, Class<T> kind)
    {
        List<T> found = new ArrayList<>();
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

    static <T> T find(View view, Class<T> kind)
    {
        return find(view, kind, null);
    }

    static <T> T find(View view, Class<T> kind, String text)
    {
        if (kind.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText())))
        {
            return kind.cast(view);
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                T found = find(((ViewGroup) view).getChildAt(i), kind, text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
