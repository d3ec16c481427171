/*
 * Binds the view_page_edit_text layout, a MaterialCardView root holding an AppCompatEditText and
 * an AppCompatImageButton, to final fields. The inflate overloads build the views and pass the
 * root to bind, which finds the edit text and then the button by id and constructs the binding
 * only when both exist.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewPageEditTextBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageButton imageButtonAdd;

  private ViewPageEditTextBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageButton imageButtonAdd) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageButtonAdd = imageButtonAdd;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_page_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageEditTextBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageButtonAdd;
      // Checked after the edit text, so if both are missing the message names editText.
      AppCompatImageButton imageButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAdd == null) {
        break missingId;
      }

      // The MaterialCardView cast comes after both lookups and throws ClassCastException for
      // another root type.
      return new ViewPageEditTextBinding((MaterialCardView) rootView, editText, imageButtonAdd);
    }
    // id is whichever lookup returned null, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
