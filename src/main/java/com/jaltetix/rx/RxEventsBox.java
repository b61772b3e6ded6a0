package com.jaltetix.rx;

import android.graphics.Bitmap;

import com.jaltetix.contentLoader.model.DownloadImagePercentModel;

import java.util.List;
import java.util.function.Consumer;

/**
 * The events posted on {@link RxBus}.
 */
public final class RxEventsBox {

    private RxEventsBox() {
    }

    /** The reader's current page positions; pages among them load their content. */
    public static final class ReaderViewVisibleEvent {
        /**
         * The list is stored as given, so later changes by the poster show in isPageVisible.
         */
        private final List<Integer> mPositions;

        public ReaderViewVisibleEvent(List<Integer> positions) {
            mPositions = positions;
        }

        public boolean isPageVisible(int position) {
            // The int is boxed, and contains compares Integers by value.
            return mPositions.contains(position);
        }
    }

    /** Progress or completion of a magazine download. */
    public static final class MagazineDownloadEvent {
        private final DownloadImagePercentModel mModel;

        public MagazineDownloadEvent(DownloadImagePercentModel model) {
            mModel = model;
        }

        public DownloadImagePercentModel getDownloadImagePercentModel() {
            return mModel;
        }
    }

    /** The network came up or went down. */
    public static final class NetworkStateEvent {
        private final boolean mAvailable;

        public NetworkStateEvent(boolean available) {
            mAvailable = available;
        }

        public boolean isAvailable() {
            return mAvailable;
        }
    }

    /** Gives the current screenshot of the screen behind a dialog. */
    public interface ScreenShotGetter {
        Bitmap getScreenShot();
    }

    /** The screen behind a dialog changed; the dialog re-blurs it from the getter. */
    public static final class PostUpdateEvent {
        /**
         * A public final field rather than a getter; receivers read it directly.
         */
        public final ScreenShotGetter mGetter;

        public PostUpdateEvent(ScreenShotGetter getter) {
            mGetter = getter;
        }
    }

    /** A dialog asks for a screenshot of the screen behind it, handed to the receiver. */
    public static final class ReceiverEvent {
        public final Consumer<Bitmap> mReceiver;

        public ReceiverEvent(Consumer<Bitmap> receiver) {
            mReceiver = receiver;
        }
    }

    /** The server reports an app config version other than the stored one. */
    public static final class AppConfigVersionUpdateAvailableEvent {
        private final int mVersion;

        public AppConfigVersionUpdateAvailableEvent(int version) {
            mVersion = version;
        }

        public int getVersion() {
            return mVersion;
        }
    }

    /**
     * The server offers an app update ("available") or requires one ("force"). The last one seen
     * decides {@link #isAllowed()}: responses are handled only while no update is required.
     */
    public static final class AppUpdateAvailableEvent {
        /**
         * Static and shared by every instance; volatile, so a read on any thread sees the last
         * constructed event's value.
         */
        private static volatile boolean sAllowed = true;

        private final String mUpdateType;
        private final boolean mAvailableForDisplay;

        public AppUpdateAvailableEvent(String updateType, boolean allowed, boolean availableForDisplay) {
            mUpdateType = updateType;
            mAvailableForDisplay = availableForDisplay;
            // Constructing an event sets the shared flag even if it is never posted.
            sAllowed = allowed;
        }

        public static boolean isAllowed() {
            return sAllowed;
        }

        /** The J-App-Update value, the type UpdateFragment.newFragment takes. */
        public String getUpdateType() {
            return mUpdateType;
        }

        /** False while a closed update dialog waits for its next showing. */
        public boolean isAvailableForDisplay() {
            return mAvailableForDisplay;
        }
    }
}
