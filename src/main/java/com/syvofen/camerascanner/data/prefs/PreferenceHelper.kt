/*
 * Adds indexing operators to SharedPreferences, so values are written with prefs[key] = value and
 * read with prefs[key, default]. Writes choose the put method by the value's runtime type, and
 * reads choose the getter by the reified type parameter.
 */
package com.syvofen.camerascanner.data.prefs

import android.content.SharedPreferences

/**
 * Each write opens its own editor and saves it asynchronously with apply.
 */
private fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
    val editor = this.edit()
    operation(editor)
    editor.apply()
}

operator fun SharedPreferences.set(key: String, value: Any?) {
    // The String? branch also matches null, so a null value of any intended type goes to
    // putString.
    when (value) {
        is String? -> edit { it.putString(key, value) }
        is Int -> edit { it.putInt(key, value) }
        is Boolean -> edit { it.putBoolean(key, value) }
        is Float -> edit { it.putFloat(key, value) }
        is Long -> edit { it.putLong(key, value) }
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}

inline operator fun <reified T : Any> SharedPreferences.get(
    key: String,
    defaultValue: T? = null
): T? {
    // When there is no default, non-String reads fall back to -1 or false, so reading an absent
    // Int key with no default yields -1.
    return when (T::class) {
        String::class -> getString(key, defaultValue as? String) as T?
        Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
        Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
        Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
        Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}
