/*
 * Binds the text-layer layout: a ConstraintLayout root with an edited image, start and end text
 * pointer images, an added-text container and text view, an image FrameLayout, and a nested
 * viewPageEditText subtree wrapped in its own ViewPageEditTextBinding. bind checks the children in
 * field order and takes layoutRoot straight from the root. It builds the nested binding last. A
 * missing id stops the chain with a NullPointerException naming it, and the binding's fields are
 * never reassigned after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;

public final class ViewTextLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewEdited;

  @NonNull
  public final AppCompatImageView imageViewEndTextPointer;

  @NonNull
  public final AppCompatImageView imageViewStartTextPointer;

  @NonNull
  public final ConstraintLayout layoutAddedText;

  @NonNull
  public final FrameLayout layoutImage;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textViewAddedText;

  /**
   * This field holds a nested binding, not a view, and it is built from the viewPageEditText
   * subtree during bind.
   */
  @NonNull
  public final ViewPageEditTextBinding viewPageEditText;

  private ViewTextLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewEdited,
      @NonNull AppCompatImageView imageViewEndTextPointer,
      @NonNull AppCompatImageView imageViewStartTextPointer,
      @NonNull ConstraintLayout layoutAddedText, @NonNull FrameLayout layoutImage,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView textViewAddedText,
      @NonNull ViewPageEditTextBinding viewPageEditText) {
    this.rootView = rootView;
    this.imageViewEdited = imageViewEdited;
    this.imageViewEndTextPointer = imageViewEndTextPointer;
    this.imageViewStartTextPointer = imageViewStartTextPointer;
    this.layoutAddedText = layoutAddedText;
    this.layoutImage = layoutImage;
    this.layoutRoot = layoutRoot;
    this.textViewAddedText = textViewAddedText;
    this.viewPageEditText = viewPageEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated layout root that bind requires, with the parent used only
    // for layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_text_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextLayerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the missing child; e.g. if
    // layoutAddedText is absent, the three image views are found first and the message names
    // layoutAddedText.
    missingId: {
      id = R.id.imageViewEdited;
      AppCompatImageView imageViewEdited = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdited == null) {
        break missingId;
      }

      id = R.id.imageViewEndTextPointer;
      AppCompatImageView imageViewEndTextPointer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEndTextPointer == null) {
        break missingId;
      }

      id = R.id.imageViewStartTextPointer;
      AppCompatImageView imageViewStartTextPointer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartTextPointer == null) {
        break missingId;
      }

      id = R.id.layoutAddedText;
      ConstraintLayout layoutAddedText = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddedText == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // layoutRoot is the root itself, so it needs no lookup or null check, and id keeps the value
      // of the previous lookup.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.textViewAddedText;
      AppCompatTextView textViewAddedText = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddedText == null) {
        break missingId;
      }

      id = R.id.viewPageEditText;
      // Looked up as a plain View and handed to ViewPageEditTextBinding.bind, whose result becomes
      // the viewPageEditText field.
      View viewPageEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewPageEditText == null) {
        break missingId;
      }
      // Runs last, only after all of this layout's own children were found.
      ViewPageEditTextBinding binding_viewPageEditText = ViewPageEditTextBinding.bind(viewPageEditText);

      return new ViewTextLayerBinding((ConstraintLayout) rootView, imageViewEdited,
          imageViewEndTextPointer, imageViewStartTextPointer, layoutAddedText, layoutImage,
          layoutRoot, textViewAddedText, binding_viewPageEditText);
    }
    // Reached only by a break; getResourceName converts the failing int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
