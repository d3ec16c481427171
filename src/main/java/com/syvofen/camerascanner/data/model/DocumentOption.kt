/*
 * Tells creating a new document apart from editing an existing file.
 */
package com.syvofen.camerascanner.data.model

enum class DocumentOption {
    NEW_FILE, EDIT_FILE
}
