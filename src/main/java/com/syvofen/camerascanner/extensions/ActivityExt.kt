/*
 * Shows a long toast from an activity, using it as context.
 */
package com.syvofen.camerascanner.extensions

import android.app.Activity
import android.widget.Toast

fun Activity.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}
