package com.syvofen.camerascanner.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyBoardUtils {

    /**
     * The view should already have focus, since the soft input attaches to the focused view.
     */
    fun showKeyBoard(context: Context, view: View) {
        // as? yields null when the service is missing, and the call is then skipped.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // An implicit request, which the system may decline.
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyBoard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Uses the view's window token, so the view must be attached for this to hide anything.
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
