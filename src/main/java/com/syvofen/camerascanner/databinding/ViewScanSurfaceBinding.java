/*
 * Binds the scan surface layout: a FrameLayout holding a CameraX PreviewView and a ScanCanvasView,
 * exposed as final fields. inflate builds the tree, and bind resolves the two children with
 * scanCanvasView first. If a child is absent, bind throws with the resource name of the first
 * missing id.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.syvofen.documentscanner.ui.components.ScanCanvasView;

public final class ViewScanSurfaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScanCanvasView scanCanvasView;

  @NonNull
  public final PreviewView viewFinder;

  private ViewScanSurfaceBinding(@NonNull FrameLayout rootView,
      @NonNull ScanCanvasView scanCanvasView, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.scanCanvasView = scanCanvasView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the layout root for bind while letting the parent
    // shape the layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_scan_surface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanSurfaceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw with id set
    // to the failed lookup.
    missingId: {
      id = R.id.scanCanvasView;
      ScanCanvasView scanCanvasView = ViewBindings.findChildViewById(rootView, id);
      if (scanCanvasView == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws.
      return new ViewScanSurfaceBinding((FrameLayout) rootView, scanCanvasView, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
