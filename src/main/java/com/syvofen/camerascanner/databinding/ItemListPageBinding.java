/*
 * Inflates the item_list_page layout, whose root is a single AppCompatImageView, and wraps it with
 * no child lookup. imageViewPage and getRoot therefore return the same object.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.camerascanner.R;

public final class ItemListPageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageViewPage;

  private ItemListPageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageViewPage) {
    this.rootView = rootView;
    this.imageViewPage = imageViewPage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPageBinding bind(@NonNull View rootView) {
    // Explicit check, since casting null succeeds and would otherwise store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    AppCompatImageView imageViewPage = (AppCompatImageView) rootView;

    return new ItemListPageBinding((AppCompatImageView) rootView, imageViewPage);
  }
}
