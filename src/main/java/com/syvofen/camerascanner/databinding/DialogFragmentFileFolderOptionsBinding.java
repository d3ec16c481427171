/*
 * Gives typed access to the cancel button and the delete and share text views of the
 * dialog_fragment_file_folder_options layout, whose root is a LinearLayoutCompat. inflate creates
 * the view tree and hands it to bind, which resolves the three children and either returns the
 * holder or throws a NullPointerException naming the first missing one.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFragmentFileFolderOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final AppCompatTextView textViewDelete;

  @NonNull
  public final AppCompatTextView textViewShare;

  private DialogFragmentFileFolderOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonCancel, @NonNull AppCompatTextView textViewDelete,
      @NonNull AppCompatTextView textViewShare) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.textViewDelete = textViewDelete;
    this.textViewShare = textViewShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFileFolderOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFileFolderOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view equal to the layout root, which is
    // what bind needs. When attachToParent is true the root is added to parent separately, and a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_file_folder_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFileFolderOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id still holding the last identifier searched for, which is the one not found.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.textViewDelete;
      AppCompatTextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      AppCompatTextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      return new DialogFragmentFileFolderOptionsBinding((LinearLayoutCompat) rootView, buttonCancel,
          textViewDelete, textViewShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
