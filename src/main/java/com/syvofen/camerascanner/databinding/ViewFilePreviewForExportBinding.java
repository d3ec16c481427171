/*
 * Binds the view_file_preview_for_export layout, a ConstraintLayout root with three shapeable
 * preview images, a selection image and a file-pages-count text, to final fields. Both inflate
 * overloads create the view tree and pass its root to bind, which finds the five children by id in
 * a fixed order, stops at the first one absent with a NullPointerException naming it, and
 * otherwise casts the root and builds the binding.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewFilePreviewForExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewFirstPreview;

  @NonNull
  public final ShapeableImageView imageViewSecondPreview;

  @NonNull
  public final AppCompatImageView imageViewSelection;

  @NonNull
  public final ShapeableImageView imageViewThirdPreview;

  @NonNull
  public final AppCompatTextView textViewFilePagesCount;

  private ViewFilePreviewForExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewFirstPreview,
      @NonNull ShapeableImageView imageViewSecondPreview,
      @NonNull AppCompatImageView imageViewSelection,
      @NonNull ShapeableImageView imageViewThirdPreview,
      @NonNull AppCompatTextView textViewFilePagesCount) {
    this.rootView = rootView;
    this.imageViewFirstPreview = imageViewFirstPreview;
    this.imageViewSecondPreview = imageViewSecondPreview;
    this.imageViewSelection = imageViewSelection;
    this.imageViewThirdPreview = imageViewThirdPreview;
    this.textViewFilePagesCount = textViewFilePagesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilePreviewForExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilePreviewForExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params for the root; the explicit addView
    // below attaches it and requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_file_preview_for_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilePreviewForExportBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageViewFirstPreview;
      // Lookups run first preview, second preview, selection, third preview, then pages count,
      // which is the order an error reports in.
      ShapeableImageView imageViewFirstPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirstPreview == null) {
        break missingId;
      }

      id = R.id.imageViewSecondPreview;
      ShapeableImageView imageViewSecondPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecondPreview == null) {
        break missingId;
      }

      id = R.id.imageViewSelection;
      AppCompatImageView imageViewSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelection == null) {
        break missingId;
      }

      id = R.id.imageViewThirdPreview;
      ShapeableImageView imageViewThirdPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThirdPreview == null) {
        break missingId;
      }

      id = R.id.textViewFilePagesCount;
      AppCompatTextView textViewFilePagesCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilePagesCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five children are found, so a missing
      // child is reported ahead of a root type mismatch.
      return new ViewFilePreviewForExportBinding((ConstraintLayout) rootView, imageViewFirstPreview,
          imageViewSecondPreview, imageViewSelection, imageViewThirdPreview, textViewFilePagesCount);
    }
    // Example: with the first two previews and the selection present but the third preview absent,
    // id is R.id.imageViewThirdPreview, getResourceName gives its full package:type/entry name,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
