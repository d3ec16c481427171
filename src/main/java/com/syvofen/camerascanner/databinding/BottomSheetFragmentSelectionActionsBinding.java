/*
 * Binds the bottom_sheet_fragment_selection_actions layout: four MaterialButtons found by ID
 * inside a MaterialCardView root. inflate produces the tree and calls bind. bind checks the
 * buttons in the order delete, merge, move-to, share and throws, naming the first one that is
 * absent. cardViewMenu is not looked up like the buttons, so the binding stores the same root
 * object in both rootView and cardViewMenu.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetFragmentSelectionActionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonMerge;

  @NonNull
  public final MaterialButton buttonMoveTo;

  @NonNull
  public final MaterialButton buttonShare;

  /**
   * Same object that getRoot returns, so a change made through this field shows on the root.
   */
  @NonNull
  public final MaterialCardView cardViewMenu;

  private BottomSheetFragmentSelectionActionsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonDelete, @NonNull MaterialButton buttonMerge,
      @NonNull MaterialButton buttonMoveTo, @NonNull MaterialButton buttonShare,
      @NonNull MaterialCardView cardViewMenu) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonMerge = buttonMerge;
    this.buttonMoveTo = buttonMoveTo;
    this.buttonShare = buttonShare;
    this.cardViewMenu = cardViewMenu;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentSelectionActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated without container-specific layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSelectionActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_selection_actions, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSelectionActionsBinding bind(@NonNull View rootView) {
    int id;
    // Only the four button lookups can break out, so the error message can name only one of the
    // four button IDs.
    missingId: {
      id = R.id.buttonDelete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonMerge;
      MaterialButton buttonMerge = ViewBindings.findChildViewById(rootView, id);
      if (buttonMerge == null) {
        break missingId;
      }

      id = R.id.buttonMoveTo;
      MaterialButton buttonMoveTo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoveTo == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      // The menu card is the root view itself
      MaterialCardView cardViewMenu = (MaterialCardView) rootView;

      // The root was already cast once above, so a root that is not a MaterialCardView throws
      // ClassCastException before this line is reached.
      return new BottomSheetFragmentSelectionActionsBinding((MaterialCardView) rootView,
          buttonDelete, buttonMerge, buttonMoveTo, buttonShare, cardViewMenu);
    }
    // The resource name replaces the raw integer, so a missing share button gives a message ending
    // in id/buttonShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
