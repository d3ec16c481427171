/*
 * Pairs a bitmap with the EditPhotoType step it is being edited in.
 */
package com.syvofen.camerascanner.ui.document.editphoto

import android.graphics.Bitmap

data class EditPhotoState(val bitmap: Bitmap, val type: EditPhotoType)
