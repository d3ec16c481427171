/*
 * Inflates the item_list_files_for_merging layout and binds its ConstraintLayout root to one
 * AppCompatImageView, one ShapeableImageView and two AppCompatTextViews located by id. inflate
 * always defers to bind, which tests each id in a fixed order. The first missing id is converted
 * to its resource name and thrown in a NullPointerException, so no partly filled binding is ever
 * returned.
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

public final class ItemListFilesForMergingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBurger;

  @NonNull
  public final ShapeableImageView imageViewFilePreview;

  @NonNull
  public final AppCompatTextView textViewFileName;

  @NonNull
  public final AppCompatTextView textViewPagesCount;

  private ItemListFilesForMergingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBurger,
      @NonNull ShapeableImageView imageViewFilePreview,
      @NonNull AppCompatTextView textViewFileName,
      @NonNull AppCompatTextView textViewPagesCount) {
    this.rootView = rootView;
    this.imageViewBurger = imageViewBurger;
    this.imageViewFilePreview = imageViewFilePreview;
    this.textViewFileName = textViewFileName;
    this.textViewPagesCount = textViewPagesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFilesForMergingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFilesForMergingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below, and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_files_for_merging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFilesForMergingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Search order sets which failure is reported. If imageViewBurger is missing, the break
      // happens immediately with id equal to R.id.imageViewBurger, and none of the later three
      // views are looked up.
      id = R.id.imageViewBurger;
      AppCompatImageView imageViewBurger = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBurger == null) {
        break missingId;
      }

      id = R.id.imageViewFilePreview;
      ShapeableImageView imageViewFilePreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilePreview == null) {
        break missingId;
      }

      id = R.id.textViewFileName;
      AppCompatTextView textViewFileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileName == null) {
        break missingId;
      }

      id = R.id.textViewPagesCount;
      AppCompatTextView textViewPagesCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPagesCount == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast fails with ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemListFilesForMergingBinding((ConstraintLayout) rootView, imageViewBurger,
          imageViewFilePreview, textViewFileName, textViewPagesCount);
    }
    // id still holds the value from the step that broke out, so the message names exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
