/*
 * Inflates the item_list_folder_grid layout and binds its ConstraintLayout root to a
 * MaterialCardView, an AppCompatImageView and two AppCompatTextViews. Here the MaterialCardView is
 * a child found by id, not the root. bind checks the four ids in order, and the first one absent
 * ends the lookup with a NullPointerException naming it.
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

public final class ItemListFolderGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageViewMenu;

  @NonNull
  public final AppCompatTextView textViewDocumentsCount;

  @NonNull
  public final AppCompatTextView textViewFolderName;

  private ItemListFolderGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageViewMenu,
      @NonNull AppCompatTextView textViewDocumentsCount,
      @NonNull AppCompatTextView textViewFolderName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewMenu = imageViewMenu;
    this.textViewDocumentsCount = textViewDocumentsCount;
    this.textViewFolderName = textViewFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFolderGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFolderGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does so on request and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.item_list_folder_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFolderGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // cardView is checked first, so if it is missing the message names R.id.cardView even when
      // the other three views are also absent.
      id = R.id.cardView;
      // The card must sit below the root; findChildViewById never returns the root itself.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      AppCompatImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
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

      // Runs only after all four lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemListFolderGridBinding((ConstraintLayout) rootView, cardView, imageViewMenu,
          textViewDocumentsCount, textViewFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
