/*
 * Inflates the item_list_export_files layout, whose root is itself a FilePreviewForExportView, and
 * wraps it without looking up any child views. bind only checks for null and casts, so getRoot and
 * filePreviewForExportView return the same object.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.camerascanner.R;
import com.syvofen.camerascanner.ui.view.FilePreviewForExportView;

public final class ItemListExportFilesBinding implements ViewBinding {
  @NonNull
  private final FilePreviewForExportView rootView;

  @NonNull
  public final FilePreviewForExportView filePreviewForExportView;

  private ItemListExportFilesBinding(@NonNull FilePreviewForExportView rootView,
      @NonNull FilePreviewForExportView filePreviewForExportView) {
    this.rootView = rootView;
    this.filePreviewForExportView = filePreviewForExportView;
  }

  @Override
  @NonNull
  public FilePreviewForExportView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExportFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExportFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the attach step below runs only on request; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_list_export_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExportFilesBinding bind(@NonNull View rootView) {
    // Checked explicitly because the casts below would pass a null through without complaint and
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    FilePreviewForExportView filePreviewForExportView = (FilePreviewForExportView) rootView;

    return new ItemListExportFilesBinding((FilePreviewForExportView) rootView,
        filePreviewForExportView);
  }
}
