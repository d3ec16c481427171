/*
 * Inflates the item_list_folders layout and binds its LinearLayoutCompat root to a
 * ShapeableImageView and two AppCompatTextViews found by id. Both inflate overloads pass the new
 * view to bind. bind tries each id in turn and throws a NullPointerException with the resource
 * name of the first one it cannot find, so every field of a returned binding is set.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemListFoldersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imageViewPreview;

  @NonNull
  public final AppCompatTextView textViewContainsCount;

  @NonNull
  public final AppCompatTextView textViewName;

  private ItemListFoldersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imageViewPreview,
      @NonNull AppCompatTextView textViewContainsCount, @NonNull AppCompatTextView textViewName) {
    this.rootView = rootView;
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
  public static ItemListFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the later addView attaches it and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFoldersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups stop at the first failure. With imageViewPreview found but textViewContainsCount
      // missing, id ends at R.id.textViewContainsCount, and textViewName is never searched.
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

      // All three children were found by this point; a root of any type other than
      // LinearLayoutCompat throws ClassCastException here.
      return new ItemListFoldersBinding((LinearLayoutCompat) rootView, imageViewPreview,
          textViewContainsCount, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
