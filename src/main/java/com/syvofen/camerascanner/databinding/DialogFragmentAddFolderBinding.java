/*
 * Binds the dialog_fragment_add_folder layout, whose ConstraintLayout root holds a MaterialButton,
 * an edit field, an image button and a text view. inflate builds the tree and passes the root to
 * bind. bind looks up the four children in order and returns a binding only when all exist;
 * otherwise it throws a NullPointerException naming the first missing ID. All fields are final
 * once the binding is built.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFragmentAddFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddFolder;

  /**
   * Held as AppCompatEditText; the binding itself reads and checks nothing from this field.
   */
  @NonNull
  public final AppCompatEditText editTextFolderName;

  /**
   * Uses the same R.id.imageButtonClose constant as the add-sign binding, because IDs with one
   * name share one constant across layouts.
   */
  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatTextView textViewCancel;

  private DialogFragmentAddFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddFolder, @NonNull AppCompatEditText editTextFolderName,
      @NonNull AppCompatImageButton imageButtonClose, @NonNull AppCompatTextView textViewCancel) {
    this.rootView = rootView;
    this.buttonAddFolder = buttonAddFolder;
    this.editTextFolderName = editTextFolderName;
    this.imageButtonClose = imageButtonClose;
    this.textViewCancel = textViewCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root with its concrete type.
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout parameters without attaching it; attachment
    // happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_add_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddFolderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run buttonAddFolder, editTextFolderName, imageButtonClose, textViewCancel; the
    // first null stops the block with id left on that view.
    missingId: {
      id = R.id.buttonAddFolder;
      MaterialButton buttonAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFolder == null) {
        break missingId;
      }

      id = R.id.editTextFolderName;
      AppCompatEditText editTextFolderName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFolderName == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      AppCompatTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new DialogFragmentAddFolderBinding((ConstraintLayout) rootView, buttonAddFolder,
          editTextFolderName, imageButtonClose, textViewCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
