/*
 * Runs the home screen of a file browser for scanned documents kept under the app's external files
 * folder. Clicks go to MainViewModel, and its LiveData streams come back to redraw the list, the
 * path bar, the loading view and the selection controls. Bottom-sheet dialogs report back through
 * view models scoped to this activity, and those reports turn into calls on MainViewModel.
 * Selection mode works by swapping the list's adapter and showing the selection bars, and
 * hideSelectableMenu undoes all of it. The folder being shown is always rebuilt as rootPath plus
 * the current path list joined with slashes.
 */
package com.syvofen.camerascanner.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.data.model.DisplayingType
import com.syvofen.camerascanner.data.model.DocumentOption
import com.syvofen.camerascanner.data.model.SortingType
import com.syvofen.camerascanner.databinding.ActivityMainBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.emptyString
import com.syvofen.camerascanner.extensions.showToast
import com.syvofen.camerascanner.extensions.subscribe
import com.syvofen.camerascanner.ui.base.BaseViewBindingActivity
import com.syvofen.camerascanner.ui.createfolder.CreateFolderBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.createfolder.CreateFolderViewModel
import com.syvofen.camerascanner.ui.deletefilefolder.DeleteFileFolderBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.deletefilefolder.DeleteFileFolderViewModel
import com.syvofen.camerascanner.ui.document.DocumentActivity
import com.syvofen.camerascanner.ui.export.files.ExportFilesBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.export.files.ExportFilesViewModel
import com.syvofen.camerascanner.ui.export.pages.ExportPagesBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.export.pages.ExportPagesViewModel
import com.syvofen.camerascanner.ui.main.filefolderoptions.FileFolderOptionsBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.main.filefolderoptions.FileFolderOptionsViewModel
import com.syvofen.camerascanner.ui.mergefiles.MergeFilesActivity
import com.syvofen.camerascanner.ui.movefile.MoveFileActivity
import com.syvofen.camerascanner.ui.settings.SettingsActivity
import com.syvofen.camerascanner.util.KeyBoardUtils
import com.syvofen.camerascanner.util.ShareUtil
import com.syvofen.documentscanner.common.utils.AdUtils
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import javax.inject.Inject

/**
 * Hosts the file explorer. It wires views to view models in setupLayout and connects LiveData to
 * views in viewModelSubscribe, and onCreate calls them in that order.
 */
class MainActivity : BaseViewBindingActivity<ActivityMainBinding>() {

    /**
     * Must be set before any of the lazy view models below is first read, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Every view model here is created with the activity as owner, so a fragment that asks the
     * activity's store for the same class gets the same instance. That shared instance is how the
     * dialogs' clicks reach this screen.
     */
    internal val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
    }

    private val deleteFileFolderSharedViewModel: DeleteFileFolderViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DeleteFileFolderViewModel::class.java]
    }

    private val fileFolderOptionsSharedViewModel: FileFolderOptionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FileFolderOptionsViewModel::class.java]
    }

    private val createFolderSharedViewModel: CreateFolderViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateFolderViewModel::class.java]
    }

    internal val exportPagesSharedViewModel: ExportPagesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ExportPagesViewModel::class.java]
    }

    internal val exportFilesSharedViewModel: ExportFilesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ExportFilesViewModel::class.java]
    }

    /**
     * Both are assigned in setupLayout, so nothing may touch them before onCreate reaches that
     * call.
     */
    private lateinit var fileFolderWithMenuAdapter: FileFolderWithMenuAdapter
    private lateinit var pathAdapter: PathAdapter
    /**
     * Used only in selection mode, when it replaces fileFolderWithMenuAdapter on the explorer
     * list. Its identity is also how the close-dialog observer tells whether selection mode is on.
     */
    internal val selectableFileFolderAdapter = SelectableFileFolderAdapter()

    /**
     * Holds the search-field subscription. showSearchEditText replaces it each time and
     * hideSearchEditText disposes it.
     */
    private var textChangesDisposable: Disposable? = null

    /**
     * Base of every folder path built here. With a path list of Scans and Work, the folder is
     * rootPath + "Scans/Work". An empty list gives rootPath itself.
     */
    internal val rootPath by lazy { "${getExternalFilesDir(null)?.path}/" }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity starts. It serves the document, move and merge screens alike.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On a successful return, files may have been added, moved or merged, so the
                // current folder is loaded again from the path list.
                viewModel.getCurrentPathListLiveData().value?.let { pathList ->
                    val currentFolder = rootPath + pathList.joinToString("/")
                    viewModel.getCurrentFolder(currentFolder)
                }
                // Leaves selection mode after a move or merge so stale selections don't outlive
                // the files they pointed at.
                hideSelectableMenu()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root must be set as content before setupLayout wires listeners onto its
        // child views.
        setContentView(binding.root)
        setupLayout()
        viewModelSubscribe()
    }

    override fun setupViewBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    /**
     * Attaches every click and toggle listener and creates both adapters. viewModelSubscribe
     * relies on fileFolderWithMenuAdapter and pathAdapter already existing here.
     */
    override fun setupLayout() {
        setStatusBarColor(isWhite = true)
        AdUtils.loadBannerAd(binding.adView)
        binding.apply {
            imageViewSearch.setOnClickListener {
                viewModel.onSearchClick()
            }
            imageViewSettings.setOnClickListener {
                viewModel.onSettingsClick()
            }
            // The toggle only reports its state. The view model's displaying type then comes back
            // through getDisplayingTypeLiveData, which swaps the layout manager.
            toggleButtonDisplaying.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setDisplayingType(if (isChecked) DisplayingType.GRID else DisplayingType.LIST)
            }
            // Checked means ascending order and unchecked means descending. The sorting itself is
            // left to the view model.
            toggleButtonSorting.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setSortingType(if (isChecked) SortingType.ASCENDING else SortingType.DESCENDING)
            }
            imageViewNewFolder.setOnClickListener {
                viewModel.onNewFolderClick()
            }
            imageViewSelecting.setOnClickListener {
                viewModel.onSelectingClick()
            }
            selectableMenuView.apply {
                onCancelClickListener = {
                    hideSelectableMenu()
                }
                // Keeps the adapter's checkboxes and the view model's selection in step. Checking
                // adds every listed item one by one, and unchecking clears the whole selection.
                onSelectAllCheckedChangeListener = { isChecked ->
                    selectableFileFolderAdapter.setAllSelected(isChecked)
                    viewModel.getFilesAndFoldersLiveData().value?.let { filesAndFolders ->
                        if (isChecked) {
                            filesAndFolders.forEach { file -> viewModel.addSelectedFile(file) }
                        } else {
                            viewModel.removeAllSelectedFiles()
                        }
                    }
                }
            }
            // Each single checkbox change is mirrored into the view model, whose selected-files
            // LiveData then updates the count and the action buttons.
            selectableFileFolderAdapter.onCheckedChangeListener = { isChecked, file ->
                if (isChecked) viewModel.addSelectedFile(file) else viewModel.removeSelectedFile(file)
            }
            fileFolderWithMenuAdapter = FileFolderWithMenuAdapter().also { adapter ->
                recyclerViewFileExplorer.apply {
                    // A tap on a folder navigates into it by path. A tap on a file opens it for
                    // editing through the result launcher.
                    adapter.onClickListener = { file ->
                        if (file.isDirectory) {
                            viewModel.getCurrentFolder(file.path)
                        } else {
                            startDocumentActivity(DocumentOption.EDIT_FILE, file)
                        }
                    }
                    // The overflow menu opens the options sheet for that one item. Its share and
                    // delete choices come back through fileFolderOptionsSharedViewModel.
                    adapter.onMenuClickListener = { fileFolder ->
                        showFileFolderOptionsDialog(fileFolder)
                    }
                    this.adapter = adapter
                }
            }
            // The breadcrumb bar. Tapping a segment hands that folder to getCurrentFolder, the
            // same call used to navigate into a folder.
            pathAdapter = PathAdapter().also { adapter ->
                recyclerViewCurrentPath.apply {
                    adapter.setOnClickListener { selectedFolder ->
                        viewModel.getCurrentFolder(selectedFolder)
                    }
                    this.adapter = adapter
                    // Horizontal, so deep paths scroll sideways, which the path observer relies on
                    // when it scrolls to the last item.
                    layoutManager = LinearLayoutManager(
                        this@MainActivity,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                }
            }
            buttonNewScan.setOnClickListener {
                viewModel.onNewScanClick()
            }
            // Actions on the current selection. Share, move and merge read the selected list
            // directly, while delete goes through the view model so the confirmation dialog is
            // shown first.
            bottomSheetFragmentSelection.apply {
                buttonShare.setOnClickListener {
                    // Only paths are passed to the export sheet. Its choice returns through
                    // exportFilesSharedViewModel.
                    viewModel.getSelectedFilesLiveData().value?.let { filesForExport ->
                        showExportFilesDialogFragment(filesForExport.map { it.path })
                    }
                }
                buttonMoveTo.setOnClickListener {
                    viewModel.getSelectedFilesLiveData().value?.let { filesForMoving -> startMoveFileActivity(filesForMoving) }
                }
                buttonMerge.setOnClickListener {
                    viewModel.getSelectedFilesLiveData().value?.let { filesForMerging -> startMergeFilesActivity(filesForMerging) }
                }
                buttonDelete.setOnClickListener {
                    viewModel.onDeleteClick()
                }
            }
        }
    }

    /**
     * Connects MainViewModel's streams to the views, then the dialog view models' streams to
     * actions on MainViewModel. It ends the first block by loading the starting folder.
     */
    override fun viewModelSubscribe() {
        viewModel.apply {
            // Every result stream first drives the shared loading overlay, then reacts to the
            // final state. Loading needs nothing beyond the overlay.
            observe(getDeleteFilesResultLiveData()) { result ->
                binding.viewLoading.root.setLoadingFromResult(result)
                when (result) {
                    is LoadableResult.Loading -> {
                    }
                    is LoadableResult.Error -> {
                        showToast(getString(R.string.delete_files_or_folders_failed))
                    }
                    is LoadableResult.Success -> {
                        // After a delete, the folder is reloaded and selection mode is left, which
                        // also clears the selected list.
                        viewModel.reloadCurrentFolder()
                        hideSelectableMenu()
                    }
                }
            }
            // Only the folder listing is refreshed here, because creating a folder never enters
            // selection mode.
            observe(getCreateFolderResultLiveData()) { result ->
                binding.viewLoading.root.setLoadingFromResult(result)
                when (result) {
                    is LoadableResult.Loading -> {
                    }
                    is LoadableResult.Error -> {
                        showToast(getString(R.string.create_folder_failed))
                    }
                    is LoadableResult.Success -> {
                        viewModel.reloadCurrentFolder()
                    }
                }
            }
            observeOwnResult(getCreateTempPdfFileResultLiveData()) { result ->
                binding.viewLoading.root.setLoadingFromResult(result)
                when (result) {
                    is LoadableResult.Loading -> {
                    }
                    is LoadableResult.Error -> {
                        showToast(getString(R.string.create_temp_pdf_file_failed))
                    }
                    is LoadableResult.Success -> {
                        // On success the result carries the temporary PDF, which is handed
                        // straight to a share intent.
                        startActivity(ShareUtil.createShareIntent(this@MainActivity, result.data))
                    }
                }
            }
            // The search icon toggles: the field's current visibility decides whether to open or
            // close it.
            observe(getOnSearchClickLiveData()) { event ->
                event.ifNotHandledNullable {
                    if (binding.editTextSearch.visibility == View.VISIBLE) {
                        hideSearchEditText()
                    } else {
                        showSearchEditText()
                    }
                }
            }
            observe(getOnSettingsClickLiveData()) { event ->
                event.ifNotHandledNullable {
                    startSettingsActivity()
                }
            }
            // Both adapters get the same list, so switching modes shows the same items. Selecting
            // is disabled on an empty folder, since there would be nothing to select.
            observe(getFilesAndFoldersLiveData()) { filesAndFolders ->
                fileFolderWithMenuAdapter.setFilesAndFolders(filesAndFolders)
                selectableFileFolderAdapter.setFilesAndFolders(filesAndFolders)
                binding.viewEmptyStateFolder.root.visibility =
                    if (filesAndFolders.isEmpty()) View.VISIBLE else View.GONE
                binding.imageViewSelecting.isEnabled = filesAndFolders.isNotEmpty()
            }
            // Scrolling to the last entry keeps the deepest folder of a long path in view.
            observe(getCurrentPathListLiveData()) { pathList ->
                pathAdapter.setPath(pathList)
                binding.recyclerViewCurrentPath.scrollToPosition(pathList.lastIndex)
            }
            // Layout manager and adapters are updated together so grid or list cells match the
            // active layout.
            observe(getDisplayingTypeLiveData()) { displayingType ->
                changeFileExplorerViewType(displayingType)
                fileFolderWithMenuAdapter.setDisplayingType(displayingType)
                selectableFileFolderAdapter.setDisplayingType(displayingType)
            }
            observe(getOnNewScanClickLiveData()) { event ->
                event.ifNotHandledNullable {
                    startDocumentActivity(DocumentOption.NEW_FILE)
                }
            }
            observe(getOnNewFolderClickLiveData()) { event ->
                event.ifNotHandledNullable {
                    showCreateFolderDialog()
                }
            }
            // Enters selection mode: it hides the normal menu and breadcrumbs, swaps in the
            // selectable adapter, shows the selection bars, and blocks new scans until
            // hideSelectableMenu re-enables them.
            observe(getOnSelectingClickLiveData()) { event ->
                event.ifNotHandledNullable {
                    binding.layoutDefaultMenu.visibility = View.GONE
                    binding.recyclerViewFileExplorer.adapter = selectableFileFolderAdapter
                    binding.bottomSheetFragmentSelection.root.visibility = View.VISIBLE
                    binding.selectableMenuView.show()
                    binding.recyclerViewCurrentPath.visibility = View.GONE
                    binding.buttonNewScan.isEnabled = false
                }
            }
            observe(getOnDeleteClickLiveData()) { event ->
                event.ifNotHandledNullable {
                    showDeleteFileFolderDialog()
                }
            }
            // The button rules follow the selection. With two PDF files chosen, all four buttons
            // are enabled. With a single file, merge is off. A file plus a folder turns off share
            // and merge but leaves move and delete on. An empty selection disables all four.
            observe(getSelectedFilesLiveData()) { selectedFiles ->
                binding.selectableMenuView.setSelectedCount(selectedFiles.size)
                binding.bottomSheetFragmentSelection.apply {
                    buttonShare.isEnabled =
                        selectedFiles.firstOrNull { it.isDirectory } == null && selectedFiles.isNotEmpty()
                    buttonMoveTo.isEnabled = selectedFiles.isNotEmpty()
                    buttonMerge.isEnabled =
                        selectedFiles.size > 1 && selectedFiles.all { it.isFile }
                    buttonDelete.isEnabled = selectedFiles.isNotEmpty()
                }
            }

            // Loads the starting folder once all observers above are attached.
            getCurrentFolder()
        }

        // Confirmation from the delete dialog removes whatever is currently selected. That is
        // either the selection-mode choice or the single item added by the options sheet.
        observe(deleteFileFolderSharedViewModel.onDeleteClickLiveData) { event ->
            event.ifNotHandledNullable {
                viewModel.getSelectedFilesLiveData().value?.let { filesForDeleting ->
                    viewModel.deleteFiles(filesForDeleting)
                }
            }
        }
        // Sharing one file from its options sheet opens the page-export sheet for that file's
        // path.
        observe(fileFolderOptionsSharedViewModel.onShareClickLiveData) { event ->
            event.ifNotHandledNotNull { file ->
                showExportPagesDialogFragment(file.path)
            }
        }
        // Closing the delete dialog outside selection mode ends a single-item delete, so a
        // cancelled one leaves nothing selected.
        observe(deleteFileFolderSharedViewModel.onCloseClickLiveData) {
            if (binding.recyclerViewFileExplorer.adapter != selectableFileFolderAdapter) viewModel.removeAllSelectedFiles()
        }
        // A single-item delete reuses the selection path: the file is added to the selected list,
        // so the confirmation handler above deletes just that item.
        observe(fileFolderOptionsSharedViewModel.onDeleteClickLiveData) { event ->
            event.ifNotHandledNotNull { file ->
                viewModel.addSelectedFile(file)
                showDeleteFileFolderDialog()
            }
        }
        // The new folder is created inside the folder now shown, rebuilt from rootPath and the
        // path list.
        observe(createFolderSharedViewModel.onAddFolderClickLiveData) { event ->
            event.ifNotHandledNotNull { folderName ->
                viewModel.getCurrentPathListLiveData().value?.let { pathList ->
                    viewModel.createFolder(rootPath + pathList.joinToString("/"), folderName)
                }
            }
        }
        // Answers from the page-export sheet, which is opened for one file from its options menu.
        exportPagesSharedViewModel.apply {
            observe(getOnShareAsPdfClickLiveData()) { event ->
                event.ifNotHandledNullable {
                    exportPagesSharedViewModel.getSelectedFilePathsLiveData().value?.let { selectedFilePaths ->
                        clearSelectedFiles()
                        viewModel.createTempPdfFile(selectedFilePaths)
                    }
                }
            }
            // JPEG sharing here passes the chosen paths straight through as files.
            observe(getOnShareAsJpegClickLiveData()) { event ->
                event.ifNotHandledNullable {
                    exportPagesSharedViewModel.getSelectedFilePathsLiveData().value?.let { selectedFilePaths ->
                        val filesForExport = selectedFilePaths.map { filePath ->
                            File(filePath)
                        }
                        startActivity(ShareUtil.createShareIntent(this@MainActivity, filesForExport))
                    }
                }
            }
        }
        // Answers from the file-export sheet, which is opened from the selection bar with the
        // selected paths.
        exportFilesSharedViewModel.apply {
            observe(getOnShareAsPdfClickLiveData()) { event ->
                event.ifNotHandledNullable {
                    exportFilesSharedViewModel.getSelectedFilePathsLiveData().value?.let { selectedFilePaths ->
                        val filesForSharingPdf = selectedFilePaths.map { filePath ->
                            File(filePath)
                        }
                        startActivity(ShareUtil.createShareIntent(this@MainActivity, filesForSharingPdf))
                    }
                }
            }
            // Each selected document's JPEGs are looked up in a cache folder named after it, not
            // taken from the document itself.
            observe(getOnShareAsJpegClickLiveData()) { event ->
                event.ifNotHandledNullable {
                    exportFilesSharedViewModel.getSelectedFilePathsLiveData().value?.let { selectedFilePaths ->
                        val filesForSharingJpeg = arrayListOf<File>()
                        selectedFilePaths.map { filePath ->
                            File(filePath)
                        }.forEach { file ->
                            val path = externalCacheDir?.path + "/" + file.nameWithoutExtension
                            // listFiles returns null when the path isn't a readable directory. The
                            // safe call then skips that document, so it adds no pages.
                            File(path).listFiles()?.forEach { jpegFile ->
                                filesForSharingJpeg.add(jpegFile)
                            }
                        }
                        startActivity(ShareUtil.createShareIntent(this@MainActivity, filesForSharingJpeg))
                    }
                }
            }
        }
    }

    internal fun startSettingsActivity() {
        startActivity(SettingsActivity.createStartIntent(this))
    }

    /**
     * Opens the document screen in the current folder through the result launcher, so a successful
     * return reloads the listing. Nothing is launched while the path list has no value.
     */
    private fun startDocumentActivity(documentOption: DocumentOption, file: File? = null) {
        viewModel.getCurrentPathListLiveData().value?.let { pathList ->
            val currentFolder = rootPath + pathList.joinToString("/")
            activityResultLauncher.launch(
                DocumentActivity.createStartIntent(
                    this,
                    documentOption,
                    currentFolder,
                    file?.path.toString()
                )
            )
        }
    }

    internal fun showCreateFolderDialog() {
        CreateFolderBottomSheetDialogFragment.create()
            .show(supportFragmentManager, CreateFolderBottomSheetDialogFragment.TAG)
    }

    /**
     * Passes the current folder as the source and the selected paths. A successful result reloads
     * the listing and leaves selection mode.
     */
    private fun startMoveFileActivity(selectedFiles: List<File>) {
        viewModel.getCurrentPathListLiveData().value?.let { pathList ->
            val oldPath = rootPath + pathList.joinToString("/")
            activityResultLauncher.launch(
                MoveFileActivity.createStartIntent(this, oldPath, selectedFiles.map { it.path })
            )
        }
    }

    /**
     * Restores the default screen, undoing each change made on entering selection mode, and clears
     * the selection in both the view model and the adapter.
     */
    private fun hideSelectableMenu() {
        binding.selectableMenuView.hide()
        viewModel.removeAllSelectedFiles()
        binding.layoutDefaultMenu.visibility = View.VISIBLE
        binding.recyclerViewFileExplorer.adapter = fileFolderWithMenuAdapter
        binding.bottomSheetFragmentSelection.root.visibility = View.GONE
        binding.recyclerViewCurrentPath.visibility = View.VISIBLE
        binding.buttonNewScan.isEnabled = true
        // Needed on top of removeAllSelectedFiles because the adapter keeps its own checkbox
        // state.
        selectableFileFolderAdapter.setAllSelected(false)
    }

    /**
     * The merge button is enabled only for two or more plain files, so this always receives at
     * least two entries.
     */
    private fun startMergeFilesActivity(filesForMerging: List<File>) {
        viewModel.getCurrentPathListLiveData().value?.let { pathList ->
            val oldPath = rootPath + pathList.joinToString("/")
            activityResultLauncher.launch(
                MergeFilesActivity.createStartIntent(
                    this,
                    oldPath,
                    filesForMerging.map { it.path })
            )
        }
    }

    /**
     * Opens search mode: it swaps the title for the field, hides the breadcrumbs and turns the
     * search icon into a close icon.
     */
    internal fun showSearchEditText() {
        binding.textViewTitle.visibility = View.GONE
        binding.editTextSearch.also { editText ->
            editText.visibility = View.VISIBLE
            editText.requestFocus()
            KeyBoardUtils.showKeyBoard(editText.context, editText)
            // Every text change from the field runs a search through the view model until the
            // subscription is disposed.
            textChangesDisposable = editText.subscribe { letters ->
                viewModel.searchFiles(letters)
            }
        }
        binding.recyclerViewCurrentPath.visibility = View.GONE
        binding.imageViewSearch.setImageResource(R.drawable.ic_baseline_close_21)
    }

    /**
     * Leaves search mode. It clears and hides the field and stops the text subscription.
     */
    internal fun hideSearchEditText() {
        binding.textViewTitle.visibility = View.VISIBLE
        binding.editTextSearch.also { editText ->
            editText.visibility = View.GONE
            editText.setText(emptyString())
            KeyBoardUtils.hideKeyBoard(editText.context, editText)
            textChangesDisposable?.dispose()
        }
        binding.recyclerViewCurrentPath.visibility = View.VISIBLE
        // Reloading replaces the search results with the normal contents of the current folder.
        viewModel.reloadCurrentFolder()
        binding.imageViewSearch.setImageResource(R.drawable.ic_search)
    }

    /**
     * List mode uses a vertical linear layout with no side padding. Grid mode uses three vertical
     * columns with start and end padding from dimension resources, which line up the outer
     * columns.
     */
    private fun changeFileExplorerViewType(displayingType: DisplayingType) {
        binding.recyclerViewFileExplorer.apply {
            layoutManager = when (displayingType) {
                DisplayingType.LIST -> {
                    LinearLayoutManager(
                        this@MainActivity,
                        RecyclerView.VERTICAL,
                        false
                    )
                }
                DisplayingType.GRID -> {
                    GridLayoutManager(
                        this@MainActivity,
                        3,
                        RecyclerView.VERTICAL,
                        false
                    )
                }
            }
            // The padding is set on every switch, so going back to list mode resets both sides to
            // zero.
            setPadding(
                if (displayingType == DisplayingType.GRID) resources.getDimensionPixelSize(
                    R.dimen.files_grid_first_column_start_margin
                ) else 0,
                0,
                if (displayingType == DisplayingType.GRID) resources.getDimensionPixelSize(
                    R.dimen.files_grid_third_column_end_margin
                ) else 0,
                0
            )
        }
    }

    /**
     * The sheet's delete and close clicks come back through deleteFileFolderSharedViewModel and
     * are handled in viewModelSubscribe.
     */
    internal fun showDeleteFileFolderDialog() {
        DeleteFileFolderBottomSheetDialogFragment.create()
            .show(
                supportFragmentManager,
                DeleteFileFolderBottomSheetDialogFragment.TAG
            )
    }

    /**
     * Passes only the path. The sheet's share and delete choices arrive as a File through
     * fileFolderOptionsSharedViewModel.
     */
    private fun showFileFolderOptionsDialog(file: File) {
        FileFolderOptionsBottomSheetDialogFragment.create(file.path)
            .show(supportFragmentManager, FileFolderOptionsBottomSheetDialogFragment.TAG)
    }

    /**
     * Opened for one file, either from its options menu or from outside this class, since the
     * method is internal.
     */
    internal fun showExportPagesDialogFragment(filePath: String) {
        ExportPagesBottomSheetDialogFragment.create(filePath).show(supportFragmentManager,
            ExportPagesBottomSheetDialogFragment.TAG
        )
    }

    /**
     * Receives the selected paths. The PDF and JPEG choices are handled by the
     * exportFilesSharedViewModel observers.
     */
    private fun showExportFilesDialogFragment(filePaths: List<String>) {
        ExportFilesBottomSheetDialogFragment.create(filePaths).show(supportFragmentManager,
            ExportFilesBottomSheetDialogFragment.TAG
        )
    }

    companion object {
        /**
         * Gives callers an intent that opens this screen.
         */
        fun createStartIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }
}
