/*
 * Binds the sign-layer layout, a ConstraintLayout holding an edited image view, a sign image view
 * and a FrameLayout layoutImage. Its root appears twice: as the private rootView and as the public
 * layoutRoot, both referring to the same object. bind resolves the three child ids in order and
 * throws, naming the first one that is missing.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;

public final class ViewSignLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewEdited;

  @NonNull
  public final AppCompatImageView imageViewSign;

  @NonNull
  public final FrameLayout layoutImage;

  /**
   * This is the same object as rootView, so it is also the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  private ViewSignLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewEdited,
      @NonNull AppCompatImageView imageViewSign, @NonNull FrameLayout layoutImage,
      @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.imageViewEdited = imageViewEdited;
    this.imageViewSign = imageViewSign;
    this.layoutImage = layoutImage;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false gives bind the layout root rather than the parent; the parent only shapes
    // layout params, and a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_sign_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignLayerBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still holding the id of the lookup that
    // failed.
    missingId: {
      id = R.id.imageViewEdited;
      AppCompatImageView imageViewEdited = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdited == null) {
        break missingId;
      }

      id = R.id.imageViewSign;
      AppCompatImageView imageViewSign = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSign == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root is not looked up by id: it is the layout root itself, so it is cast directly
      // instead of being searched among the children.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new ViewSignLayerBinding((ConstraintLayout) rootView, imageViewEdited, imageViewSign,
          layoutImage, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
