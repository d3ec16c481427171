/*
 * Inflates the item_button_add_sign layout and keeps typed references to its FrameLayout root and
 * the MaterialButton found beneath it. Both inflate overloads end in bind, which looks the button
 * up by id. If the button is absent, bind throws a NullPointerException naming the id, so no
 * binding is ever built with a null field.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.button.MaterialButton;

public final class ItemButtonAddSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAddSign;

  private ItemButtonAddSignBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAddSign) {
    this.rootView = rootView;
    this.buttonAddSign = buttonAddSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonAddSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonAddSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so LayoutInflater can build the
    // root's layout params from it. Attaching happens separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_button_add_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonAddSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.buttonAddSign;
      // findChildViewById searches the views under the root, not the root itself, so the button
      // must be a descendant of the FrameLayout.
      MaterialButton buttonAddSign = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSign == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after the button has already been found.
      return new ItemButtonAddSignBinding((FrameLayout) rootView, buttonAddSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
