/*
 * Pairs a scan type with a selection flag that defaults to unselected.
 */
package com.syvofen.camerascanner.data.model

data class ScanTypeItem(
    val scanType: ScanType,
    val isSelected: Boolean = false
)
