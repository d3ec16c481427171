/*
 * Inflates or wraps the pen-color layout and exposes its two image views as final fields. Both
 * inflate overloads lead into bind, which looks up each required child by id. It then either
 * builds the binding or throws, naming the first absent id. The layout root must be a FrameLayout
 * for the cast in bind to succeed.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;

public final class ViewPenColorBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewColor;

  @NonNull
  public final AppCompatImageView imageViewSelected;

  private ViewPenColorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageViewColor, @NonNull AppCompatImageView imageViewSelected) {
    this.rootView = rootView;
    this.imageViewColor = imageViewColor;
    this.imageViewSelected = imageViewSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPenColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPenColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and bind
    // needs that root; the parent still supplies layout params. Attaching is done by hand below,
    // so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_pen_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPenColorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing; e.g.
    // if imageViewSelected is absent, the exception carries the resource name of
    // R.id.imageViewSelected.
    missingId: {
      id = R.id.imageViewColor;
      AppCompatImageView imageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColor == null) {
        break missingId;
      }

      id = R.id.imageViewSelected;
      AppCompatImageView imageViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelected == null) {
        break missingId;
      }

      return new ViewPenColorBinding((FrameLayout) rootView, imageViewColor, imageViewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
