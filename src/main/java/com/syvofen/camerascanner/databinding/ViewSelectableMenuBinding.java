/*
 * Binds the selectable menu layout: a ConstraintLayout root with a select-all checkbox, a
 * LinearLayoutCompat layoutSelectAll, a cancel text and a selected-count text. inflate produces
 * the tree, and bind resolves these four children by id in declaration order. It returns a binding
 * whose fields are fixed and non-null, or throws on the first child that is absent.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ViewSelectableMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxSelectedAll;

  @NonNull
  public final LinearLayoutCompat layoutSelectAll;

  @NonNull
  public final AppCompatTextView textViewCancel;

  @NonNull
  public final AppCompatTextView textViewSelectedCount;

  private ViewSelectableMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBoxSelectedAll,
      @NonNull LinearLayoutCompat layoutSelectAll, @NonNull AppCompatTextView textViewCancel,
      @NonNull AppCompatTextView textViewSelectedCount) {
    this.rootView = rootView;
    this.checkBoxSelectedAll = checkBoxSelectedAll;
    this.layoutSelectAll = layoutSelectAll;
    this.textViewCancel = textViewCancel;
    this.textViewSelectedCount = textViewSelectedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectableMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectableMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind while still using the
    // parent for layout params; addView below does the attaching, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_selectable_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectableMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id identifies the failed child; e.g. a
    // missing textViewCancel stops the chain before textViewSelectedCount is searched.
    missingId: {
      id = R.id.checkBoxSelectedAll;
      MaterialCheckBox checkBoxSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectedAll == null) {
        break missingId;
      }

      id = R.id.layoutSelectAll;
      LinearLayoutCompat layoutSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      AppCompatTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewSelectedCount;
      AppCompatTextView textViewSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedCount == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout; any other root
      // throws ClassCastException here rather than the NullPointerException below.
      return new ViewSelectableMenuBinding((ConstraintLayout) rootView, checkBoxSelectedAll,
          layoutSelectAll, textViewCancel, textViewSelectedCount);
    }
    // The message gives the full resource name of the missing id, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
