// Stand-in for the Facebook SDK's Profile (com.facebook). The sign-in service is not rebuilt: no
// profile is signed in unless a test's own call to setCurrentProfile sets one, and then sign-in and
// share succeed as that profile.
package com.facebook;

public final class Profile {
    private static Profile sCurrentProfile;

    private final String id;
    private final String firstName;
    private final String lastName;
    /** What the "me" request reports as email; null when the user did not share one. */
    final String email;

    public Profile(String id, String firstName, String lastName, String email) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public static synchronized Profile getCurrentProfile() {
        return sCurrentProfile;
    }

    /** Signs the profile in (a test's call) or out (null); trackers hear of the change. */
    public static void setCurrentProfile(Profile profile) {
        Profile old;
        synchronized (Profile.class) {
            old = sCurrentProfile;
            sCurrentProfile = profile;
        }
        // Trackers are told at once even if unchanged; the SDK tells only changes.
        ProfileTracker.notifyChanged(old, profile);
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return firstName + " " + lastName;
    }
}
