/*
 * Gives typed, non-null access to the twelve views of the fragment_edit_photo layout, whose root
 * must be a ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each id in turn and builds the instance only after all twelve are found; otherwise
 * it throws a NullPointerException carrying the first missing id's resource name.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.syvofen.documentscanner.ui.components.polygon.PolygonView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentEditPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast to ConstraintLayout means a differently typed top-level view
   * fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and assigned once; bind never constructs with a null, so callers
   * need no null checks on them.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonContinueScanning;

  @NonNull
  public final MaterialCardView cardViewHolderImage;

  @NonNull
  public final MaterialCardView cardViewRotateLeft;

  @NonNull
  public final MaterialCardView cardViewRotateRight;

  @NonNull
  public final AppCompatImageView imageViewPreview;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final FrameLayout layoutImageCrop;

  @NonNull
  public final PolygonView polygonView;

  @NonNull
  public final AppCompatTextView textViewCancel;

  @NonNull
  public final AppCompatTextView textViewFinish;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; reached only from bind once every argument is known to be non-null.
   */
  private FragmentEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton buttonContinueScanning,
      @NonNull MaterialCardView cardViewHolderImage, @NonNull MaterialCardView cardViewRotateLeft,
      @NonNull MaterialCardView cardViewRotateRight, @NonNull AppCompatImageView imageViewPreview,
      @NonNull LinearLayoutCompat layoutButtons, @NonNull FrameLayout layoutImageCrop,
      @NonNull PolygonView polygonView, @NonNull AppCompatTextView textViewCancel,
      @NonNull AppCompatTextView textViewFinish, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonContinueScanning = buttonContinueScanning;
    this.cardViewHolderImage = cardViewHolderImage;
    this.cardViewRotateLeft = cardViewRotateLeft;
    this.cardViewRotateRight = cardViewRotateRight;
    this.imageViewPreview = imageViewPreview;
    this.layoutButtons = layoutButtons;
    this.layoutImageCrop = layoutImageCrop;
    this.polygonView = polygonView;
    this.textViewCancel = textViewCancel;
    this.textViewFinish = textViewFinish;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: null parent, no attach, so no parent layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root that bind expects; the
    // optional parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_edit_photo, parent, false);
    // A caller passing true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; the twelve lookups run in the order shown and stop
   * at the first one that returns null.
   */
  @NonNull
  public static FragmentEditPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips the return and reaches the exception code with id set to the
    // failed lookup.
    missingId: {
      id = R.id.appBarLayout;
      // The inferred generic result type means a view found under this id but of another class
      // raises ClassCastException here, not the null branch.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonContinueScanning;
      MaterialButton buttonContinueScanning = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueScanning == null) {
        break missingId;
      }

      id = R.id.cardViewHolderImage;
      MaterialCardView cardViewHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHolderImage == null) {
        break missingId;
      }

      id = R.id.cardViewRotateLeft;
      MaterialCardView cardViewRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRotateLeft == null) {
        break missingId;
      }

      id = R.id.cardViewRotateRight;
      MaterialCardView cardViewRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRotateRight == null) {
        break missingId;
      }

      id = R.id.imageViewPreview;
      AppCompatImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutImageCrop;
      FrameLayout layoutImageCrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageCrop == null) {
        break missingId;
      }

      id = R.id.polygonView;
      PolygonView polygonView = ViewBindings.findChildViewById(rootView, id);
      if (polygonView == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      AppCompatTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewFinish;
      AppCompatTextView textViewFinish = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinish == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only if none of the twelve lookups broke out; arguments must stay in constructor
      // order, as adjacent parameters like the three MaterialCardViews share a type and a swap
      // would compile silently.
      return new FragmentEditPhotoBinding((ConstraintLayout) rootView, appBarLayout,
          buttonContinueScanning, cardViewHolderImage, cardViewRotateLeft, cardViewRotateRight,
          imageViewPreview, layoutButtons, layoutImageCrop, polygonView, textViewCancel,
          textViewFinish, toolbar);
    }
    // Worked case: with polygonView absent, the first eight lookups pass, id is left at
    // R.id.polygonView, and the message reads "Missing required view with ID: " followed by a name
    // of the form <package>:id/polygonView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
