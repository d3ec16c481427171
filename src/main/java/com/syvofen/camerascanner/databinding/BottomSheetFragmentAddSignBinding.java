/*
 * Binds the bottom_sheet_fragment_add_sign layout, a MaterialCardView root containing an image
 * button and a RecyclerView. inflate hands the inflated root to bind. bind requires both children
 * by ID and throws a NullPointerException naming the first one missing. The private constructor is
 * reached only from bind, so each instance holds views that were actually found.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetFragmentAddSignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final RecyclerView recyclerViewSigns;

  private BottomSheetFragmentAddSignBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton imageButtonClose, @NonNull RecyclerView recyclerViewSigns) {
    this.rootView = rootView;
    this.imageButtonClose = imageButtonClose;
    this.recyclerViewSigns = recyclerViewSigns;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card itself, typed as MaterialCardView so callers can use card methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentAddSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentAddSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while attachToRoot false leaves adding the
    // view to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_add_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentAddSignBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so after a break it names the view that was not found;
    // imageButtonClose is checked first.
    missingId: {
      id = R.id.imageButtonClose;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewSigns;
      RecyclerView recyclerViewSigns = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSigns == null) {
        break missingId;
      }

      // Reaching here means both lookups returned non-null. The root cast fails with
      // ClassCastException if the layout's root is not a MaterialCardView.
      return new BottomSheetFragmentAddSignBinding((MaterialCardView) rootView, imageButtonClose,
          recyclerViewSigns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
