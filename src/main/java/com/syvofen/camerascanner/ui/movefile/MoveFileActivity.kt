/*
 * Lets the user browse folders under the app's external files directory and move a given set of
 * files into the chosen one. The intent's extras give the starting folder and the files to move.
 * setupLayout reads them, asks MoveFileViewModel to load that folder and routes clicks to the view
 * model. viewModelSubscribe then turns the view model's LiveData into the folder list, the path
 * bar, the Move button state and the results of moving files or creating a folder. A new folder's
 * name comes from the create-folder dialog through the shared CreateFolderViewModel.
 */
package com.syvofen.camerascanner.ui.movefile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.databinding.ActivityMoveFileBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.emptyString
import com.syvofen.camerascanner.extensions.showToast
import com.syvofen.camerascanner.ui.base.BaseViewBindingActivity
import com.syvofen.camerascanner.ui.createfolder.CreateFolderBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.createfolder.CreateFolderViewModel
import com.syvofen.camerascanner.ui.main.PathAdapter
import java.io.File
import javax.inject.Inject

class MoveFileActivity: BaseViewBindingActivity<ActivityMoveFileBinding>() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily, so the injected factory is read on first use rather than at construction,
     * when the lateinit field is not yet set.
     */
    private val viewModel: MoveFileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MoveFileViewModel::class.java]
    }
    /**
     * Scoped to this activity; its onAddFolderClickLiveData delivers the name entered in the
     * create-folder dialog.
     */
    private val createFolderSharedViewModel: CreateFolderViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateFolderViewModel::class.java]
    }
    private val folderAdapter = FolderAdapter()
    private val pathAdapter = PathAdapter()
    /**
     * Holds the starting folder from the intent and is not changed by navigation, so it stays the
     * reference the Move button is compared against.
     */
    private var currentPath = emptyString()
    /**
     * Assigned only when the intent carries the paths extra; the folder filter and the move
     * handler both read it.
     */
    internal lateinit var filesForMoving: List<File>

    /**
     * Destination paths are built by appending the joined path list here; with the list ["Docs",
     * "Work"] the result is rootPath + "Docs/Work".
     */
    internal val rootPath: String by lazy { this.getExternalFilesDir(null)?.path.plus("/") }

    companion object {
        private const val EXTRA_CURRENT_PATH = "com.syvofen.bestscanner.EXTRA_CURRENT_PATH"
        private const val EXTRA_FILES_PATHS_FOR_MOVING = "com.syvofen.bestscanner.EXTRA_FILES_FOR_MOVING"

        /**
         * The list is sent as an array because setupLayout reads it back with getStringArrayExtra.
         */
        fun createStartIntent(context: Context, currentFolderPath: String, filesPathsForMoving: List<String>): Intent {
            return Intent(context, MoveFileActivity::class.java).apply {
                putExtra(EXTRA_CURRENT_PATH, currentFolderPath)
                putExtra(EXTRA_FILES_PATHS_FOR_MOVING, filesPathsForMoving.toTypedArray())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupLayout()
        viewModelSubscribe()
    }

    override fun setupViewBinding(inflater: LayoutInflater): ActivityMoveFileBinding =
        ActivityMoveFileBinding.inflate(inflater)

    override fun setupLayout() = binding.run {
        setStatusBarColor(true)

        //get all data from intent
        intent.getStringExtra(EXTRA_CURRENT_PATH)?.let {
            currentPath = it
        }
        intent.getStringArrayExtra(EXTRA_FILES_PATHS_FOR_MOVING)?.let {
            filesForMoving = it.map { path -> File(path) }
        }

        // Results arrive through filesAndFoldersLiveData and currentPathListLiveData, observed in
        // viewModelSubscribe.
        viewModel.getCurrentFolder(currentPath)

        //set on items click listener
        textViewCancel.setOnClickListener {
            viewModel.onCloseClick()
        }
        textViewMove.setOnClickListener {
            viewModel.onMoveClick()
        }

        //set folder adapter for recyclerView
        recyclerViewFileExplorer.apply {
            adapter = folderAdapter.also {
                // Tapping a folder navigates into it by loading its path.
                it.onClickListener = { folder -> viewModel.getCurrentFolder(folder.path) }
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        //set path adapter for recyclerView
        recyclerViewCurrentPath.apply {
            adapter = pathAdapter.also {
                // Tapping a segment of the path bar loads that folder.
                it.setOnClickListener { selectedFolder -> viewModel.getCurrentFolder(selectedFolder) }
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        buttonAddFolder.setOnClickListener {
            viewModel.onCreateFolderClick()
        }
    }

    override fun viewModelSubscribe() = viewModel.run {
        observe(createFolderResultLiveData) { result ->
            binding.viewLoading.root.setLoadingFromResult(result)
            // Loading only drives the overlay; an error shows a toast.
            if (result !is LoadableResult.Loading) {
                when (result) {
                    is LoadableResult.Error -> showToast(getString(R.string.create_folder_failed))
                    is LoadableResult.Success -> {
                        // RESULT_OK is set even if the move is later cancelled, since the caller's
                        // folders did change; the reload makes the new folder appear.
                        setResult(RESULT_OK)
                        viewModel.reloadCurrentFolder()
                    }
                    else -> {}
                }
            }
        }

        // On error the overlay is cleared but the screen stays open so the user can try again.
        observe(moveFilesResultLiveData) { result ->
            binding.viewLoading.root.setLoadingFromResult(result)
            if (result is LoadableResult.Success) {
                setResult(RESULT_OK)
                finish()
            }
        }

        observe(filesAndFoldersLiveData) { filesAndFolders ->
            //show only folders that are not themselves being moved
            // Matching is by File equality, so a moved folder is hidden only when its path string
            // equals the one given in the intent.
            val foldersToDisplay = filesAndFolders.filter {
                // Only directories are listed, since only a folder can be a destination.
                it.isDirectory && !filesForMoving.contains(it)
            }
            folderAdapter.setFolders(foldersToDisplay)
            binding.viewEmptyStateFolder.root.visibility =
                if (foldersToDisplay.isEmpty()) View.VISIBLE else View.GONE
        }
        observe(currentPathListLiveData) { pathList ->
            pathAdapter.setPath(pathList)
            binding.recyclerViewCurrentPath
                .scrollToPosition(pathList.lastIndex)
            // Moving into the folder the files came from is blocked: with rootPath "/x/files/",
            // the list ["A"] and currentPath "/x/files/A", Move is disabled.
            binding.textViewMove.isEnabled =
                (rootPath + pathList.joinToString("/")) != currentPath
        }

        // One-shot events fire once, so a configuration change does not reopen the dialog or
        // repeat a move.
        observe(onCreateFolderClickLiveData) { event ->
            event.ifNotHandledNullable { showCreateFolderDialog() }
        }
        observe(onMoveClickLiveData) { event ->
            event.ifNotHandledNullable {
                // The destination comes from the path list currently shown, not from currentPath;
                // if no path list has been published yet, nothing is moved.
                currentPathListLiveData.value?.let { list ->
                    val path = rootPath + list.joinToString("/")
                    viewModel.moveFiles(filesForMoving, path)
                }
            }
        }
        observe(onCloseClickLiveData) { event ->
            event.ifNotHandledNullable {
                finish()
            }
        }


        // The folder is created inside the folder currently shown, and nothing is created until a
        // path list exists.
        observe(createFolderSharedViewModel.onAddFolderClickLiveData) { event ->
            event.ifNotHandledNotNull { folderName ->
                currentPathListLiveData.value?.let { list ->
                    viewModel.createFolder(rootPath + list.joinToString("/"), folderName)
                }
            }
        }
    }

    internal fun showCreateFolderDialog() = CreateFolderBottomSheetDialogFragment.create()
        .show(supportFragmentManager, CreateFolderBottomSheetDialogFragment.TAG)



}
