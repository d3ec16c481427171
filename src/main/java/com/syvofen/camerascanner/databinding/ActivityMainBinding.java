/*
 * Holds typed references to every view of the main screen layout, so callers reach them without
 * repeated id lookups. A binding comes either from inflate, which creates the activity_main layout
 * and passes the new root to bind, or from calling bind on a root that already exists. bind
 * resolves each required view by id, wraps the three included sub-layouts in their own bindings,
 * and only then calls the private constructor. If any lookup returns null it throws a
 * NullPointerException naming that view's resource, so every view it hands to the constructor is
 * non-null.
 */
package com.syvofen.camerascanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.camerascanner.R;
import com.syvofen.camerascanner.ui.view.SelectableMenuView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind because the constructor is private; all fields are final and set
 * once there.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to CoordinatorLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Included sub-layout, exposed as its own binding rather than a bare View, so its children are
   * reached through that binding's fields.
   */
  @NonNull
  public final BottomSheetFragmentSelectionActionsBinding bottomSheetFragmentSelection;

  @NonNull
  public final FloatingActionButton buttonNewScan;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final AppCompatImageView imageViewNewFolder;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  /**
   * Typed as an image button even though the name says image view; the type follows the element
   * bound to this id.
   */
  @NonNull
  public final AppCompatImageButton imageViewSelecting;

  @NonNull
  public final AppCompatImageView imageViewSettings;

  @NonNull
  public final ConstraintLayout layoutDefaultMenu;

  @NonNull
  public final RecyclerView recyclerViewCurrentPath;

  @NonNull
  public final RecyclerView recyclerViewFileExplorer;

  @NonNull
  public final SelectableMenuView selectableMenuView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatToggleButton toggleButtonDisplaying;

  @NonNull
  public final AppCompatToggleButton toggleButtonSorting;

  /**
   * Included empty-folder layout, wrapped the same way as the bottom sheet.
   */
  @NonNull
  public final ViewEmptyFolderBinding viewEmptyStateFolder;

  /**
   * Included loading layout, also reached through a nested binding.
   */
  @NonNull
  public final ViewLoadingBinding viewLoading;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull BottomSheetFragmentSelectionActionsBinding bottomSheetFragmentSelection,
      @NonNull FloatingActionButton buttonNewScan, @NonNull AppCompatEditText editTextSearch,
      @NonNull AppCompatImageView imageViewNewFolder, @NonNull AppCompatImageView imageViewSearch,
      @NonNull AppCompatImageButton imageViewSelecting,
      @NonNull AppCompatImageView imageViewSettings, @NonNull ConstraintLayout layoutDefaultMenu,
      @NonNull RecyclerView recyclerViewCurrentPath,
      @NonNull RecyclerView recyclerViewFileExplorer,
      @NonNull SelectableMenuView selectableMenuView, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatToggleButton toggleButtonDisplaying,
      @NonNull AppCompatToggleButton toggleButtonSorting,
      @NonNull ViewEmptyFolderBinding viewEmptyStateFolder, @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetFragmentSelection = bottomSheetFragmentSelection;
    this.buttonNewScan = buttonNewScan;
    this.editTextSearch = editTextSearch;
    this.imageViewNewFolder = imageViewNewFolder;
    this.imageViewSearch = imageViewSearch;
    this.imageViewSelecting = imageViewSelecting;
    this.imageViewSettings = imageViewSettings;
    this.layoutDefaultMenu = layoutDefaultMenu;
    this.recyclerViewCurrentPath = recyclerViewCurrentPath;
    this.recyclerViewFileExplorer = recyclerViewFileExplorer;
    this.selectableMenuView = selectableMenuView;
    this.textViewTitle = textViewTitle;
    this.toggleButtonDisplaying = toggleButtonDisplaying;
    this.toggleButtonSorting = toggleButtonSorting;
    this.viewEmptyStateFolder = viewEmptyStateFolder;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent layout params and stays unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView runs and needs
   * a real parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself; a given parent only
    // supplies layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated root, for example one already set as an activity's content; the lookup
   * order decides which missing view is reported when several are absent.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so after a break it still names the view
    // that was not found.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetFragmentSelection;
      View bottomSheetFragmentSelection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFragmentSelection == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, so it is only created from a view
      // known to exist.
      BottomSheetFragmentSelectionActionsBinding binding_bottomSheetFragmentSelection = BottomSheetFragmentSelectionActionsBinding.bind(bottomSheetFragmentSelection);

      id = R.id.buttonNewScan;
      FloatingActionButton buttonNewScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewScan == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewNewFolder;
      AppCompatImageView imageViewNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNewFolder == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      AppCompatImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.imageViewSelecting;
      AppCompatImageButton imageViewSelecting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelecting == null) {
        break missingId;
      }

      id = R.id.imageViewSettings;
      AppCompatImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      id = R.id.layoutDefaultMenu;
      ConstraintLayout layoutDefaultMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultMenu == null) {
        break missingId;
      }

      id = R.id.recyclerViewCurrentPath;
      RecyclerView recyclerViewCurrentPath = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCurrentPath == null) {
        break missingId;
      }

      id = R.id.recyclerViewFileExplorer;
      RecyclerView recyclerViewFileExplorer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFileExplorer == null) {
        break missingId;
      }

      id = R.id.selectableMenuView;
      SelectableMenuView selectableMenuView = ViewBindings.findChildViewById(rootView, id);
      if (selectableMenuView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toggleButtonDisplaying;
      AppCompatToggleButton toggleButtonDisplaying = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonDisplaying == null) {
        break missingId;
      }

      id = R.id.toggleButtonSorting;
      AppCompatToggleButton toggleButtonSorting = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonSorting == null) {
        break missingId;
      }

      id = R.id.viewEmptyStateFolder;
      View viewEmptyStateFolder = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyStateFolder == null) {
        break missingId;
      }
      // Wrapped straight after its null check, like the bottom sheet above.
      ViewEmptyFolderBinding binding_viewEmptyStateFolder = ViewEmptyFolderBinding.bind(viewEmptyStateFolder);

      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // Last of the 18 lookups; the constructor below runs only after it succeeds.
      ViewLoadingBinding binding_viewLoading = ViewLoadingBinding.bind(viewLoading);

      // Reached only when all 18 lookups succeeded; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, adView, appBarLayout,
          binding_bottomSheetFragmentSelection, buttonNewScan, editTextSearch, imageViewNewFolder,
          imageViewSearch, imageViewSelecting, imageViewSettings, layoutDefaultMenu,
          recyclerViewCurrentPath, recyclerViewFileExplorer, selectableMenuView, textViewTitle,
          toggleButtonDisplaying, toggleButtonSorting, binding_viewEmptyStateFolder,
          binding_viewLoading);
    }
    // Turns the numeric id into its full resource name, so a missing search field, for example,
    // yields a name ending in id/editTextSearch for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
