/*
 * Gives typed access to the scan screen, which holds a FrameLayout container and an included
 * loading layout under a CoordinatorLayout root. inflate creates activity_scan and passes the root
 * to bind. bind finds both views by id and builds the binding, or throws naming whichever is
 * missing first.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Plain FrameLayout found by R.id.container, exposed for callers to use directly.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewLoadingBinding viewLoading;

  private ActivityScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.container = container;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached; when attachToParent is true, addView attaches it and parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Only two lookups: a missing container is reported before the loading layout is checked.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_viewLoading = ViewLoadingBinding.bind(viewLoading);

      // Reached once both views are found; the root must be a CoordinatorLayout or the cast fails.
      return new ActivityScanBinding((CoordinatorLayout) rootView, container, binding_viewLoading);
    }
    // id still names the lookup that failed, so a missing container yields a message ending in
    // id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
