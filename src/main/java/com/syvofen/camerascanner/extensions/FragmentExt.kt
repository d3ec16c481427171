/*
 * Shows a long toast from a fragment, using its current context.
 */
package com.syvofen.camerascanner.extensions

import android.widget.Toast

import androidx.fragment.app.Fragment

fun Fragment.showToast(text: String) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
