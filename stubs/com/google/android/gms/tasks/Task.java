// Stand-in for Google Play services' Task, which is not served here: the handle the ML Kit
// stand-in returns for a pending result. Listeners are called on the main thread, also when added
// after the result arrived.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public abstract class Task<TResult> {

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(
            @NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener);
}
