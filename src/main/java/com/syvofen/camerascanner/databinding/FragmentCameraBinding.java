/*
 * Binds the fragment_camera layout, whose FrameLayout root contains an app bar, a toolbar, a
 * ScanSurfaceView, a ScannedImagesPreviewView, ID-card and passport shape frames, a scan-type
 * RecyclerView, a layoutButtons container, upload and scan buttons and a back text. A holder is
 * obtained from bind, directly or via either inflate. bind resolves all eleven children in a fixed
 * order before calling the private constructor. Any missing child stops the lookups and raises a
 * NullPointerException with that child's resource name, so code holding an instance can use every
 * field without null checks.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.syvofen.camerascanner.ui.view.ScannedImagesPreviewView;
import com.syvofen.documentscanner.ui.components.scansurface.ScanSurfaceView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonUpload;

  @NonNull
  public final AppCompatImageButton imageButtonScan;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final FrameLayout layoutIdCardShape;

  @NonNull
  public final FrameLayout layoutPassportShape;

  @NonNull
  public final RecyclerView recyclerViewScanType;

  /**
   * Typed as the class from the documentscanner package, so the layout must declare this view
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ScanSurfaceView scanSurfaceView;

  @NonNull
  public final ScannedImagesPreviewView scannedImagesPreviewView;

  @NonNull
  public final AppCompatTextView textViewBack;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCameraBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton buttonUpload,
      @NonNull AppCompatImageButton imageButtonScan, @NonNull ConstraintLayout layoutButtons,
      @NonNull FrameLayout layoutIdCardShape, @NonNull FrameLayout layoutPassportShape,
      @NonNull RecyclerView recyclerViewScanType, @NonNull ScanSurfaceView scanSurfaceView,
      @NonNull ScannedImagesPreviewView scannedImagesPreviewView,
      @NonNull AppCompatTextView textViewBack, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonUpload = buttonUpload;
    this.imageButtonScan = imageButtonScan;
    this.layoutButtons = layoutButtons;
    this.layoutIdCardShape = layoutIdCardShape;
    this.layoutPassportShape = layoutPassportShape;
    this.recyclerViewScanType = recyclerViewScanType;
    this.scanSurfaceView = scanSurfaceView;
    this.scannedImagesPreviewView = scannedImagesPreviewView;
    this.textViewBack = textViewBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root FrameLayout's XML layout parameters are not applied; the container
    // supplies them when the view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind relies on. Attaching is done by the explicit addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven lookups run from appBarLayout to toolbar. The first that returns null breaks out
    // with id still set to its identifier, and the remaining views are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonUpload;
      MaterialButton buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.imageButtonScan;
      AppCompatImageButton imageButtonScan = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonScan == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutIdCardShape;
      FrameLayout layoutIdCardShape = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdCardShape == null) {
        break missingId;
      }

      id = R.id.layoutPassportShape;
      FrameLayout layoutPassportShape = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassportShape == null) {
        break missingId;
      }

      id = R.id.recyclerViewScanType;
      RecyclerView recyclerViewScanType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewScanType == null) {
        break missingId;
      }

      id = R.id.scanSurfaceView;
      // The result of findChildViewById is assigned to the declared type, so a view with this id
      // but another class throws ClassCastException here rather than yielding null.
      ScanSurfaceView scanSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (scanSurfaceView == null) {
        break missingId;
      }

      id = R.id.scannedImagesPreviewView;
      ScannedImagesPreviewView scannedImagesPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (scannedImagesPreviewView == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      AppCompatTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the root is cast to FrameLayout, matching the type
      // getRoot returns.
      return new FragmentCameraBinding((FrameLayout) rootView, appBarLayout, buttonUpload,
          imageButtonScan, layoutButtons, layoutIdCardShape, layoutPassportShape,
          recyclerViewScanType, scanSurfaceView, scannedImagesPreviewView, textViewBack, toolbar);
    }
    // getResourceName gives the package:type/entry form. A layout lacking the passport frame, for
    // example, yields Missing required view with ID: followed by the name for
    // R.id.layoutPassportShape.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
