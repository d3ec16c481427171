/*
 * Binds the item_list_selectable_folder_grid layout, a ConstraintLayout root that holds a
 * MaterialCardView, a folder icon, a selection image, a documents-count text and a folder-name
 * text, to final fields. Unlike the file grid binding, the card here is a child found by id rather
 * than the root. The inflate overloads create the views and pass the root to bind, which resolves
 * the five children in order and builds the binding only when all are found.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemListSelectableFolderGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child of the root located by R.id.cardView, so it is a different object from rootView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageViewFolderIcon;

  @NonNull
  public final AppCompatImageView imageViewSelection;

  @NonNull
  public final AppCompatTextView textViewDocumentsCount;

  @NonNull
  public final AppCompatTextView textViewFolderName;

  private ItemListSelectableFolderGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageViewFolderIcon,
      @NonNull AppCompatImageView imageViewSelection,
      @NonNull AppCompatTextView textViewDocumentsCount,
      @NonNull AppCompatTextView textViewFolderName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewFolderIcon = imageViewFolderIcon;
    this.imageViewSelection = imageViewSelection;
    this.textViewDocumentsCount = textViewDocumentsCount;
    this.textViewFolderName = textViewFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSelectableFolderGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSelectableFolderGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the manual addView below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_selectable_folder_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSelectableFolderGridBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cardView;
      // cardView is checked first, so a layout lacking every child reports cardView in the error.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewFolderIcon;
      AppCompatImageView imageViewFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFolderIcon == null) {
        break missingId;
      }

      id = R.id.imageViewSelection;
      AppCompatImageView imageViewSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelection == null) {
        break missingId;
      }

      id = R.id.textViewDocumentsCount;
      AppCompatTextView textViewDocumentsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentsCount == null) {
        break missingId;
      }

      id = R.id.textViewFolderName;
      AppCompatTextView textViewFolderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFolderName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, and throws
      // ClassCastException for another root type.
      return new ItemListSelectableFolderGridBinding((ConstraintLayout) rootView, cardView,
          imageViewFolderIcon, imageViewSelection, textViewDocumentsCount, textViewFolderName);
    }
    // id holds the last id assigned before the break, which is the first one not found in the
    // order card, icon, selection, documents count, folder name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
