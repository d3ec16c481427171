/*
 * A bottom sheet where the user picks files from a given set of paths and shares them as JPEG or
 * PDF. The paths come in through the arguments built by create and are loaded through a view model
 * scoped to the activity. When loading succeeds, the view model builds the selectable items and
 * resets the selection. Taps in the adapter go to changeSelecting, and observers copy the
 * resulting lists into the recycler, progress bar, counter and share buttons. The view model
 * outlives the sheet, so onDismiss clears its selection, items and load results.
 */
package com.syvofen.camerascanner.ui.export.files

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.databinding.DialogFragmentExportFilesBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.showToast
import com.syvofen.camerascanner.ui.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class ExportFilesBottomSheetDialogFragment : BaseBottomSheetDialogFragment<DialogFragmentExportFilesBinding>() {

    companion object {
        private const val EXTRA_FILE_PATHS = "com.syvofen.bestscanner.EXTRA_FILE_PATHS"

        const val TAG = "ExportFilesBottomSheetDialogFragment"

        /**
         * The paths travel as a string array in the arguments, so they survive the fragment being
         * recreated.
         */
        fun create(filePaths: List<String>): BottomSheetDialogFragment {
            return ExportFilesBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArray(EXTRA_FILE_PATHS, filePaths.toTypedArray())
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so the activity and this sheet share one instance. It is resolved on
     * first use, so viewModelFactory must already be injected by then. With no activity it is
     * null, and every call through it becomes a no-op.
     */
    private val sharedViewModel by lazy {
        activity?.run {
            ViewModelProvider(this, viewModelFactory)[ExportFilesViewModel::class.java]
        }
    }

    /**
     * Filled from the arguments in setupLayout, then used again once loading succeeds to build the
     * items.
     */
    private val filePaths = mutableListOf<String>()
    private val exportFilesAdapter = ExportFilesAdapter()

    override fun setupViewBinding(inflater: LayoutInflater): DialogFragmentExportFilesBinding {
        return DialogFragmentExportFilesBinding.inflate(inflater)
    }

    /**
     * The shared view model would otherwise keep this session's selection and load state, and the
     * next sheet opened in the same activity would start with them.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sharedViewModel?.apply {
            clearSelectedFiles()
            clearSelectableFileItems()
            resetLoadableResults()
        }
    }

    override fun viewModelSubscribe() {
        sharedViewModel?.let { viewModel ->
            observe(viewModel.loadPagesFromFilesResultLiveData) { result ->
                if (result is LoadableResult.Loading) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.recyclerViewPages.visibility = View.GONE
                } else if (result is LoadableResult.Error) {
                    // Nothing will load: the progress bar goes and the user is told.
                    binding.progressBar.visibility = View.GONE
                    showToast(getString(R.string.open_file_error))
                } else if (result is LoadableResult.Success) {
                    // Items are built only after a successful load, and the selection is reset so
                    // it matches the fresh items.
                    viewModel.getSelectableFileItems(filePaths)
                    viewModel.clearSelectedFiles()
                }
            }

            observe(viewModel.onCloseClickLiveData) { event ->
                event.ifNotHandledNullable {
                    dismiss()
                }
            }

            // One selected count drives both the counter text and both share buttons. With zero
            // files selected, both buttons are disabled.
            observe(viewModel.getSelectedFilePathsLiveData()) { selectedFiles ->
                binding.textViewSelectedPagesCount.text = getString(
                    R.string.selected_files_count_placeholder,
                    selectedFiles.size
                )
                binding.buttonSharePdf.isEnabled = selectedFiles.isNotEmpty()
                binding.buttonShareJpeg.isEnabled = selectedFiles.isNotEmpty()
            }

            // A null or empty list shows the progress bar and hides the recycler. A cleared list
            // therefore looks the same as a load still in progress.
            observe(viewModel.getSelectableFilePathItemsLiveData()) { selectableFileItems ->
                binding.progressBar.visibility = if (selectableFileItems.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.recyclerViewPages.visibility = if (selectableFileItems.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                exportFilesAdapter.setSelectableFileItems(selectableFileItems)
            }
        }
    }

    override fun setupLayout() {
        // Without this argument no load starts, and the progress bar may stay up.
        arguments?.getStringArray(EXTRA_FILE_PATHS)?.let { paths ->
            filePaths.addAll(paths)
            sharedViewModel?.loadPagesFromFiles(filePaths)
        }

        binding.imageButtonClose.setOnClickListener {
            sharedViewModel?.onCloseClick()
        }

        binding.textViewTitle.text = getString(R.string.export_files_title)

        binding.recyclerViewPages.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // The listener is set before the adapter is attached, so taps on the first rows are
            // not lost.
            exportFilesAdapter.onCheckedChangeListener = { file, isSelected ->
                sharedViewModel?.changeSelecting(file, isSelected)
            }

            adapter = exportFilesAdapter
        }

        // The share event is fired first. Dismissing then runs onDismiss, which clears the shared
        // selection and items.
        binding.buttonShareJpeg.setOnClickListener {
            sharedViewModel?.onShareAsJpegClick()
            dismiss()
        }
        binding.buttonSharePdf.setOnClickListener {
            sharedViewModel?.onShareAsPdfClick()
            dismiss()
        }
    }
}
