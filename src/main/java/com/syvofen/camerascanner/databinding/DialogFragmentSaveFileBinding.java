/*
 * Binds the dialog_fragment_save_file layout: a file name edit field, a save button, a close image
 * button and a cancel text, under a ConstraintLayout root. Both inflate methods finish in bind,
 * which finds the four children below the root and fails with a NullPointerException naming the
 * first one missing. A returned instance therefore has all fields set.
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

public final class DialogFragmentSaveFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSaveFile;

  @NonNull
  public final AppCompatEditText editTextFileName;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatTextView textViewCancel;

  private DialogFragmentSaveFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSaveFile, @NonNull AppCompatEditText editTextFileName,
      @NonNull AppCompatImageButton imageButtonClose, @NonNull AppCompatTextView textViewCancel) {
    this.rootView = rootView;
    this.buttonSaveFile = buttonSaveFile;
    this.editTextFileName = editTextFileName;
    this.imageButtonClose = imageButtonClose;
    this.textViewCancel = textViewCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSaveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSaveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, so bind can cast
    // it. With attachToParent true and a null parent, the manual addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_save_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSaveFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before calling findChildViewById, which keeps id pointing at the current
    // view. A break therefore reports, for instance, R.id.imageButtonClose when the save button
    // and name field were found but the close button was not.
    missingId: {
      id = R.id.buttonSaveFile;
      MaterialButton buttonSaveFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveFile == null) {
        break missingId;
      }

      id = R.id.editTextFileName;
      AppCompatEditText editTextFileName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFileName == null) {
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

      // The root itself is not looked up by id; it is cast, and a view of another type throws
      // ClassCastException here.
      return new DialogFragmentSaveFileBinding((ConstraintLayout) rootView, buttonSaveFile,
          editTextFileName, imageButtonClose, textViewCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
