/*
 * Binds the dialog_fragment_delete_file_folder layout: a LinearLayoutCompat root with two
 * MaterialButtons. inflate creates the tree and calls bind. bind requires both buttons by ID and
 * throws a NullPointerException naming the first absent one; otherwise it returns a binding whose
 * fields are final.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFragmentDeleteFileFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonDelete;

  private DialogFragmentDeleteFileFolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonDelete) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeleteFileFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDeleteFileFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves the inflater to build the view only; the branch below adds it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_delete_file_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeleteFileFolderBinding bind(@NonNull View rootView) {
    int id;
    // buttonCancel is looked up first, so if both buttons are missing the message names
    // buttonCancel.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      // Reached only when both buttons were found; the root must be a LinearLayoutCompat or the
      // cast throws ClassCastException.
      return new DialogFragmentDeleteFileFolderBinding((LinearLayoutCompat) rootView, buttonCancel,
          buttonDelete);
    }
    // A missing delete button, for example, gives a message ending in id/buttonDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
