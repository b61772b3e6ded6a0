/*
 * Turns an incoming push payload into a system notification that opens FragmentChangeActivity.
 * onNotificationReceived pulls the issue id, type string and cover URL out of the data map, then
 * showNotification maps the type to a code, builds the intent and a notification id, and lets
 * createBuilder wrap the intent in a PendingIntent with a back stack. A cover URL is downloaded on
 * the calling thread into the large icon; without one the launcher icon is used. The context sits
 * behind a weak reference that destroy sets to null, so notifications must be shown before
 * destroy.
 */
package com.jaltetix.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.interfaces.INotificationReceivedListener;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.VersionUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public final class NotificationManager implements INotificationReceivedListener {

    /**
     * Used as both the notification channel id and the group key, so the channel created in
     * showNotification matches the one the builder targets.
     */
    private static final String GROUP_KEY_JALTETIX = "jaltetix";

    /**
     * Held weakly so this manager does not keep the Context alive.
     */
    private WeakReference<Context> mContext;

    public NotificationManager(Context context) {
        mContext = new WeakReference<>(context);
    }

    private static int getNotificationIcon() {
        // Lollipop and newer get the white notification drawable; older versions use the launcher
        // mipmap.
        boolean useWhiteIcon = VersionUtils.isHigherEqualToLollipop();
        return useWhiteIcon ? R.drawable.ic_notification_white : R.mipmap.ic_launcher;
    }

    private static NotificationCompat.Builder createBuilder(Context context, Intent intent) {

        // use Compatible library
        var mBuilder = new NotificationCompat.Builder(context, GROUP_KEY_JALTETIX);

        // The parent stack of FragmentChangeActivity goes in before the intent, so back navigation
        // from the opened screen passes through its declared parent activities.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(FragmentChangeActivity.class);
        stackBuilder.addNextIntent(intent);
        // SINGLE_TOP with CLEAR_TOP reuses an existing FragmentChangeActivity instead of stacking
        // a new one, and MAIN with LAUNCHER makes the intent look like a launcher start.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // The request code follows the issue id, so each issue keeps its own pending intent extras.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // For issue "42" the request code is "42".hashCode(), which is 1662; with no issue id,
        // Objects.hashCode gives 0, so all such notifications share one pending intent and
        // UPDATE_CURRENT overwrites its extras.
        int requestCode = Objects.hashCode(intent.getStringExtra(NotificationConsts.ISSUE_ID));

        // IMMUTABLE keeps the extras from being changed by whoever fires the intent;
        // UPDATE_CURRENT refreshes the extras of an existing pending intent with the same request
        // code.
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        mBuilder.setContentIntent(mPendingIntent);

        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        mBuilder.setSmallIcon(getNotificationIcon());
        mBuilder.setColor(ContextCompat.getColor(context, R.color.notification_background_color));

        mBuilder.setGroup(GROUP_KEY_JALTETIX);

        mBuilder.setStyle(new NotificationCompat.BigTextStyle());

        // Priority and default sound take effect before Oreo; from Oreo on, the channel's
        // importance governs instead.
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        // Auto-cancel removes the notification once the user taps it.
        mBuilder.setAutoCancel(true);

        return mBuilder;
    }

    @Override
    public void onNotificationReceived(String text, String title, Map<String, String> data) {
        String issueID = null;
        String notificationType = null;
        String coverUrl = null;

        // A null map leaves all three values null, which yields the new-issue type, a purely
        // random id and the launcher icon.
        if (data != null) {
            issueID = data.get(NotificationConsts.ISSUE_ID);
            notificationType = data.get(NotificationConsts.NOTIFICATION_TYPE);
            coverUrl = data.get(NotificationConsts.COVER);
        }

        showNotification(text, title, issueID, notificationType, coverUrl);
    }

    /**
     * Only clears the context field; showNotification reads the context through this field, so it
     * must not run afterwards.
     */
    public final void destroy() {
        mContext = null;
    }


    private void showNotification(String text, String title, String issueID, String notificationType, String coverUrl) {
        // A missing or unrecognised type string keeps TYPE_NEW_ISSUE, because the switch has no
        // default branch.
        int type = NotificationConsts.TYPE_NEW_ISSUE;
        if (notificationType != null) {
            switch (notificationType) {
                case NotificationConsts.NEW_ISSUE_SETTING:
                    type = NotificationConsts.TYPE_NEW_ISSUE;
                    break;
                case NotificationConsts.SUBSCRIPTION_EXPIRE_SETTING:
                    type = NotificationConsts.TYPE_SUBSCRIPTION_EXPIRE;
                    break;
                case NotificationConsts.APP_UPDATE_SETTING:
                    type = NotificationConsts.TYPE_UPDATE;
                    break;
            }
        }

        Intent intent = new Intent(mContext.get(), FragmentChangeActivity.class);
        // The id starts as a random value from 0 to 99. With an issue id, it also adds the parsed
        // issue number and the type code; for example, a random 7 for issue "42" of type 1 gives
        // 50. The issue id must parse as a decimal int, or parseInt throws NumberFormatException.
        int id = new Random().nextInt(100);

        if (issueID != null) {
            intent.putExtra(NotificationConsts.ISSUE_ID, issueID);
            id += Integer.parseInt(issueID) + type;
        }

        // createBuilder reads the issue id extra for the request code, so the extra has to be put
        // on the intent before this call.
        NotificationCompat.Builder notificationBuilder = createBuilder(mContext.get(), intent);

        if (title != null) {
            notificationBuilder.setContentTitle(title);
        }

        if (text != null) {
            notificationBuilder.setContentText(text);
        }

        // With a cover URL, a failed download leaves the notification with no large icon at all;
        // only a missing URL falls back to the launcher icon.
        if (coverUrl != null) {
            Bitmap bitmap = getBitmapFromURL(coverUrl);
            if (bitmap != null) {
                notificationBuilder.setLargeIcon(bitmap);
            }
        } else {
            Resources resources = mContext.get().getResources();
            Bitmap icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher);
            notificationBuilder.setLargeIcon(icon);
        }

        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) mContext.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Oreo on. Creating a channel whose id already exists only
        // updates its name, so repeating this for every notification keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(GROUP_KEY_JALTETIX,
                    mContext.get().getString(R.string.app_name), android.app.NotificationManager.IMPORTANCE_HIGH));
        }
        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        notificationManager.notify(id, notificationBuilder.build());
    }

    /**
     * Get Bitmap from URL
     */
    private Bitmap getBitmapFromURL(String strURL) {
        // Opens a plain HTTP connection and decodes the stream. decodeStream returns null for
        // undecodable data, and an IOException is logged and also returns null.
        try {
            // logs whether this network call runs on the main thread
            LogUtils.wtf(Looper.myLooper() == Looper.getMainLooper());
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            LogUtils.wtf("Error: NotificationManager: can't create icon from url!");
            return null;
        }
    }
}
