/*
 * Binds the dialog_fragment_export_files layout, giving typed access to its close button, title
 * and subtitle texts, selected-pages count, pages container, page RecyclerView, progress bar and
 * the two share buttons. An instance comes only from bind, either directly on an inflated view or
 * through the inflate methods. All nine children must be present or no instance is made, so every
 * public field is non-null for the life of the object. Fields are final and set once in the
 * private constructor, so the holder keeps pointing at the same views even if the hierarchy later
 * changes.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFragmentExportFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonShareJpeg;

  @NonNull
  public final MaterialButton buttonSharePdf;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final FrameLayout layoutPages;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewPages;

  @NonNull
  public final AppCompatTextView textViewExportAsSubtitle;

  @NonNull
  public final AppCompatTextView textViewSelectedPagesCount;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private DialogFragmentExportFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonShareJpeg, @NonNull MaterialButton buttonSharePdf,
      @NonNull AppCompatImageButton imageButtonClose, @NonNull FrameLayout layoutPages,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewPages,
      @NonNull AppCompatTextView textViewExportAsSubtitle,
      @NonNull AppCompatTextView textViewSelectedPagesCount,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonShareJpeg = buttonShareJpeg;
    this.buttonSharePdf = buttonSharePdf;
    this.imageButtonClose = imageButtonClose;
    this.layoutPages = layoutPages;
    this.progressBar = progressBar;
    this.recyclerViewPages = recyclerViewPages;
    this.textViewExportAsSubtitle = textViewExportAsSubtitle;
    this.textViewSelectedPagesCount = textViewSelectedPagesCount;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static DialogFragmentExportFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so size and margin attributes on the layout's root element are
    // not turned into layout parameters until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentExportFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and the view is added afterwards. This way
    // bind always receives the layout root itself rather than the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.dialog_fragment_export_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentExportFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order, buttonShareJpeg through textViewTitle. The first failure ends the
    // block with id left at that view's identifier, and later views are not looked up.
    missingId: {
      id = R.id.buttonShareJpeg;
      MaterialButton buttonShareJpeg = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareJpeg == null) {
        break missingId;
      }

      id = R.id.buttonSharePdf;
      MaterialButton buttonSharePdf = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharePdf == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.layoutPages;
      FrameLayout layoutPages = ViewBindings.findChildViewById(rootView, id);
      if (layoutPages == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewPages;
      RecyclerView recyclerViewPages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPages == null) {
        break missingId;
      }

      id = R.id.textViewExportAsSubtitle;
      AppCompatTextView textViewExportAsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExportAsSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewSelectedPagesCount;
      AppCompatTextView textViewSelectedPagesCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedPagesCount == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new DialogFragmentExportFilesBinding((ConstraintLayout) rootView, buttonShareJpeg,
          buttonSharePdf, imageButtonClose, layoutPages, progressBar, recyclerViewPages,
          textViewExportAsSubtitle, textViewSelectedPagesCount, textViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. If progressBar were
    // absent, for example, the text would read Missing required view with ID: followed by that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
