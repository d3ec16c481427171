/*
 * Binds the scanned-images preview layout, whose ConstraintLayout root holds two
 * ShapeableImageViews and a count text view. Callers either inflate a new tree or pass an existing
 * root to bind. bind checks the three children in order and fails fast with a NullPointerException
 * naming the first missing id. The binding holds no state beyond these final references.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewScannedImagesPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewLastScanned;

  @NonNull
  public final ShapeableImageView imageViewPreviousLastScanned;

  @NonNull
  public final AppCompatTextView textViewScannedImagesCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewScannedImagesPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewLastScanned,
      @NonNull ShapeableImageView imageViewPreviousLastScanned,
      @NonNull AppCompatTextView textViewScannedImagesCount) {
    this.rootView = rootView;
    this.imageViewLastScanned = imageViewLastScanned;
    this.imageViewPreviousLastScanned = imageViewPreviousLastScanned;
    this.textViewScannedImagesCount = textViewScannedImagesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScannedImagesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScannedImagesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root that bind needs, not the parent, while the parent
    // still supplies layout params; attaching is done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_scanned_images_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScannedImagesPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so it always names the child whose lookup broke out;
    // e.g. if only textViewScannedImagesCount is absent, the first two lookups succeed and the
    // message names that id.
    missingId: {
      id = R.id.imageViewLastScanned;
      ShapeableImageView imageViewLastScanned = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLastScanned == null) {
        break missingId;
      }

      id = R.id.imageViewPreviousLastScanned;
      ShapeableImageView imageViewPreviousLastScanned = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreviousLastScanned == null) {
        break missingId;
      }

      id = R.id.textViewScannedImagesCount;
      AppCompatTextView textViewScannedImagesCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewScannedImagesCount == null) {
        break missingId;
      }

      return new ViewScannedImagesPreviewBinding((ConstraintLayout) rootView,
          imageViewLastScanned, imageViewPreviousLastScanned, textViewScannedImagesCount);
    }
    // Reached only through a break; the message is the fixed prefix followed by the full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
