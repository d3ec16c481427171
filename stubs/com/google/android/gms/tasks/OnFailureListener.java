// Stand-in for Google Play services' OnFailureListener, which is not served here: receives the
// exception a Task failed with.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
