/*
 * Pairs a file path string with an immutable selection flag, false by default.
 */
package com.syvofen.camerascanner.data.model

data class SelectableFilePathItem(
    val filePath: String,
    val isSelected: Boolean = false
)
