/*
 * Gives a fragment typed, non-null handles to the sixteen views it needs from the
 * fragment_draw_sign layout, plus that layout's ConstraintLayout root. Both inflate overloads end
 * in bind, and so does a caller passing an already inflated view. bind looks up every required
 * view under the root, in a fixed order, and only then calls the private constructor. A lookup
 * that comes back null stops bind at that view and raises a NullPointerException naming the
 * missing id, so an instance exists only when all sixteen views were found.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.syvofen.camerascanner.ui.view.drawing.DrawView;
import com.syvofen.camerascanner.ui.view.drawing.PenColorSelectorView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

public final class FragmentDrawSignBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout whose top-level view is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and set once by the constructor; because bind breaks
   * out before construction on any null lookup, none of them is ever null on a built instance.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView cardViewPenSettings;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final AppCompatImageButton imageButtonRedo;

  @NonNull
  public final AppCompatImageButton imageButtonUndo;

  @NonNull
  public final AppCompatImageView imageViewCloseZoom;

  @NonNull
  public final AppCompatImageView imageViewZoom;

  @NonNull
  public final LinearLayoutCompat layoutEdit;

  @NonNull
  public final LinearLayoutCompat layoutZoomSettings;

  @NonNull
  public final PenColorSelectorView penColorSelectorView;

  @NonNull
  public final Slider sliderStrokeWidth;

  @NonNull
  public final Slider sliderZoom;

  @NonNull
  public final AppCompatTextView textViewBack;

  @NonNull
  public final AppCompatTextView textViewSave;

  @NonNull
  public final AppCompatTextView textViewZoomValue;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that bind is the only way in; it stores each argument unchanged and relies on bind
   * to have rejected missing views.
   */
  private FragmentDrawSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView cardViewPenSettings,
      @NonNull DrawView drawView, @NonNull AppCompatImageButton imageButtonRedo,
      @NonNull AppCompatImageButton imageButtonUndo, @NonNull AppCompatImageView imageViewCloseZoom,
      @NonNull AppCompatImageView imageViewZoom, @NonNull LinearLayoutCompat layoutEdit,
      @NonNull LinearLayoutCompat layoutZoomSettings,
      @NonNull PenColorSelectorView penColorSelectorView, @NonNull Slider sliderStrokeWidth,
      @NonNull Slider sliderZoom, @NonNull AppCompatTextView textViewBack,
      @NonNull AppCompatTextView textViewSave, @NonNull AppCompatTextView textViewZoomValue,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardViewPenSettings = cardViewPenSettings;
    this.drawView = drawView;
    this.imageButtonRedo = imageButtonRedo;
    this.imageButtonUndo = imageButtonUndo;
    this.imageViewCloseZoom = imageViewCloseZoom;
    this.imageViewZoom = imageViewZoom;
    this.layoutEdit = layoutEdit;
    this.layoutZoomSettings = layoutZoomSettings;
    this.penColorSelectorView = penColorSelectorView;
    this.sliderStrokeWidth = sliderStrokeWidth;
    this.sliderZoom = sliderZoom;
    this.textViewBack = textViewBack;
    this.textViewSave = textViewSave;
    this.textViewZoomValue = textViewZoomValue;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: the root gets no parent layout params, and the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentDrawSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent; parent is still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.fragment_draw_sign, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true a null parent makes this
    // addView call throw, so callers asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere, as long as it is a ConstraintLayout
   * containing all sixteen ids below; the lookups stop at the first miss.
   */
  @NonNull
  public static FragmentDrawSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a break jumps past the return to the error code below, with id still holding
    // the id that failed, while reaching the end of the block means every view was found.
    missingId: {
      id = R.id.appBarLayout;
      // The lookup's result type is inferred from the variable, so a view that exists with this id
      // but is of a different class fails with a ClassCastException rather than reaching the null
      // check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardViewPenSettings;
      MaterialCardView cardViewPenSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPenSettings == null) {
        break missingId;
      }

      id = R.id.drawView;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.imageButtonRedo;
      AppCompatImageButton imageButtonRedo = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRedo == null) {
        break missingId;
      }

      id = R.id.imageButtonUndo;
      AppCompatImageButton imageButtonUndo = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUndo == null) {
        break missingId;
      }

      id = R.id.imageViewCloseZoom;
      AppCompatImageView imageViewCloseZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseZoom == null) {
        break missingId;
      }

      id = R.id.imageViewZoom;
      AppCompatImageView imageViewZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZoom == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      LinearLayoutCompat layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layoutZoomSettings;
      LinearLayoutCompat layoutZoomSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutZoomSettings == null) {
        break missingId;
      }

      id = R.id.penColorSelectorView;
      PenColorSelectorView penColorSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (penColorSelectorView == null) {
        break missingId;
      }

      id = R.id.sliderStrokeWidth;
      Slider sliderStrokeWidth = ViewBindings.findChildViewById(rootView, id);
      if (sliderStrokeWidth == null) {
        break missingId;
      }

      id = R.id.sliderZoom;
      Slider sliderZoom = ViewBindings.findChildViewById(rootView, id);
      if (sliderZoom == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      AppCompatTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewSave;
      AppCompatTextView textViewSave = ViewBindings.findChildViewById(rootView, id);
      if (textViewSave == null) {
        break missingId;
      }

      id = R.id.textViewZoomValue;
      AppCompatTextView textViewZoomValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewZoomValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; argument order must match the
      // constructor, since neighbouring parameters such as the two image buttons share a type and
      // a swap would still compile.
      return new FragmentDrawSignBinding((ConstraintLayout) rootView, appBarLayout,
          cardViewPenSettings, drawView, imageButtonRedo, imageButtonUndo, imageViewCloseZoom,
          imageViewZoom, layoutEdit, layoutZoomSettings, penColorSelectorView, sliderStrokeWidth,
          sliderZoom, textViewBack, textViewSave, textViewZoomValue, toolbar);
    }
    // For example, if drawView is absent, the break leaves id equal to R.id.drawView and
    // getResourceName yields a name of the form <package>:id/drawView, which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
