package com.jaltetix.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment transactions on an activity's fragment manager. A null activity, as a detached
 * fragment's getActivity() gives in a late callback, is ignored; lookups then find nothing.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void add(FragmentActivity activity, int containerId, Fragment fragment, boolean addToBackStack) {
        add(activity, containerId, fragment, addToBackStack, null);
    }

    /**
     * Adds the fragment over the container's content; with addToBackStack, back removes it again.
     */
    public static void add(FragmentActivity activity, int containerId, Fragment fragment,
                           boolean addToBackStack, String tag) {
        if (activity == null) {
            return;
        }
        // A null tag adds the fragment untagged, and its back stack entry then has no name.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit only schedules the change, and it throws once the activity has saved its state.
        // See removeByTag for the lenient form.
        transaction.commit();
    }

    public static Fragment findByTag(FragmentActivity activity, String tag) {
        return activity == null ? null : activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static Fragment findChildByTag(Fragment parent, String tag) {
        // Unlike the activity lookups, there is no null check here, so parent must not be null.
        return parent.getChildFragmentManager().findFragmentByTag(tag);
    }

    public static void pop(FragmentActivity activity) {
        if (activity != null) {
            // Pops later on the main thread; with an empty back stack nothing happens.
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Removes the fragment with this tag, if any. With allowStateLoss it is removed even after the
     * activity saved its state (e.g. from a network callback), when a plain commit would throw.
     */
    public static void removeByTag(FragmentActivity activity, String tag, boolean allowStateLoss) {
        Fragment fragment = findByTag(activity, tag);
        if (fragment == null) {
            return;
        }
        // A found fragment means the activity was not null, so this dereference cannot fail.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction().remove(fragment);
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    public static void showDialog(FragmentActivity activity, DialogFragment dialog, String tag) {
        if (activity != null) {
            // show commits normally, so it throws if the activity has already saved its state.
            dialog.show(activity.getSupportFragmentManager(), tag);
        }
    }
}
