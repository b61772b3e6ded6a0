// Stand-in for Google Play services' OnSuccessListener (com.google.android.gms.tasks), which the
// stand-in FirebaseMessaging's task hands its result to.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
