/*
 * Binds the item_list_selectable_file_list layout, a ConstraintLayout root with a shapeable
 * preview image, a selection image, a contains-count text and a name text, to final fields. The
 * inflate overloads build the views and pass the root to bind, which resolves the four children in
 * order and only then casts the root and constructs the binding; the first absent child stops it
 * with a NullPointerException naming that id.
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

public final class ItemListSelectableFileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewPreview;

  @NonNull
  public final AppCompatImageView imageViewSelection;

  @NonNull
  public final AppCompatTextView textViewContainsCount;

  @NonNull
  public final AppCompatTextView textViewName;

  private ItemListSelectableFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewPreview, @NonNull AppCompatImageView imageViewSelection,
      @NonNull AppCompatTextView textViewContainsCount, @NonNull AppCompatTextView textViewName) {
    this.rootView = rootView;
    this.imageViewPreview = imageViewPreview;
    this.imageViewSelection = imageViewSelection;
    this.textViewContainsCount = textViewContainsCount;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSelectableFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSelectableFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_selectable_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSelectableFileListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageViewPreview;
      // findChildViewById searches the views under rootView and returns null when none has this id
      // or rootView has no children, which sends control to the error below.
      ShapeableImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.imageViewSelection;
      AppCompatImageView imageViewSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelection == null) {
        break missingId;
      }

      id = R.id.textViewContainsCount;
      AppCompatTextView textViewContainsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainsCount == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a missing child is reported
      // before a root of the wrong type throws ClassCastException.
      return new ItemListSelectableFileListBinding((ConstraintLayout) rootView, imageViewPreview,
          imageViewSelection, textViewContainsCount, textViewName);
    }
    // Example: with the preview present and the selection image missing, id is still
    // R.id.imageViewSelection here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
