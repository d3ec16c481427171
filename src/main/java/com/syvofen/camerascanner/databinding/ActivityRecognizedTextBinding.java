/*
 * Gives typed access to the recognized-text screen: three text views and an included loading
 * layout under a CoordinatorLayout root. inflate creates activity_recognized_text and defers to
 * bind. bind resolves the four views in order and returns a binding only when all exist; otherwise
 * it reports the first missing id through a NullPointerException.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;

public final class ActivityRecognizedTextBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView textViewBack;

  /**
   * Text view named for the recognized text; it is found by R.id.textViewRecognizedText like the
   * others and is just as required.
   */
  @NonNull
  public final AppCompatTextView textViewRecognizedText;

  @NonNull
  public final AppCompatTextView textViewShare;

  @NonNull
  public final ViewLoadingBinding viewLoading;

  private ActivityRecognizedTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView textViewBack, @NonNull AppCompatTextView textViewRecognizedText,
      @NonNull AppCompatTextView textViewShare, @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.textViewBack = textViewBack;
    this.textViewRecognizedText = textViewRecognizedText;
    this.textViewShare = textViewShare;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognizedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching happens through
    // the explicit addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recognized_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizedTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Leaving this block by break means a lookup failed and id holds that lookup's id; falling
    // through to the return means every view was found.
    missingId: {
      id = R.id.textViewBack;
      AppCompatTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewRecognizedText;
      AppCompatTextView textViewRecognizedText = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecognizedText == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      AppCompatTextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_viewLoading = ViewLoadingBinding.bind(viewLoading);

      // Constructed only after all four lookups succeeded; the cast assumes the root is a
      // CoordinatorLayout.
      return new ActivityRecognizedTextBinding((CoordinatorLayout) rootView, textViewBack,
          textViewRecognizedText, textViewShare, binding_viewLoading);
    }
    // getResourceName turns the numeric id into a readable name, for example one ending in
    // id/textViewShare when the share text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
