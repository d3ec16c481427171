/*
 * Pairs a file with a mutable selection flag; toggling it changes equality.
 */
package com.syvofen.camerascanner.data.model

import java.io.File

data class SelectableFileItem(
    val file: File,
    var isSelected: Boolean
)
