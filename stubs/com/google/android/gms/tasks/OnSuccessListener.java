// Stand-in for Google Play services' OnSuccessListener, which is not served here: receives a
// Task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
