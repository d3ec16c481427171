/*
 * Provides a folder-name callback that ignores its argument and does nothing.
 */
package com.syvofen.camerascanner.ui.main

internal object DefaultOnClickListener : ((String) -> Unit) {
    override fun invoke(folderName: String) {}
}
