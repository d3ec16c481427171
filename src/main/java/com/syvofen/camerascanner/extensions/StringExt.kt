/*
 * Checks whether text is a literal "null" in any case, and whether it has any non-whitespace
 * character.
 */
package com.syvofen.camerascanner.extensions

import java.util.Locale

fun emptyString() = ""

fun String.isNullString() = lowercase(Locale.ROOT) == "null"

fun String.isValidFileFolderName(): Boolean {
    // The regex matches empty or all-whitespace strings, so "  " is rejected.
    return !matches("\\A\\s*\\z".toRegex()) && isNotEmpty()
}

fun String.isValidText() = !matches("\\A\\s*\\z".toRegex()) && isNotEmpty()
