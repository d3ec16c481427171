/*
 * Binds the pen-color selector layout, a LinearLayoutCompat holding a color-picker image and four
 * PenColorView children, to typed fields. inflate creates the view tree and hands its root to
 * bind. bind resolves the five children in a fixed order and stops at the first absent one,
 * throwing with that id's resource name. A binding that bind returns has every field non-null, and
 * the fields never change after construction.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.syvofen.camerascanner.ui.view.drawing.PenColorView;

public final class ViewPenColorSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageViewColorPicker;

  @NonNull
  public final PenColorView penColorViewBlack;

  @NonNull
  public final PenColorView penColorViewBlue;

  @NonNull
  public final PenColorView penColorViewGreen;

  @NonNull
  public final PenColorView penColorViewRed;

  /**
   * Only bind calls this constructor, after each child has been checked non-null.
   */
  private ViewPenColorSelectorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageViewColorPicker,
      @NonNull PenColorView penColorViewBlack, @NonNull PenColorView penColorViewBlue,
      @NonNull PenColorView penColorViewGreen, @NonNull PenColorView penColorViewRed) {
    this.rootView = rootView;
    this.imageViewColorPicker = imageViewColorPicker;
    this.penColorViewBlack = penColorViewBlack;
    this.penColorViewBlue = penColorViewBlue;
    this.penColorViewGreen = penColorViewGreen;
    this.penColorViewRed = penColorViewRed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPenColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPenColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root that bind expects, while the parent still
    // shapes its layout params; attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_pen_color_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPenColorSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and on a break id still holds the id of the first missing child;
    // e.g. an absent penColorViewGreen stops after black and blue were found, and the message
    // names penColorViewGreen.
    missingId: {
      id = R.id.imageViewColorPicker;
      AppCompatImageView imageViewColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColorPicker == null) {
        break missingId;
      }

      id = R.id.penColorViewBlack;
      PenColorView penColorViewBlack = ViewBindings.findChildViewById(rootView, id);
      if (penColorViewBlack == null) {
        break missingId;
      }

      id = R.id.penColorViewBlue;
      PenColorView penColorViewBlue = ViewBindings.findChildViewById(rootView, id);
      if (penColorViewBlue == null) {
        break missingId;
      }

      id = R.id.penColorViewGreen;
      PenColorView penColorViewGreen = ViewBindings.findChildViewById(rootView, id);
      if (penColorViewGreen == null) {
        break missingId;
      }

      id = R.id.penColorViewRed;
      PenColorView penColorViewRed = ViewBindings.findChildViewById(rootView, id);
      if (penColorViewRed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayoutCompat.
      return new ViewPenColorSelectorBinding((LinearLayoutCompat) rootView, imageViewColorPicker,
          penColorViewBlack, penColorViewBlue, penColorViewGreen, penColorViewRed);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
