/*
 * Binds the item_list_sign layout, whose root is one AppCompatImageView, so bind does no child
 * lookup and imageViewSign is the root view itself.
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

public final class ItemListSignBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageViewSign;

  private ItemListSignBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageViewSign) {
    this.rootView = rootView;
    this.imageViewSign = imageViewSign;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root; with attachToParent true the
    // addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSignBinding bind(@NonNull View rootView) {
    // Without this check both casts would accept null and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast throws ClassCastException if the view passed to bind is
    // not an AppCompatImageView.
    AppCompatImageView imageViewSign = (AppCompatImageView) rootView;

    return new ItemListSignBinding((AppCompatImageView) rootView, imageViewSign);
  }
}
