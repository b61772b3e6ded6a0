/*
 * Host contract for showing a dialog and for adding or removing a fragment with an animation and a
 * left-sliding-menu flag.
 */
package com.jaltetix.interfaces;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public interface DialogFragmentListener {
    void showDialog(DialogFragment dialogFragment);
    void addDialogFragment(Fragment fragment, int anim, boolean isLeftSlidingMenu);
    void removeDialogFragment();

}
