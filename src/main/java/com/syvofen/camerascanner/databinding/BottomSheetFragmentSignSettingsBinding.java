/*
 * Binds the bottom_sheet_fragment_sign_settings layout: a MaterialCardView root with two
 * MaterialButtons, a Slider and a text view. inflate builds the tree and passes the root to bind.
 * bind resolves the four views in order and returns a binding only if every one is present;
 * otherwise it throws, naming the first missing ID. The fields are final, so a binding never
 * changes which views it refers to.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

public final class BottomSheetFragmentSignSettingsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonAddSign;

  @NonNull
  public final MaterialButton buttonRemove;

  /**
   * The Material Components slider; this binding only holds the reference and sets no range or
   * value on it.
   */
  @NonNull
  public final Slider sliderScaleSize;

  @NonNull
  public final AppCompatTextView textViewScaleValue;

  private BottomSheetFragmentSignSettingsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonAddSign, @NonNull MaterialButton buttonRemove,
      @NonNull Slider sliderScaleSize, @NonNull AppCompatTextView textViewScaleValue) {
    this.rootView = rootView;
    this.buttonAddSign = buttonAddSign;
    this.buttonRemove = buttonRemove;
    this.sliderScaleSize = sliderScaleSize;
    this.textViewScaleValue = textViewScaleValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentSignSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSignSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; whether the view is attached is decided by
    // the branch below.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_sign_settings, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSignSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The order is buttonAddSign, buttonRemove, sliderScaleSize, textViewScaleValue. id is set
    // before each find, so a break leaves it on the view that failed.
    missingId: {
      id = R.id.buttonAddSign;
      MaterialButton buttonAddSign = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSign == null) {
        break missingId;
      }

      id = R.id.buttonRemove;
      MaterialButton buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.sliderScaleSize;
      Slider sliderScaleSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderScaleSize == null) {
        break missingId;
      }

      id = R.id.textViewScaleValue;
      AppCompatTextView textViewScaleValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewScaleValue == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a MaterialCardView or the
      // cast throws ClassCastException.
      return new BottomSheetFragmentSignSettingsBinding((MaterialCardView) rootView, buttonAddSign,
          buttonRemove, sliderScaleSize, textViewScaleValue);
    }
    // The message uses the resource entry name rather than the integer; for example, a missing
    // slider gives a message ending in id/sliderScaleSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
