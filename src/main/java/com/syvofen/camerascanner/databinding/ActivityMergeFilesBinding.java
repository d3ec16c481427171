/*
 * Gives typed access to the merge-files screen: a list of files for merging, two text views, a
 * toolbar and an included loading layout. inflate creates the activity_merge_files layout and
 * passes the root to bind. bind resolves the five views in a fixed order and builds the binding
 * only when all of them are present; otherwise it throws with the name of the first missing one.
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
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMergeFilesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFilesForMerging;

  @NonNull
  public final AppCompatTextView textViewBack;

  @NonNull
  public final AppCompatTextView textViewMerge;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Included layout, held as its nested binding rather than as a plain View.
   */
  @NonNull
  public final ViewLoadingBinding viewLoading;

  private ActivityMergeFilesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewFilesForMerging,
      @NonNull AppCompatTextView textViewBack, @NonNull AppCompatTextView textViewMerge,
      @NonNull MaterialToolbar toolbar, @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.recyclerViewFilesForMerging = recyclerViewFilesForMerging;
    this.textViewBack = textViewBack;
    this.textViewMerge = textViewMerge;
    this.toolbar = toolbar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching; a non-null parent only provides layout params until the
    // addView below, which also needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merge_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeFilesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // id is updated before each lookup, so whichever check breaks out leaves id pointing at the
    // absent view, for example R.id.toolbar when the toolbar is missing.
    missingId: {
      id = R.id.recyclerViewFilesForMerging;
      RecyclerView recyclerViewFilesForMerging = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilesForMerging == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      AppCompatTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewMerge;
      AppCompatTextView textViewMerge = ViewBindings.findChildViewById(rootView, id);
      if (textViewMerge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_viewLoading = ViewLoadingBinding.bind(viewLoading);

      // Runs only when all five lookups succeeded; the cast requires the layout's root to be a
      // CoordinatorLayout.
      return new ActivityMergeFilesBinding((CoordinatorLayout) rootView,
          recyclerViewFilesForMerging, textViewBack, textViewMerge, toolbar, binding_viewLoading);
    }
    // The resource name has the form package:id/name, so a missing toolbar produces a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
