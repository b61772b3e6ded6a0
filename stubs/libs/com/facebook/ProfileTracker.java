// Stand-in for the Facebook SDK's ProfileTracker (com.facebook): told of each change of the
// current profile while it is tracking.
package com.facebook;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Idle until startTracking(); the SDK's constructor starts tracking.
 */
public abstract class ProfileTracker {
    private static final List<ProfileTracker> sTracking = new CopyOnWriteArrayList<>();

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void startTracking() {
        if (!sTracking.contains(this)) {
            sTracking.add(this);
        }
    }

    public void stopTracking() {
        sTracking.remove(this);
    }

    static void notifyChanged(Profile oldProfile, Profile currentProfile) {
        for (ProfileTracker tracker : sTracking) {
            tracker.onCurrentProfileChanged(oldProfile, currentProfile);
        }
    }
}
