/*
 * Binds the dialog_fragment_merge_options layout, exposing two merge buttons, a cancel text and a
 * title text under a ConstraintLayout root. Instances are made only by bind, reached directly or
 * from either inflate. bind requires all four children and otherwise throws, so a returned holder
 * never has a null field.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFragmentMergeOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonMergeAndKeepOldDocs;

  @NonNull
  public final MaterialButton buttonMergeAndRemoveOldDocs;

  @NonNull
  public final AppCompatTextView textViewCancel;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Private, so every instance passes through the lookups in bind first.
   */
  private DialogFragmentMergeOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonMergeAndKeepOldDocs,
      @NonNull MaterialButton buttonMergeAndRemoveOldDocs,
      @NonNull AppCompatTextView textViewCancel, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonMergeAndKeepOldDocs = buttonMergeAndKeepOldDocs;
    this.buttonMergeAndRemoveOldDocs = buttonMergeAndRemoveOldDocs;
    this.textViewCancel = textViewCancel;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static DialogFragmentMergeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are dropped until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMergeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_merge_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMergeOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched in a fixed order. If both merge buttons are absent, only
    // buttonMergeAndKeepOldDocs is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.buttonMergeAndKeepOldDocs;
      MaterialButton buttonMergeAndKeepOldDocs = ViewBindings.findChildViewById(rootView, id);
      if (buttonMergeAndKeepOldDocs == null) {
        break missingId;
      }

      id = R.id.buttonMergeAndRemoveOldDocs;
      MaterialButton buttonMergeAndRemoveOldDocs = ViewBindings.findChildViewById(rootView, id);
      if (buttonMergeAndRemoveOldDocs == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      AppCompatTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogFragmentMergeOptionsBinding((ConstraintLayout) rootView,
          buttonMergeAndKeepOldDocs, buttonMergeAndRemoveOldDocs, textViewCancel, textViewTitle);
    }
    // Only reached after a break; getResourceName converts id to a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
