/*
 * Binds the bottom_sheet_fragment_text_settings layout, a MaterialCardView root holding two
 * MaterialButtons, a RecyclerView, a Slider and a text view. inflate creates the tree and hands
 * its root to bind. bind checks the five views by ID in a fixed order and either builds the
 * binding or throws a NullPointerException with the name of the first missing ID. The same
 * R.id.buttonRemove constant is used here and in the sign-settings binding, since IDs with one
 * name share one constant.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

public final class BottomSheetFragmentTextSettingsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each view is non-null and fixed for the life of the binding, because bind rejects the layout
   * if any of the five is absent.
   */
  @NonNull
  public final MaterialButton buttonAddText;

  @NonNull
  public final MaterialButton buttonRemove;

  @NonNull
  public final RecyclerView recyclerViewFonts;

  @NonNull
  public final Slider sliderTextSize;

  @NonNull
  public final AppCompatTextView textViewSize;

  private BottomSheetFragmentTextSettingsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonAddText, @NonNull MaterialButton buttonRemove,
      @NonNull RecyclerView recyclerViewFonts, @NonNull Slider sliderTextSize,
      @NonNull AppCompatTextView textViewSize) {
    this.rootView = rootView;
    this.buttonAddText = buttonAddText;
    this.buttonRemove = buttonRemove;
    this.recyclerViewFonts = recyclerViewFonts;
    this.sliderTextSize = sliderTextSize;
    this.textViewSize = textViewSize;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentTextSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not applied as
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentTextSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here; the view is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_text_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentTextSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out at once, so the views after the first missing one are never
    // looked up.
    missingId: {
      id = R.id.buttonAddText;
      MaterialButton buttonAddText = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddText == null) {
        break missingId;
      }

      id = R.id.buttonRemove;
      MaterialButton buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.recyclerViewFonts;
      RecyclerView recyclerViewFonts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFonts == null) {
        break missingId;
      }

      id = R.id.sliderTextSize;
      Slider sliderTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderTextSize == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      AppCompatTextView textViewSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewSize == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the cast requires a MaterialCardView root or
      // throws ClassCastException.
      return new BottomSheetFragmentTextSettingsBinding((MaterialCardView) rootView, buttonAddText,
          buttonRemove, recyclerViewFonts, sliderTextSize, textViewSize);
    }
    // A missing size slider, for example, yields a message ending in id/sliderTextSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
