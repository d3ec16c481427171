/*
 * Inflates the item_list_export_pages layout and binds its ConstraintLayout root plus a
 * ShapeableImageView and an AppCompatImageView looked up by id. inflate always goes through bind,
 * which checks the two ids in turn. The first id not found ends the lookup and is reported by
 * resource name in a NullPointerException, so a returned binding always holds both views.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemListExportPagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewPage;

  @NonNull
  public final AppCompatImageView imageViewSelection;

  private ItemListExportPagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewPage, @NonNull AppCompatImageView imageViewSelection) {
    this.rootView = rootView;
    this.imageViewPage = imageViewPage;
    this.imageViewSelection = imageViewSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExportPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExportPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_export_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExportPagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absent view. For example, if
      // imageViewPage is found but imageViewSelection is not, id holds R.id.imageViewSelection
      // when the break fires, and only that name appears in the message.
      id = R.id.imageViewPage;
      ShapeableImageView imageViewPage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPage == null) {
        break missingId;
      }

      id = R.id.imageViewSelection;
      AppCompatImageView imageViewSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelection == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemListExportPagesBinding((ConstraintLayout) rootView, imageViewPage,
          imageViewSelection);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
