/*
 * Names the two edit-photo steps, SCANNING and FINISH, which EditPhotoState carries alongside its
 * bitmap.
 */
package com.syvofen.camerascanner.ui.document.editphoto

enum class EditPhotoType {
    SCANNING, FINISH
}
