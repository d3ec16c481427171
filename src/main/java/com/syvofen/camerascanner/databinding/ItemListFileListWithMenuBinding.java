/*
 * Inflates the item_list_file_list_with_menu layout and binds its LinearLayoutCompat root to two
 * image views and two text views found by id. Both inflate overloads end in bind. bind searches
 * for the four ids in sequence, and at the first absent one it throws a NullPointerException
 * carrying that id's resource name, so a returned binding holds no null views.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemListFileListWithMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageViewMenu;

  @NonNull
  public final ShapeableImageView imageViewPreview;

  @NonNull
  public final AppCompatTextView textViewContainsCount;

  @NonNull
  public final AppCompatTextView textViewName;

  private ItemListFileListWithMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageViewMenu, @NonNull ShapeableImageView imageViewPreview,
      @NonNull AppCompatTextView textViewContainsCount, @NonNull AppCompatTextView textViewName) {
    this.rootView = rootView;
    this.imageViewMenu = imageViewMenu;
    this.imageViewPreview = imageViewPreview;
    this.textViewContainsCount = textViewContainsCount;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFileListWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFileListWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; the attach below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_file_list_with_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFileListWithMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Order matters only for which id is reported. With imageViewMenu and imageViewPreview
      // present but textViewContainsCount missing, the break leaves id at
      // R.id.textViewContainsCount, and textViewName is not checked.
      id = R.id.imageViewMenu;
      // Each view is found beneath the root, never as the root itself, and the result is typed by
      // the assignment target.
      AppCompatImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.imageViewPreview;
      ShapeableImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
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

      // Runs only after all four lookups succeed; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new ItemListFileListWithMenuBinding((LinearLayoutCompat) rootView, imageViewMenu,
          imageViewPreview, textViewContainsCount, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
