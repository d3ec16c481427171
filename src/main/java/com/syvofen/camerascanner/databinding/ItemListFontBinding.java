/*
 * Inflates the item_list_font layout, whose root is a single AppCompatTextView, and wraps that one
 * view. No child lookup happens, so getRoot and textViewFont are the same object.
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

public final class ItemListFontBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textViewFont;

  private ItemListFontBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textViewFont) {
    this.rootView = rootView;
    this.textViewFont = textViewFont;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is acceptable unless attachToParent is true, in which case addView below
    // fails.
    View root = inflater.inflate(R.layout.item_list_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFontBinding bind(@NonNull View rootView) {
    // Guards the casts below, which would otherwise accept a null and yield null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException.
    AppCompatTextView textViewFont = (AppCompatTextView) rootView;

    return new ItemListFontBinding((AppCompatTextView) rootView, textViewFont);
  }
}
