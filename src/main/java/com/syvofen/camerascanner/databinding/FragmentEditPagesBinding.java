/*
 * Collects typed, non-null references to the views of the fragment_edit_pages layout under its
 * CoordinatorLayout root, including three nested bindings for included sub-layouts. Both inflate
 * overloads end in bind, which walks a fixed list of nineteen ids. For each of the three included
 * ids, it finds the sub-layout's root view and hands it to that sub-layout's own bind, so the
 * nested binding is built and checked on the spot. The first id that cannot be found ends bind
 * with a NullPointerException naming it. Only a fully resolved set of lookups reaches the private
 * constructor.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvofen.camerascanner.R;
import com.syvofen.camerascanner.ui.view.SignLayerView;
import com.syvofen.camerascanner.ui.view.TextLayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentEditPagesBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts the view it is given to CoordinatorLayout,
   * so this layout's top-level view must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Unlike the plain view fields, this field and the next two hold binding objects for included
   * sub-layouts; their views are reached through them, and getRoot on each returns the included
   * root.
   */
  @NonNull
  public final BottomSheetFragmentAddSignBinding bottomSheetFragmentAddSign;

  @NonNull
  public final BottomSheetFragmentTextSettingsBinding bottomSheetFragmentTextSettings;

  @NonNull
  public final BottomSheetFragmentSignSettingsBinding bottomSheetSignSettings;

  @NonNull
  public final MaterialCardView cardViewAddPage;

  @NonNull
  public final MaterialCardView cardViewDelete;

  @NonNull
  public final MaterialCardView cardViewMenu;

  @NonNull
  public final MaterialCardView cardViewRecognition;

  @NonNull
  public final MaterialCardView cardViewShare;

  @NonNull
  public final MaterialCardView cardViewSign;

  @NonNull
  public final MaterialCardView cardViewText;

  @NonNull
  public final ScrollingPagerIndicator circleIndicator;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final SignLayerView signLayerView;

  @NonNull
  public final TextLayerView textLayerView;

  @NonNull
  public final AppCompatTextView textViewBack;

  @NonNull
  public final AppCompatTextView textViewSave;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this; every argument has already been looked up and null-checked, so the
   * constructor just stores them.
   */
  private FragmentEditPagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull BottomSheetFragmentAddSignBinding bottomSheetFragmentAddSign,
      @NonNull BottomSheetFragmentTextSettingsBinding bottomSheetFragmentTextSettings,
      @NonNull BottomSheetFragmentSignSettingsBinding bottomSheetSignSettings,
      @NonNull MaterialCardView cardViewAddPage, @NonNull MaterialCardView cardViewDelete,
      @NonNull MaterialCardView cardViewMenu, @NonNull MaterialCardView cardViewRecognition,
      @NonNull MaterialCardView cardViewShare, @NonNull MaterialCardView cardViewSign,
      @NonNull MaterialCardView cardViewText, @NonNull ScrollingPagerIndicator circleIndicator,
      @NonNull LinearLayoutCompat layoutButtons, @NonNull SignLayerView signLayerView,
      @NonNull TextLayerView textLayerView, @NonNull AppCompatTextView textViewBack,
      @NonNull AppCompatTextView textViewSave, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetFragmentAddSign = bottomSheetFragmentAddSign;
    this.bottomSheetFragmentTextSettings = bottomSheetFragmentTextSettings;
    this.bottomSheetSignSettings = bottomSheetSignSettings;
    this.cardViewAddPage = cardViewAddPage;
    this.cardViewDelete = cardViewDelete;
    this.cardViewMenu = cardViewMenu;
    this.cardViewRecognition = cardViewRecognition;
    this.cardViewShare = cardViewShare;
    this.cardViewSign = cardViewSign;
    this.cardViewText = cardViewText;
    this.circleIndicator = circleIndicator;
    this.layoutButtons = layoutButtons;
    this.signLayerView = signLayerView;
    this.textLayerView = textLayerView;
    this.textViewBack = textViewBack;
    this.textViewSave = textViewSave;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout so no cast is needed at call
   * sites.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentEditPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root; parent only
    // supplies layout params here and may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_edit_pages, parent, false);
    // Manual attach: passing true with a null parent throws at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view already inflated elsewhere; it must be a CoordinatorLayout holding all
   * nineteen ids, checked in the order below.
   */
  @NonNull
  public static FragmentEditPagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // with id left at the lookup that failed.
    missingId: {
      id = R.id.appBarLayout;
      // The generic lookup casts to the declared type, so a view with the right id but the wrong
      // class throws ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetFragmentAddSign;
      // The included sub-layout is fetched as a plain View because only its root is needed here;
      // its children are resolved by the nested bind on the next step.
      View bottomSheetFragmentAddSign = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFragmentAddSign == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; if the included layout lacks one of its
      // own views, it throws its own NullPointerException naming that id, and this method's later
      // ids are never checked.
      BottomSheetFragmentAddSignBinding bindingBottomSheetFragmentAddSign = BottomSheetFragmentAddSignBinding.bind(bottomSheetFragmentAddSign);

      id = R.id.bottomSheetFragmentTextSettings;
      View bottomSheetFragmentTextSettings = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFragmentTextSettings == null) {
        break missingId;
      }
      BottomSheetFragmentTextSettingsBinding bindingBottomSheetFragmentTextSettings = BottomSheetFragmentTextSettingsBinding.bind(bottomSheetFragmentTextSettings);

      id = R.id.bottomSheetSignSettings;
      View bottomSheetSignSettings = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSignSettings == null) {
        break missingId;
      }
      BottomSheetFragmentSignSettingsBinding bindingBottomSheetSignSettings = BottomSheetFragmentSignSettingsBinding.bind(bottomSheetSignSettings);

      id = R.id.cardViewAddPage;
      MaterialCardView cardViewAddPage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddPage == null) {
        break missingId;
      }

      id = R.id.cardViewDelete;
      MaterialCardView cardViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDelete == null) {
        break missingId;
      }

      id = R.id.cardViewMenu;
      MaterialCardView cardViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMenu == null) {
        break missingId;
      }

      id = R.id.cardViewRecognition;
      MaterialCardView cardViewRecognition = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRecognition == null) {
        break missingId;
      }

      id = R.id.cardViewShare;
      MaterialCardView cardViewShare = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShare == null) {
        break missingId;
      }

      id = R.id.cardViewSign;
      MaterialCardView cardViewSign = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSign == null) {
        break missingId;
      }

      id = R.id.cardViewText;
      MaterialCardView cardViewText = ViewBindings.findChildViewById(rootView, id);
      if (cardViewText == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      ScrollingPagerIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.signLayerView;
      SignLayerView signLayerView = ViewBindings.findChildViewById(rootView, id);
      if (signLayerView == null) {
        break missingId;
      }

      id = R.id.textLayerView;
      TextLayerView textLayerView = ViewBindings.findChildViewById(rootView, id);
      if (textLayerView == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups and the three nested binds succeed; arguments
      // follow the constructor's parameter order, which matters because the seven MaterialCardView
      // parameters sit side by side and a swap would still compile.
      return new FragmentEditPagesBinding((CoordinatorLayout) rootView, appBarLayout,
          bindingBottomSheetFragmentAddSign, bindingBottomSheetFragmentTextSettings,
          bindingBottomSheetSignSettings, cardViewAddPage, cardViewDelete, cardViewMenu,
          cardViewRecognition, cardViewShare, cardViewSign, cardViewText, circleIndicator,
          layoutButtons, signLayerView, textLayerView, textViewBack, textViewSave, toolbar,
          viewPager);
    }
    // Example: if viewPager, the last lookup, is absent, every earlier step passed, id equals
    // R.id.viewPager, and the message ends with a name of the form <package>:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
