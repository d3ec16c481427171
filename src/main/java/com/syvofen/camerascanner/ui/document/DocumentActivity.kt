/*
 * Runs the scanning flow for one document. At startup it reads the start option, the target
 * directory and an optional existing file path from the launch intent, then either opens the
 * camera or asks DocumentViewModel to turn the existing file into pages. After that, most screen
 * changes come from DocumentViewModel LiveData, which the activity turns into fragment
 * replacements or bottom-sheet dialogs. Three activity-scoped view models, shared with the save,
 * delete-page and export dialogs, carry user choices back, and the activity forwards them to
 * DocumentViewModel. A successful save shows a loaded interstitial ad if there is one, then
 * finishes with RESULT_OK.
 */
package com.syvofen.camerascanner.ui.document

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.data.model.DocumentOption
import com.syvofen.camerascanner.data.model.FileExtension
import com.syvofen.camerascanner.databinding.ActivityScanBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.emptyString
import com.syvofen.camerascanner.extensions.getSerializableExtraCompat
import com.syvofen.camerascanner.extensions.showToast
import com.syvofen.camerascanner.ui.base.BaseViewBindingActivity
import com.syvofen.camerascanner.ui.document.camera.CameraFragment
import com.syvofen.camerascanner.ui.document.editpages.EditPagesArgs
import com.syvofen.camerascanner.ui.document.editpages.EditPagesFragment
import com.syvofen.camerascanner.ui.document.editpages.deletepage.DeletePageBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.document.editpages.deletepage.DeletePageViewModel
import com.syvofen.camerascanner.ui.document.editpages.drawsign.DrawSignFragment
import com.syvofen.camerascanner.ui.document.editphoto.EditPhotoFragment
import com.syvofen.camerascanner.ui.export.pages.ExportPagesViewModel
import com.syvofen.camerascanner.ui.savefile.SaveFileBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.savefile.SaveFileViewModel
import com.syvofen.camerascanner.util.ShareUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class DocumentActivity : BaseViewBindingActivity<ActivityScanBinding>() {

    /**
     * The four lazy view models below read this on first access, so it must be set before
     * viewModelSubscribe runs; reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * setupLayout fills this and the next two fields from the intent; each stays null when its
     * extra is absent.
     */
    private var documentOption: DocumentOption? = null
    private var existingFilePath: String? = null
    /**
     * Saving needs both this and documentOption; if either is null, a save click from the sheet is
     * dropped without feedback.
     */
    private var currentDirectoryPath: String? = null
    /**
     * Set in onCreate before setupLayout reads it to skip first-start work.
     */
    private var isRecreated = false

    /**
     * Each view model is requested from this activity's ViewModelProvider, so any fragment that
     * asks the activity's provider for the same class receives the same instance.
     */
    private val viewModel: DocumentViewModel by lazy { ViewModelProvider(this, viewModelFactory)[DocumentViewModel::class.java] }
    private val saveFileSharedViewModel: SaveFileViewModel by lazy { ViewModelProvider(this, viewModelFactory)[SaveFileViewModel::class.java] }
    private val deletePageSharedViewModel: DeletePageViewModel by lazy { ViewModelProvider(this, viewModelFactory)[DeletePageViewModel::class.java] }
    private val exportPagesSharedViewModel: ExportPagesViewModel by lazy { ViewModelProvider(this, viewModelFactory)[ExportPagesViewModel::class.java] }

    /**
     * Stays null until the load callback delivers an ad and goes back to null when loading fails;
     * showAd branches on it.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRecreated = savedInstanceState != null

        setContentView(binding.root)
        setupLayout()
        // Subscribing comes after setupLayout, so convertPagesFromFile may already be running; a
        // LiveData observer still receives the latest value once it becomes active.
        viewModelSubscribe()
    }

    override fun setupViewBinding(inflater: LayoutInflater) = ActivityScanBinding.inflate(inflater)

    override fun setupLayout() {
        intent.apply {
            // Each extra overwrites its field only when present, so a missing extra keeps the
            // field null.
            getSerializableExtraCompat(EXTRA_DOCUMENT_OPTION, DocumentOption::class.java)?.also { documentOption = it }
            getStringExtra(EXTRA_CURRENT_DIRECTORY_PATH)?.also { currentDirectoryPath = it }
            getStringExtra(EXTRA_EXISTING_FILE_PATH)?.also { existingFilePath = it }
        }

        // Runs on every creation, recreation included, so a recreated activity starts a new ad
        // load.
        createAd()
        setStatusBarColor(true)
        // A screen recreated after a configuration change keeps its restored fragments and the
        // cache files they show, so the cleanup and the opening below run on a fresh start only.
        if (isRecreated) return

        // Every file in the external cache directory is deleted on each fresh setup, so temporary
        // files from an earlier session (such as shared PDFs) do not pile up. A null cache
        // directory or a failed listing skips the cleanup.
        clearCache()

        // NEW_FILE makes the camera the root screen. Any other option converts the existing file,
        // and with no path nothing is opened here at all.
        if (documentOption == DocumentOption.NEW_FILE) showCameraFragment(false)
        else existingFilePath?.also { viewModel.convertPagesFromFile(File(it)) }
    }

    override fun viewModelSubscribe() {
        viewModel.apply {
            observe(onCloseClickLiveData) { it.ifNotHandledNullable { finish() } }

            // On success the pages editor becomes the root screen with default arguments; on
            // failure the activity finishes and shows an error toast.
            observeOwnResult(convertPagesFromFileResultLiveData) {
                binding.viewLoading.root.setLoadingFromResult(it)

                doOnSuccess(it) {
                    showEditPagesFragment(addToBackstack = false)
                }

                doOnFailure(it) {
                    finish()
                    showToast(getString(R.string.open_file_error))
                }
            }

            // A successful result is the created file, passed straight into a share intent; a
            // failure only shows a toast.
            observeOwnResult(createTempPdfFileResultLiveData) {
                binding.viewLoading.root.setLoadingFromResult(it)

                doOnSuccess(it) {
                    startActivity(ShareUtil.createShareIntent(this@DocumentActivity, it))
                }

                doOnFailure(it) {
                    showToast(getString(R.string.create_temp_pdf_file_failed))
                }
            }

            observe(onEditPhotoShowLiveData) { it.ifNotHandledNotNull { filePath -> showEditPhotoFragment(filePath, true) } }

            observe(onCameraShowLiveData) { it.ifNotHandledNotNull { addToBackstack -> showCameraFragment(addToBackstack) } }

            observe(onEditPagesShowLiveData) { it.ifNotHandledNotNull { pair -> showEditPagesFragment(pair.first, pair.second) } }

            // A drawn signature reopens the pages editor on the back stack, with the page index,
            // the signature file path and the scan type of the editor last shown.
            observe(onEditPagesWithSignShowLiveData) { it.ifNotHandledNotNull { (pageIndex, signFile) -> showEditPagesFragment(EditPagesArgs(pageIndex, signFile.path, onEditPagesShowLiveData.value?.peekContent()?.first?.scanType), true) } }

            observe(onDrawSignShowLiveData) { it.ifNotHandledNullable { showDrawSignFragment() } }

            // The save sheet is prefilled with the existing file's name without its extension, or
            // with an empty name when no existing path was given.
            observe(onSaveFileShowLiveData) { it.ifNotHandledNullable { showSaveFileDialog(existingFilePath?.let { path -> File(path) }) } }

            observe(onDeletePageShowLiveData) { it.ifNotHandledNotNull { pageIndex -> showDeletePageDialog(pageIndex) } }

            // Only a failure gives feedback here, as a long toast with the failure's message;
            // success just clears the loading view.
            observe(takePhotoResultLiveData) {
                binding.viewLoading.root.setLoadingFromResult(it)

                doOnFailure(it) {
                    Toast.makeText(this@DocumentActivity, it.message, Toast.LENGTH_LONG).show()
                }
            }

            // Success calls showAd, which always ends the activity; a failed save only updates the
            // loading view.
            observe(saveFileResultLiveData) {
                binding.viewLoading.root.setLoadingFromResult(it)

                doOnSuccess(it) {
                    showAd()
                }
            }

            // Common
            observe(onCloseCurrentScreenLiveData) {
                it.ifNotHandledNullable {
                    // With fragments on the back stack the top one is popped; at the root screen
                    // the activity closes instead.
                    if (supportFragmentManager.backStackEntryCount > 0) popCurrentFragment()
                    else finish()
                }
            }

            observe(onCloseOnlyCurrentScreenLiveData) {
                // Unlike the event above, there is no finish() fallback when the back stack is
                // empty.
                it.ifNotHandledNullable { popCurrentFragment() }
            }
        }

        // Save File Bottom Sheet
        saveFileSharedViewModel.apply {
            observe(onSaveClickLiveData) {
                // The name typed in the sheet is saved as a PDF into the directory from the
                // intent, using the start option.
                it.ifNotHandledNotNull { fileName ->
                    currentDirectoryPath?.also { directoryPath ->
                        documentOption?.also { option ->
                            viewModel.saveFile(directoryPath, fileName, option, FileExtension.PDF)
                        }
                    }
                }
            }
        }

        // Delete Page Dialog
        deletePageSharedViewModel.apply {
            observe(onDeleteClickLiveData) {
                // The index confirmed in the delete dialog is passed on unchanged.
                it.ifNotHandledNotNull { pageIndex ->
                    viewModel.deletePage(pageIndex)
                }
            }
        }

        // Export Pages Dialog
        exportPagesSharedViewModel.apply {
            observe(getOnShareAsPdfClickLiveData()) {
                it.ifNotHandledNullable {
                    // The selection is read first, then cleared in the shared view model, then
                    // handed to createTempPdfFile; an unset selection ignores the click.
                    getSelectedFilePathsLiveData().value?.also { selectedFilePaths ->
                        clearSelectedFiles()
                        viewModel.createTempPdfFile(selectedFilePaths)
                    }
                }
            }

            observe(getOnShareAsJpegClickLiveData()) {
                it.ifNotHandledNullable {
                    // JPEG sharing sends the selected files as they are, with no conversion, and
                    // does not clear the selection.
                    getSelectedFilePathsLiveData().value?.also { selectedFilePaths ->
                        startActivity(ShareUtil.createShareIntent(this@DocumentActivity, selectedFilePaths.map { File(it) }))
                    }
                }
            }
        }
    }

    /**
     * In back-stack mode the camera is pushed on top. Otherwise the stack is cleared first, so the
     * camera is the only screen and onCloseCurrentScreenLiveData then finishes the activity.
     */
    private fun showCameraFragment(addToBackstack: Boolean) {
        if (addToBackstack) replaceFragmentWithBackstack(CameraFragment.create(), CameraFragment.TAG)
        else {
            clearBackStack()
            replaceFragment(CameraFragment.create(), CameraFragment.TAG)
        }
    }

    /**
     * Same push-or-reset pattern as showCameraFragment.
     */
    private fun showEditPhotoFragment(filePath: String, addToBackstack: Boolean) {
        if (addToBackstack) replaceFragmentWithBackstack(EditPhotoFragment.create(filePath), EditPhotoFragment.TAG)
        else {
            clearBackStack()
            replaceFragment(EditPhotoFragment.create(filePath), EditPhotoFragment.TAG)
        }
    }

    /**
     * The default empty EditPagesArgs is what the file-conversion success path uses.
     */
    private fun showEditPagesFragment(
        editPagesArgs: EditPagesArgs = EditPagesArgs(),
        addToBackstack: Boolean
    ) {
        if (addToBackstack) replaceFragmentWithBackstack(EditPagesFragment.create(editPagesArgs), EditPagesFragment.TAG)
        else {
            clearBackStack()
            replaceFragment(EditPagesFragment.create(editPagesArgs), EditPagesFragment.TAG)
        }
    }

    /**
     * Always pushed, so closing it returns to the screen underneath.
     */
    private fun showDrawSignFragment() {
        replaceFragmentWithBackstack(DrawSignFragment.create(), DrawSignFragment.TAG)
    }

    private fun showSaveFileDialog(file: File? = null) {
        SaveFileBottomSheetDialogFragment.create(file?.nameWithoutExtension ?: emptyString())
            .show(supportFragmentManager, SaveFileBottomSheetDialogFragment.TAG)
    }

    /**
     * The user's confirmation comes back through deletePageSharedViewModel's
     * onDeleteClickLiveData.
     */
    private fun showDeletePageDialog(pageIndex: Int) {
        DeletePageBottomSheetDialogFragment.create(pageIndex).show(supportFragmentManager, DeletePageBottomSheetDialogFragment.TAG)
    }

    private fun clearCache() {
        // Only direct children are removed; File.delete fails on a non-empty subdirectory, which
        // is left in place.
        externalCacheDir?.absolutePath?.also { File(it).listFiles()?.forEach { file -> file.delete() } }
    }

    private fun createAd() {
        // Loading is asynchronous; if a save finishes before onAdLoaded, showAd sees null and
        // finishes without an ad.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                interstitialAd = null
                Timber.e("ad failed to load - $adError")
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                Timber.d("ad loaded")
                interstitialAd = ad
            }
        })
    }

    /**
     * Saving ends the activity with RESULT_OK in both branches. When an ad is loaded, the finish
     * waits for the ad to be dismissed or to fail to show; when none loaded (failed or still
     * pending), it finishes at once.
     */
    private fun showAd() {
        // also returns the ad itself, which is non-null, so the elvis branch below runs only when
        // interstitialAd is null.
        interstitialAd?.also { ad ->
            ad.show(this)

            // The callback is attached right after show(), on the same ad, so RESULT_OK and
            // finish() happen once the user closes the full-screen content, or once it fails to
            // show.
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // A failure to show reuses the dismissal path, so the activity still returns
                    // RESULT_OK and finishes.
                    onAdDismissedFullScreenContent()
                }
            }
        } ?: apply {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * createStartIntent and setupLayout must use these same keys, or the extras read back as
         * null.
         */
        private const val EXTRA_DOCUMENT_OPTION = "com.syvofen.bestscanner.EXTRA_DOCUMENT_OPTION"
        private const val EXTRA_CURRENT_DIRECTORY_PATH = "com.syvofen.bestscanner.EXTRA_CURRENT_DIRECTORY_PATH"
        private const val EXTRA_EXISTING_FILE_PATH = "com.syvofen.bestscanner.EXTRA_EXISTING_FILE_PATH"

        /**
         * Null paths are still put as extras; getStringExtra then returns null, so the matching
         * fields stay null.
         */
        fun createStartIntent(context: Context, documentOption: DocumentOption, currentDirectoryPath: String? = null, existingFilePath: String? = null) =
            Intent(context, DocumentActivity::class.java).apply {
                putExtra(EXTRA_DOCUMENT_OPTION, documentOption)
                putExtra(EXTRA_CURRENT_DIRECTORY_PATH, currentDirectoryPath)
                putExtra(EXTRA_EXISTING_FILE_PATH, existingFilePath)
            }
    }

}
