/*
 * Runs a page editor over a list of scanned image files: a pager shows the pages, and bottom
 * sheets let the user stamp text or a sign onto the current page. Every button goes first to
 * EditPagesViewModel, which sends back one-shot events. viewModelSubscribe turns those events into
 * view changes or into calls on the activity-wide DocumentViewModel. Writing text, writing a sign
 * or deleting a page each ends by calling getScannedImages again, and every reload refills the
 * pager. selectedPageIndex and signFile are the state that setupLayout, the pager callback and
 * these observers share.
 */
package com.syvofen.camerascanner.ui.document.editpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.data.model.ScanType
import com.syvofen.camerascanner.databinding.FragmentEditPagesBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.getParcelableCompat
import com.syvofen.camerascanner.extensions.showToast
import com.syvofen.camerascanner.ui.base.BaseFragment
import com.syvofen.camerascanner.ui.document.DocumentActivity
import com.syvofen.camerascanner.ui.document.DocumentViewModel
import com.syvofen.camerascanner.ui.document.recognizedtext.RecognizedTextActivity
import com.syvofen.camerascanner.ui.export.pages.ExportPagesBottomSheetDialogFragment
import com.syvofen.camerascanner.util.KeyBoardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class EditPagesFragment : BaseFragment<FragmentEditPagesBinding>() {

    /**
     * Starts at args.currentPageIndex, follows the pager's onPageSelected and is put back on the
     * pager after every reload.
     */
    private var selectedPageIndex: Int = 0

    /**
     * Non-null means a sign is waiting to be placed on the current page once pages load. Set only
     * from args.signFilePath; cleared when a sign is written or removed.
     */
    private var signFile: File? = null

    companion object {
        const val TAG = "EditPagesFragment"

        /**
         * Key under which create stores the arguments and setupLayout reads them back.
         */
        private const val EXTRA_EDIT_PAGES_ARGS = "com.syvofen.camerascanner.EXTRA_EDIT_PAGES_ARGS"

        /**
         * Percent value for the sign scale slider; setupSignSettingsBottomSheetFragment labels it
         * as 100 and setDefaultSignSettings puts the slider back to it.
         */
        private const val DEFAULT_SCALE = 100f

        /**
         * Only fills the size label before the slider is first moved; the text layer gets a size
         * only from the slider's change listener.
         */
        private const val DEFAULT_TEXT_SIZE = 13

        /**
         * Args travel in the fragment's arguments Bundle, so a recreated fragment reads the same
         * values in setupLayout.
         */
        fun create(args: EditPagesArgs): Fragment = EditPagesFragment().apply {
            val arguments = Bundle()
            arguments.putParcelable(EXTRA_EDIT_PAGES_ARGS, args)
            this.arguments = arguments
        }
    }

    /**
     * Assigned only in setupLayout; onDestroy and the close handler read scanType, so they need
     * the arguments to have been present.
     */
    lateinit var args: EditPagesArgs

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment and created lazily, so viewModelFactory must be injected before the
     * first access.
     */
    private val viewModel: EditPagesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EditPagesViewModel::class.java]
    }

    /**
     * Scoped to the host activity and shared with the other document screens; null while the
     * fragment has no activity.
     */
    internal val sharedViewModel: DocumentViewModel? by lazy {
        activity?.let { ViewModelProvider(it, viewModelFactory)[DocumentViewModel::class.java] }
    }

    private val pageAdapter: PageAdapter = PageAdapter()

    private val signAdapter: SignAdapter = SignAdapter()

    /**
     * Enabled from the start, so system back behaves like textViewBack and ends in the same
     * onCloseClickLiveData handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onCloseClick()
        }
    }

    override fun onDestroy() {
        // ID card pages live in the external cache, which is emptied when this editor goes away,
        // not only when close is pressed; a screen opened over it (drawing a sign) and a
        // configuration change, which recreates the editor, keep them.
        if (args.scanType == ScanType.ID_CARD && activity?.isChangingConfigurations != true) {
            clearCache()
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so back presses reach the view model while it is
        // started, again each time it comes back from the back stack, and never after it is gone.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun setupViewBinding(inflater: LayoutInflater): FragmentEditPagesBinding =
        FragmentEditPagesBinding.inflate(inflater)

    override fun setupLayout() {
        binding.let {
            // If the arguments lack the key, args, the title and signFile are left unset.
            arguments?.getParcelableCompat(EXTRA_EDIT_PAGES_ARGS, EditPagesArgs::class.java)?.let { editPagesArgs ->
                args = editPagesArgs
                selectedPageIndex = editPagesArgs.currentPageIndex
                // Toolbar numbers pages from 1, e.g. currentPageIndex 0 shows page 1.
                it.toolbar.title =
                    getString(R.string.edit_page_placeholder, editPagesArgs.currentPageIndex + 1)
                if (editPagesArgs.signFilePath != null) {
                    signFile = File(editPagesArgs.signFilePath)
                }
            }
            with(it.viewPager) {
                adapter = pageAdapter
                // Keeps selectedPageIndex and the title in step with swipes and with programmatic
                // currentItem changes.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        selectedPageIndex = position
                        it.toolbar.title = getString(R.string.edit_page_placeholder, position + 1)
                    }
                })
            }
            setupTextSettingsBottomSheetFragment()
            with(it.textLayerView) {
                // Enables the add-text button only while the layer reports text.
                // getTextIsValidLiveData writes the same button, so the later update wins.
                onAddedTextVisibilityListener = { isTextAdded ->
                    it.bottomSheetFragmentTextSettings.buttonAddText.isEnabled = isTextAdded
                }
            }
            setupAddSignBottomSheetFragment()
            setupSignSettingsBottomSheetFragment()
            with(it) {
                textViewBack.setOnClickListener { viewModel.onCloseClick() }
                textViewSave.setOnClickListener { viewModel.onSaveClick() }
                cardViewShare.setOnClickListener { viewModel.onShareClick() }
                cardViewText.setOnClickListener { viewModel.onTextClick() }
                cardViewRecognition.setOnClickListener { viewModel.onRecognitionClick() }
                cardViewAddPage.setOnClickListener { viewModel.onAddPageClick() }
                cardViewDelete.setOnClickListener { viewModel.onDeleteClick() }
                cardViewSign.setOnClickListener { viewModel.onSignClick() }
            }
        }
    }

    override fun viewModelSubscribe() {
        with(viewModel) {
            // Main render path, reached on first load and after each edit.
            observe(getScannedImagesResultLiveData()) {
                setLoadingFromResult(it)
                if (it is LoadableResult.Success) {
                    val files = it.data
                    if (files.isNotEmpty()) {
                        // Files missing on disk are left out of the pager; the LiveData list
                        // itself keeps every entry.
                        val existsFiles = files.filter { file ->
                            file.exists()
                        }
                        pageAdapter.setFiles(existsFiles)
                        // Attached after the adapter has its files, so the indicator counts the
                        // current pages.
                        binding.circleIndicator.attachToPager(binding.viewPager)
                        // Runs on every reload; selectedPageIndex follows the pager's page, so
                        // after text, sign or delete the pager stays on the page just edited.
                        binding.viewPager.currentItem = selectedPageIndex
                        // A sign file passed in the arguments is placed on the current page as
                        // soon as the pages load; it is cleared once a sign is added or removed,
                        // so any reload before that puts it up again.
                        signFile?.let { signFile ->
                            showAddSignBottomSheetFragment()
                            addSignToCurrentPage(signFile)
                        }
                    } else {
                        // An empty list closes the whole document flow, but only when hosted in
                        // DocumentActivity.
                        activity?.let { activity ->
                            if (activity is DocumentActivity) {
                                sharedViewModel?.onCloseClick()
                            }
                        }
                    }
                }
            }
            // The edited file is written by the view model; reloading makes the pager show it.
            observe(getAddTextToImageResultLiveData()) {
                setLoadingFromResult(it)
                if (it is LoadableResult.Success) {
                    binding.textLayerView.hide()
                    hideTextSettingsBottomSheetFragment()
                    binding.viewPager.isVisible = true
                    viewModel.getScannedImages()
                }
            }
            // Only a successful load fills the sign list; loading and error states leave the
            // adapter unchanged.
            observe(getSignsResultLiveData()) {
                if (it is LoadableResult.Success) {
                    signAdapter.setSignItems(it.data)
                }
            }
            // On success, both the layer and the settings sheet close, and signFile is cleared so
            // the reload does not reopen the sign.
            observe(getAddSignToImageResultLiveData()) {
                setLoadingFromResult(it)
                if (it is LoadableResult.Success) {
                    binding.signLayerView.isVisible = false
                    hideBottomSheetFragment(binding.bottomSheetSignSettings.root)
                    binding.viewPager.isVisible = true
                    signFile = null
                    viewModel.getScannedImages()
                }
                if (it is LoadableResult.Error) {
                    showToast(getString(R.string.add_sign_error))
                }
            }
            // The recognized text is handed on to RecognizedTextActivity; a failure shows a toast
            // and is logged.
            observe(getTextRecognizeResultLiveData()) {
                setLoadingFromResult(it)
                if (it is LoadableResult.Success) {
                    startRecognizedTextActivity(it.data)
                }
                if (it is LoadableResult.Error) {
                    showToast(getString(R.string.text_recognize_failed))
                    Timber.e(it.e, "Can't recognize text from pages")
                }
            }
            // Each close event is handled once through ifNotHandledNullable, so redelivery after
            // recreation does not repeat it.
            observe(onCloseClickLiveData) {
                it.ifNotHandledNullable {
                    // For ID card and passport scans, the pages in the external cache are removed
                    // and the camera is shown again with false.
                    if (listOf(ScanType.ID_CARD, ScanType.PASSPORT).contains(args.scanType)) {
                        clearCache()
                        sharedViewModel?.onCameraShow(false)
                    } else {
                        // Drops the last cropped page; if its original is still there only this screen closes
                        viewModel.getScannedImagesResultLiveData().value?.dataIfSuccess?.let { files ->
                            val originalDocumentPath =
                                files.last().path.replace("CROPPED", "ORIGINAL")
                            // The original path comes from replacing every "CROPPED" in the last
                            // file's path with "ORIGINAL". For example, pages/CROPPED_3.jpg gives
                            // pages/ORIGINAL_3.jpg. The cropped file is deleted before the
                            // original is checked.
                            files.last().delete()
                            // An existing original closes only this screen; otherwise the shared
                            // close runs.
                            if (File(originalDocumentPath).exists()) {
                                sharedViewModel?.onCloseCurrentScreen()
                            } else {
                                sharedViewModel?.onCloseClick()
                            }
                        }
                    }
                }
            }
            observe(getOnSaveClickLiveData()) {
                it.ifNotHandledNullable {
                    sharedViewModel?.onSaveFileShow()
                }
            }
            // Passes the pager's current position as the page index for the shared delete dialog.
            observe(getOnDeleteClickLiveData()) {
                it.ifNotHandledNullable {
                    sharedViewModel?.onDeletePageShow(
                        binding.viewPager.currentItem
                    )
                }
            }
            // The export sheet is shown on the activity's fragment manager, so it is not a child
            // of this fragment.
            observe(getOnShareClickLiveData()) {
                it.ifNotHandledNullable {
                    showExportPagesDialogFragment()
                }
            }
            // The pager is hidden while the text layer overlays it. The current page file is
            // looked up by pager position in the loaded list.
            observe(getOnTextClickLiveData()) {
                it.ifNotHandledNullable {
                    binding.viewPager.isVisible = false
                    val currentPosition = binding.viewPager.currentItem
                    viewModel.getScannedImagesResultLiveData().value?.dataIfSuccess?.let {
                        binding.textLayerView.setImageForEditing(it[currentPosition])
                        binding.textLayerView.show()
                    }
                    // The settings sheet opens even when no page list is loaded.
                    showTextSettingsBottomSheetFragment()
                }
            }
            observe(getOnRecognitionClickLiveData()) {
                it.ifNotHandledNullable {
                    // Recognition runs over the whole loaded list, not only the current page.
                    viewModel.getScannedImagesResultLiveData().value?.dataIfSuccess?.let {
                        viewModel.recognizeText(it)
                    }
                }
            }
            // Closes text editing without writing. The keyboard is hidden from the layer's edit
            // text so it does not stay open over the pager.
            observe(getOnRemoveTextClickLiveData()) {
                it.ifNotHandledNullable {
                    binding.textLayerView.hide()
                    binding.viewPager.isVisible = true
                    context?.let { context ->
                        KeyBoardUtils.hideKeyBoard(
                            context,
                            binding.textLayerView.binding.viewPageEditText.editText
                        )
                    }
                    hideTextSettingsBottomSheetFragment()
                }
            }
            observe(getOnAddTextClickLiveData()) {
                it.ifNotHandledNullable {
                    // The layer's content and the current page file go to the view model; the
                    // outcome arrives on getAddTextToImageResultLiveData.
                    viewModel.getScannedImagesResultLiveData().value?.dataIfSuccess?.let {
                        addTextToImage(binding.textLayerView.getTextLayer(), it[binding.viewPager.currentItem])
                    }
                }
            }
            observe(getOnAddPageClickLiveData()) {
                it.ifNotHandledNullable {
                    // true here, against false after closing an ID card or passport scan.
                    sharedViewModel?.onCameraShow(true)
                }
            }
            observe(getTextIsValidLiveData()) {
                binding.bottomSheetFragmentTextSettings.buttonAddText.isEnabled = it
            }
            observe(getOnSignClickLiveData()) {
                it.ifNotHandledNullable {
                    // Opening the picker only shows the sheet; a sign appears on the page once one
                    // is picked or drawn.
                    showAddSignBottomSheetFragment()
                }
            }
            // Drops the pending signFile, so a later reload does not place the passed-in sign
            // again.
            observe(getOnRemoveSignClickLiveData()) {
                it.ifNotHandledNullable {
                    binding.signLayerView.isVisible = false
                    binding.viewPager.isVisible = true
                    hideBottomSheetFragment(binding.bottomSheetSignSettings.root)
                    signFile = null
                }
            }
            observe(getOnAddSignClickLiveData()) {
                it.ifNotHandledNullable {
                    viewModel.getScannedImagesResultLiveData().value?.dataIfSuccess?.let {
                        // Written through the view model; the result comes back on
                        // getAddSignToImageResultLiveData.
                        viewModel.addSignToImage(binding.signLayerView.getSignLayer(), it[binding.viewPager.currentItem])
                    }
                }
            }
            // Both loads start after every observer above is registered.
            getScannedImages()
            getSigns()
        }
        sharedViewModel?.let {
            // On a successful delete, the list still holds the count from the last load. If the
            // pager sits on its last entry, it steps back one. For example, with 3 pages and
            // currentItem 2, it moves to 1. That fires onPageSelected, so the reload then restores
            // page 1.
            observe(it.deletePageResultLiveData) {
                setLoadingFromResult(it)
                if (it is LoadableResult.Success) {
                    viewModel.getScannedImagesResultLiveData().value?.dataIfSuccess?.let {
                        if (binding.viewPager.currentItem == it.size - 1) {
                            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                        }
                    }
                    // Reloading refreshes the adapter and sets the pager to
                    // selectedPageIndex.
                    viewModel.getScannedImages()
                }
            }
        }
    }

    /**
     * Starts hidden with no peek, so nothing shows until the sign button or a passed-in sign opens
     * it.
     */
    private fun setupAddSignBottomSheetFragment() {
        binding.bottomSheetFragmentAddSign.let {
            BottomSheetBehavior.from(it.root).apply {
                peekHeight = 0
                state = BottomSheetBehavior.STATE_HIDDEN
            }
            with(it.recyclerViewSigns) {
                signAdapter.apply {
                    // Drawing happens on another screen, which receives the current page index;
                    // this sheet is closed first.
                    onDrawClickListener = {
                        sharedViewModel?.onDrawSignShow(
                            binding.viewPager.currentItem
                        )
                        hideAddSignBottomSheetFragment()
                    }
                    // A picked sign goes on the current page, and the scale slider resets to 100
                    // percent.
                    onSignClickListener = { signFile ->
                        addSignToCurrentPage(signFile)
                        setDefaultSignSettings()
                    }
                }

                adapter = signAdapter
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            with(it) {
                imageButtonClose.setOnClickListener {
                    hideAddSignBottomSheetFragment()
                }
            }
        }
    }

    /**
     * The pager is hidden and the sign layer shows the current page file with the sign over it.
     * The settings sheet opens even if no page list is loaded.
     */
    private fun addSignToCurrentPage(signFile: File) {
        binding.viewPager.isVisible = false
        val currentPosition = binding.viewPager.currentItem
        viewModel.getScannedImagesResultLiveData().value?.dataIfSuccess?.let {
            with(binding.signLayerView) {
                setImageForEditing(it[currentPosition])
                setSign(signFile)
                this.isVisible = true
            }
        }
        showBottomSheetFragment(binding.bottomSheetSignSettings.root)
    }

    /**
     * The scale label and slider listener are set up once per view. Slider values are used
     * directly as percent for the sign layer.
     */
    private fun setupSignSettingsBottomSheetFragment() {
        binding.bottomSheetSignSettings.let {
            BottomSheetBehavior.from(it.root).apply {
                peekHeight = 0
                state = BottomSheetBehavior.STATE_HIDDEN
            }
            with(it) {
                textViewScaleValue.text = getString(R.string.scale_placeholder, DEFAULT_SCALE.toInt())
                buttonRemove.setOnClickListener { viewModel.onRemoveSignClick() }
                buttonAddSign.setOnClickListener { viewModel.onAddSignClick() }
                sliderScaleSize.addOnChangeListener { _, value, _ ->
                    textViewScaleValue.text = getString(R.string.scale_placeholder, value.toInt())
                    binding.signLayerView.setSignScalePercentSize(value)
                }
            }
        }
    }

    /**
     * Setting the slider value fires its change listener, which also resets the label and the
     * layer's scale.
     */
    private fun setDefaultSignSettings() {
        binding.bottomSheetSignSettings.sliderScaleSize.value = DEFAULT_SCALE
    }

    /**
     * isDraggable false keeps the text sheet from being dragged; only its add and remove buttons
     * close it.
     */
    private fun setupTextSettingsBottomSheetFragment() {
        binding.bottomSheetFragmentTextSettings.let {
            BottomSheetBehavior.from(it.root).apply {
                peekHeight = 0
                state = BottomSheetBehavior.STATE_HIDDEN
                isDraggable = false
            }
            with(it.textViewSize) {
                text = getString(R.string.size_placeholder, DEFAULT_TEXT_SIZE)
            }
            // The font adapter is held only by the recycler view, and picking a font changes the
            // text layer at once.
            FontAdapter().apply {
                onClickListener = { typeface -> binding.textLayerView.setTypeface(typeface) }
            }.let { fontAdapter ->
                with(it.recyclerViewFonts) {
                    adapter = fontAdapter
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
            }
            with(it) {
                sliderTextSize.addOnChangeListener { _, value, _ ->
                    textViewSize.text = getString(R.string.size_placeholder, value.toInt())
                    binding.textLayerView.setTextSize(value.toInt())
                }
                buttonAddText.setOnClickListener { viewModel.onAddTextClick() }
                buttonRemove.setOnClickListener { viewModel.onRemoveTextClick() }
            }
        }
    }

    /**
     * Used for every sheet; each sheet was set up hidden with zero peek height.
     */
    private fun showBottomSheetFragment(bottomSheetView: View) {
        BottomSheetBehavior.from(bottomSheetView).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    internal fun hideTextSettingsBottomSheetFragment() =
        hideBottomSheetFragment(binding.bottomSheetFragmentTextSettings.root)

    internal fun showTextSettingsBottomSheetFragment() =
        showBottomSheetFragment(binding.bottomSheetFragmentTextSettings.root)

    private fun hideAddSignBottomSheetFragment() =
        hideBottomSheetFragment(binding.bottomSheetFragmentAddSign.root)

    internal fun showAddSignBottomSheetFragment() =
        showBottomSheetFragment(binding.bottomSheetFragmentAddSign.root)

    /**
     * Collapsing with peekHeight 0 leaves no part of the sheet on screen, while setup uses
     * STATE_HIDDEN.
     */
    internal fun hideBottomSheetFragment(view: View) {
        BottomSheetBehavior.from(view).apply {
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Needs an attached context; when there is none, nothing starts.
     */
    private fun startRecognizedTextActivity(recognizedText: String) {
        context?.let {
            startActivity(RecognizedTextActivity.createStartIntent(it, recognizedText))
        }
    }

    /**
     * Shows loading only inside DocumentActivity, on its loading overlay.
     */
    private fun <T> setLoadingFromResult(result: LoadableResult<T>) {
        (activity as? DocumentActivity)?.run {
            // The activity's own setLoadingFromResult drives its viewLoading overlay from the
            // result state.
            this.setLoadingFromResult(
                this.binding.viewLoading.root,
                result
            )
        }
    }

    /**
     * Registered under the export sheet's TAG on the activity's fragment manager.
     */
    internal fun showExportPagesDialogFragment() {
        activity?.let {
            ExportPagesBottomSheetDialogFragment.create()
                .show(it.supportFragmentManager, ExportPagesBottomSheetDialogFragment.TAG)
        }
    }

    /**
     * Deletes each top-level entry of the external cache directory. File.delete fails on a
     * non-empty folder, so nested files stay. Nothing happens without a context or an external
     * cache.
     */
    internal fun clearCache() {
        context?.let { context ->
            context.externalCacheDir?.let { cache ->
                cache.absolutePath?.let { path ->
                    File(path).listFiles()?.forEach { file ->
                        file.delete()
                    }
                }
            }
        }
    }
}
