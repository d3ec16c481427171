/*
 * Keeps a persistent saved-files counter in a private SharedPreferences file, read and written
 * through the helper operators.
 */
package com.syvofen.camerascanner.data.prefs

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class PreferenceStorage @Inject constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    companion object {
        const val PREF_FILE_NAME = "camerascan_pref_file"
        const val PREF_SAVED_FILES_COUNT = "PREF_SAVED_FILES_COUNT"
    }

    /**
     * The getter reads prefs on every access, so the backing field assigned in the setter is never
     * returned.
     */
    var savedFilesCount: Int = 0
        // default value is 0
        get() = prefs[PREF_SAVED_FILES_COUNT, 0] ?: 0
        set(value) {
            prefs[PREF_SAVED_FILES_COUNT] = value
            field = value
        }
}
