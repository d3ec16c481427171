/*
 * Gives typed access to the move-file screen: a folder-add button, path and file-explorer lists,
 * two text views, and included empty-folder and loading layouts. inflate creates
 * activity_move_file and passes the root to bind. bind resolves the seven views in declaration
 * order, wraps the two included layouts in their own bindings, and constructs the binding only if
 * none is missing. A missing view stops the lookups at once and raises a NullPointerException
 * carrying its resource name.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMoveFileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonAddFolder;

  @NonNull
  public final RecyclerView recyclerViewCurrentPath;

  @NonNull
  public final RecyclerView recyclerViewFileExplorer;

  @NonNull
  public final AppCompatTextView textViewCancel;

  @NonNull
  public final AppCompatTextView textViewMove;

  /**
   * Included layout shown through its own binding, so its inner views are reached through that
   * binding's fields.
   */
  @NonNull
  public final ViewEmptyFolderBinding viewEmptyStateFolder;

  @NonNull
  public final ViewLoadingBinding viewLoading;

  private ActivityMoveFileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonAddFolder, @NonNull RecyclerView recyclerViewCurrentPath,
      @NonNull RecyclerView recyclerViewFileExplorer, @NonNull AppCompatTextView textViewCancel,
      @NonNull AppCompatTextView textViewMove, @NonNull ViewEmptyFolderBinding viewEmptyStateFolder,
      @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.buttonAddFolder = buttonAddFolder;
    this.recyclerViewCurrentPath = recyclerViewCurrentPath;
    this.recyclerViewFileExplorer = recyclerViewFileExplorer;
    this.textViewCancel = textViewCancel;
    this.textViewMove = textViewMove;
    this.viewEmptyStateFolder = viewEmptyStateFolder;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be bound first; when attachToParent is true the
    // explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_move_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveFileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first null; id keeps that failing id for the
    // error path after the block.
    missingId: {
      id = R.id.buttonAddFolder;
      MaterialButton buttonAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFolder == null) {
        break missingId;
      }

      id = R.id.recyclerViewCurrentPath;
      RecyclerView recyclerViewCurrentPath = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCurrentPath == null) {
        break missingId;
      }

      id = R.id.recyclerViewFileExplorer;
      RecyclerView recyclerViewFileExplorer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFileExplorer == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      AppCompatTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewMove;
      AppCompatTextView textViewMove = ViewBindings.findChildViewById(rootView, id);
      if (textViewMove == null) {
        break missingId;
      }

      id = R.id.viewEmptyStateFolder;
      View viewEmptyStateFolder = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyStateFolder == null) {
        break missingId;
      }
      // The View is wrapped only after its null check, so the nested bind always receives a real
      // view.
      ViewEmptyFolderBinding binding_viewEmptyStateFolder = ViewEmptyFolderBinding.bind(viewEmptyStateFolder);

      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_viewLoading = ViewLoadingBinding.bind(viewLoading);

      // Reached only after all seven lookups passed; the root is cast, so activity_move_file must
      // have a CoordinatorLayout at its top.
      return new ActivityMoveFileBinding((CoordinatorLayout) rootView, buttonAddFolder,
          recyclerViewCurrentPath, recyclerViewFileExplorer, textViewCancel, textViewMove,
          binding_viewEmptyStateFolder, binding_viewLoading);
    }
    // If, say, the cancel text view is missing, id is still R.id.textViewCancel here, and the
    // message ends in id/textViewCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
