/*
 * Gives typed, non-null access to the views of the activity_settings layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each required child by ID
 * and either constructs the binding or throws, naming the first ID it could not find. The private
 * constructor is reached only through bind, so every instance holds eight views that were found,
 * plus the root cast to CoordinatorLayout, which getRoot returns unchanged.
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
import com.google.android.material.card.MaterialCardView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public views are assigned once in the constructor and are non-null, because bind
   * constructs only after all eight lookups succeed.
   */
  @NonNull
  public final MaterialCardView cardViewGetPro;

  @NonNull
  public final AppCompatTextView textViewBack;

  @NonNull
  public final AppCompatTextView textViewBuy;

  @NonNull
  public final AppCompatTextView textViewGetProTitle;

  @NonNull
  public final AppCompatTextView textViewPrivacyPolicy;

  @NonNull
  public final AppCompatTextView textViewSupport;

  @NonNull
  public final AppCompatTextView textViewTermsOfUse;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Stores the already-resolved views without checks; bind, the only caller, has already ruled out
   * nulls.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardViewGetPro, @NonNull AppCompatTextView textViewBack,
      @NonNull AppCompatTextView textViewBuy, @NonNull AppCompatTextView textViewGetProTitle,
      @NonNull AppCompatTextView textViewPrivacyPolicy, @NonNull AppCompatTextView textViewSupport,
      @NonNull AppCompatTextView textViewTermsOfUse, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewGetPro = cardViewGetPro;
    this.textViewBack = textViewBack;
    this.textViewBuy = textViewBuy;
    this.textViewGetProTitle = textViewGetProTitle;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewSupport = textViewSupport;
    this.textViewTermsOfUse = textViewTermsOfUse;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout width and height attributes are not turned
   * into container layout parameters.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters suited to it, while
    // attachToRoot false stops the inflater from adding the view itself.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still holds the ID that was not
    // found.
    int id;
    // Any break leaves this labeled block and falls through to the exception below; only a full
    // run of successful lookups reaches the return.
    missingId: {
      id = R.id.cardViewGetPro;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the ID. The lookups run in a fixed order, so if textViewBack and textViewTitle are both
      // absent, the error names textViewBack.
      MaterialCardView cardViewGetPro = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGetPro == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      AppCompatTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewBuy;
      AppCompatTextView textViewBuy = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuy == null) {
        break missingId;
      }

      id = R.id.textViewGetProTitle;
      AppCompatTextView textViewGetProTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetProTitle == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      AppCompatTextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textViewSupport;
      AppCompatTextView textViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (textViewSupport == null) {
        break missingId;
      }

      id = R.id.textViewTermsOfUse;
      AppCompatTextView textViewTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsOfUse == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, cardViewGetPro, textViewBack,
          textViewBuy, textViewGetProTitle, textViewPrivacyPolicy, textViewSupport,
          textViewTermsOfUse, textViewTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing buy
    // label gives a message ending in id/textViewBuy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
