/*
 * Binds the item_list_scan_type layout, whose root is itself a single AppCompatTextView, so bind
 * needs no child lookup and both fields point at the same view.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.camerascanner.R;

public final class ItemListScanTypeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemListScanTypeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListScanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListScanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the attach step below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_scan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListScanTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself, so writing to it changes getRoot(); the cast throws
    // ClassCastException if rootView is any other view type.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ItemListScanTypeBinding((AppCompatTextView) rootView, textView);
  }
}
