/*
 * Binds the item_list_selectable_file_grid layout, whose root is a MaterialCardView, to fields for
 * a preview image, an icon, a selection image, a file-name text and a pages-count text. The
 * inflate overloads create the views and pass the root to bind, which first casts the root and
 * then finds the five children by id in a fixed order before constructing the binding. Any absent
 * child ends binding with a NullPointerException naming it.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemListSelectableFileGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root and not from a child
   * lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageViewFilePreview;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatImageView imageViewSelection;

  @NonNull
  public final AppCompatTextView textViewFileName;

  @NonNull
  public final AppCompatTextView textViewPagesCount;

  private ItemListSelectableFileGridBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageViewFilePreview,
      @NonNull AppCompatImageView imageViewIcon, @NonNull AppCompatImageView imageViewSelection,
      @NonNull AppCompatTextView textViewFileName, @NonNull AppCompatTextView textViewPagesCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewFilePreview = imageViewFilePreview;
    this.imageViewIcon = imageViewIcon;
    this.imageViewSelection = imageViewSelection;
    this.textViewFileName = textViewFileName;
    this.textViewPagesCount = textViewPagesCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSelectableFileGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSelectableFileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params and never attaches; the explicit addView below
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_selectable_file_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSelectableFileGridBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // missing-child check runs.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imageViewFilePreview;
      AppCompatImageView imageViewFilePreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilePreview == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewSelection;
      AppCompatImageView imageViewSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelection == null) {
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

      // The root is cast again here; this succeeds since the same cast already passed above.
      return new ItemListSelectableFileGridBinding((MaterialCardView) rootView, cardView,
          imageViewFilePreview, imageViewIcon, imageViewSelection, textViewFileName,
          textViewPagesCount);
    }
    // id holds the id whose lookup returned null; lookups run preview, icon, selection, file name,
    // pages count, so if icon and file name are both absent the message names imageViewIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
