// Stand-in for Google Play services' Task (com.google.android.gms.tasks): here only a task that has
// already succeeded, as the stand-in FirebaseMessaging returns; listeners run on the caller's thread.
package com.google.android.gms.tasks;

public final class Task<TResult> {
    private final TResult result;

    private Task(TResult result) {
        this.result = result;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        listener.onSuccess(result);
        return this;
    }
}
