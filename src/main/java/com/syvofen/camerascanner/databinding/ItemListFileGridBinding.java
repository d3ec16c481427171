/*
 * Inflates the item_list_file_grid layout, whose root is a MaterialCardView, and binds three
 * AppCompatImageViews and two AppCompatTextViews beneath it. The root is also exposed as cardView,
 * taken by cast rather than by id lookup. bind checks the five child ids in order and throws a
 * NullPointerException naming the first one missing, so callers either get every field filled or
 * no binding at all.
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

public final class ItemListFileGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageViewFilePreview;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatImageView imageViewMenu;

  @NonNull
  public final AppCompatTextView textViewFileName;

  @NonNull
  public final AppCompatTextView textViewPagesCount;

  private ItemListFileGridBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageViewFilePreview,
      @NonNull AppCompatImageView imageViewIcon, @NonNull AppCompatImageView imageViewMenu,
      @NonNull AppCompatTextView textViewFileName, @NonNull AppCompatTextView textViewPagesCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewFilePreview = imageViewFilePreview;
    this.imageViewIcon = imageViewIcon;
    this.imageViewMenu = imageViewMenu;
    this.textViewFileName = textViewFileName;
    this.textViewPagesCount = textViewPagesCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFileGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the parent can still supply layout params when
    // attachToParent is false; parent must be non-null if it is true.
    View root = inflater.inflate(R.layout.item_list_file_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFileGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView throws ClassCastException
      // before any id check. The root needs a cast because findChildViewById searches only below
      // the root and would never return it. This step cannot trigger the break.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // The five lookups run in this fixed order. If imageViewFilePreview and imageViewIcon exist
      // but imageViewMenu does not, the third break fires with id set to R.id.imageViewMenu, and
      // the two text views are never searched.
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

      id = R.id.imageViewMenu;
      AppCompatImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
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

      // The root is cast a second time here only to match the constructor's parameter type;
      // rootView and cardView are the same object.
      return new ItemListFileGridBinding((MaterialCardView) rootView, cardView,
          imageViewFilePreview, imageViewIcon, imageViewMenu, textViewFileName, textViewPagesCount);
    }
    // Resolves the id left over from the failing step into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
