/*
 * Lets the user reorder a set of files by dragging, then merge them into one file with a chosen
 * name and merge option. The paths arrive as intent extras and become a list of File. The drag
 * handler reorders that list in place, and the same list is later passed to
 * MergeFilesViewModel.mergeFiles. Clicks go through the view model as one-shot events, and the
 * merge options dialog and save file dialog report back through shared view models. The steps run
 * in this order: Merge click, option chosen, name entered, merge started. Success closes the
 * screen with RESULT_OK; an error shows a toast and keeps the screen open.
 */
package com.syvofen.camerascanner.ui.mergefiles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.databinding.ActivityMergeFilesBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.emptyString
import com.syvofen.camerascanner.extensions.showToast
import com.syvofen.camerascanner.ui.base.BaseViewBindingActivity
import com.syvofen.camerascanner.ui.mergefiles.options.MergeOptionsBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.mergefiles.options.MergeOptionsViewModel
import com.syvofen.camerascanner.ui.savefile.SaveFileBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.savefile.SaveFileViewModel
import java.io.File
import java.util.Collections
import javax.inject.Inject

class MergeFilesActivity: BaseViewBindingActivity<ActivityMergeFilesBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        private const val EXTRA_CURRENT_PATH = "com.syvofen.bestscanner.EXTRA_CURRENT_PATH"
        private const val EXTRA_FILES_PATHS = "com.syvofen.bestscanner.EXTRA_FILES_PATHS"

        /**
         * Builds the launch intent, sending the path list as a String array because setupLayout
         * reads it back with getStringArrayExtra.
         */
        fun createStartIntent(
            context: Context,
            currentPath: String,
            filesPaths: List<String>
        ): Intent {
            return Intent(context, MergeFilesActivity::class.java).apply {
                putExtra(EXTRA_CURRENT_PATH, currentPath)
                putExtra(EXTRA_FILES_PATHS, filesPaths.toTypedArray())
            }
        }
    }

    /**
     * All three view models come from a ViewModelProvider tied to this activity, so each lazy
     * property returns the same instance for as long as the activity lives. Each is created only
     * on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: MergeFilesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MergeFilesViewModel::class.java)
    }

    private val mergeOptionsSharedViewModel: MergeOptionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MergeOptionsViewModel::class.java)
    }

    private val saveFileSharedViewModel: SaveFileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SaveFileViewModel::class.java)
    }

    private var currentPath: String = emptyString()

    private val filesForMergingAdapter = FilesForMergingAdapter()

    /**
     * Filled from the intent in setupLayout; setupRecyclerView and the merge call both use this
     * one list, so drag reordering decides the merge order.
     */
    private lateinit var files: List<File>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before anything else reads currentPath or files, because it loads them from the
        // intent that the recycler view setup and the later merge rely on.
        setupLayout()

        viewModelSubscribe()
    }

    override fun setupViewBinding(inflater: LayoutInflater) =
        ActivityMergeFilesBinding.inflate(inflater)

    override fun viewModelSubscribe() {
        viewModel.run {
            // Every result updates the loading overlay first; only Success and Error then trigger
            // a further action.
            observe(mergeFilesResultLiveData) { result ->
                binding.viewLoading.root.setLoadingFromResult(result)
                if (result is LoadableResult.Success) {
                    // Reports the finished merge to the caller before the screen closes.
                    setResult(RESULT_OK)
                    finish()
                }
                if (result is LoadableResult.Error) {
                    showToast(getString(R.string.merge_files_failed))
                }
            }
            observe(onCloseClickLiveData) {
                it.ifNotHandledNullable { finish() }
            }
            observe(onMergeClickLiveData) {
                it.ifNotHandledNullable { showMergeOptionsDialog() }
            }
            // Choosing a merge option opens the save dialog, where the user names the output file.
            observe(mergeOptionsSharedViewModel.getOnMergeOptionSelectedLiveData()) {
                it.ifNotHandledNotNull { showSaveFileDialog() }
            }
            observe(saveFileSharedViewModel.onSaveClickLiveData) { event ->
                event.ifNotHandledNotNull { fileName ->
                    // Merge with the option that was picked earlier in the merge options dialog
                    mergeOptionsSharedViewModel.getOnMergeOptionSelectedLiveData().value?.peekContent()?.let { mergeOption ->
                        mergeFiles(files, currentPath, fileName, mergeOption)
                    }
                }
            }
        }
    }

    override fun setupLayout() {
        // If the extra is missing, currentPath keeps its emptyString() default.
        intent.getStringExtra(EXTRA_CURRENT_PATH)?.let { currentPath = it }
        intent.getStringArrayExtra(EXTRA_FILES_PATHS)?.let { pathStringArray ->
            files = pathStringArray.asList().map { path -> File(path) }
        }

        binding.textViewMerge.setOnClickListener { viewModel.onMergeClick() }
        binding.textViewBack.setOnClickListener { viewModel.onCloseClick() }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerViewFilesForMerging.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            filesForMergingAdapter.setFiles(files)
            adapter = filesForMergingAdapter

            // Dragging is allowed only up and down; the swipe flags are 0, so onSwiped has nothing
            // to react to.
            ItemTouchHelper(object: ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Both positions are read before the swap. For example, dragging item 0 below
                    // item 1 gives from 0 and to 1, and after the swap the list order is file 1,
                    // file 0.
                    val from = viewHolder.adapterPosition
                    val to = target.adapterPosition

                    // The swap reorders the same list later passed to mergeFiles, and the adapter's
                    // copy with it, so the on-screen order is the merge order; each onMove step
                    // moves by one position, so repeated adjacent swaps add up to the full drag.
                    Collections.swap(files, from, to)
                    filesForMergingAdapter.moveFile(from, to)

                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { }

            }).attachToRecyclerView(binding.recyclerViewFilesForMerging)
        }
    }

    /**
     * Shown under the fragment's TAG; the activity picks up the user's choice from
     * mergeOptionsSharedViewModel in viewModelSubscribe.
     */
    private fun showMergeOptionsDialog() {
        MergeOptionsBottomSheetDialogFragment.create()
            .show(supportFragmentManager, MergeOptionsBottomSheetDialogFragment.TAG)
    }

    private fun showSaveFileDialog() {
        SaveFileBottomSheetDialogFragment.create()
            .show(supportFragmentManager, SaveFileBottomSheetDialogFragment.TAG)
    }

}
