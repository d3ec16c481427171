/*
 * Shows a bottom sheet of actions for one file or folder path and reports the chosen action
 * through a view model scoped to the host activity, so the screen that opened the sheet can
 * observe the same instance. The path arrives in the arguments bundle built by create and is
 * turned into a File in setupLayout. Share and delete clicks fire their own event and then the
 * close event, whose observer here dismisses the sheet.
 */
package com.syvofen.camerascanner.ui.main.filefolderoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.syvofen.camerascanner.databinding.DialogFragmentFileFolderOptionsBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.ui.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import javax.inject.Inject

class FileFolderOptionsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<DialogFragmentFileFolderOptionsBinding>() {

    private lateinit var file: File

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Resolved once, on first use, and null while the fragment has no activity, so every use goes
     * through a safe call.
     */
    private val sharedViewModel by lazy {
        activity?.let {
            ViewModelProvider(
                it,
                viewModelFactory
            ).get(FileFolderOptionsViewModel::class.java)
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater) =
        DialogFragmentFileFolderOptionsBinding.inflate(inflater)

    override fun viewModelSubscribe() {
        sharedViewModel?.onCloseClickLiveData?.let { observe(it) { it.ifNotHandledNullable { dismiss() } } }
    }

    override fun setupLayout() = with(binding) {

        arguments?.getString(EXTRA_FILE_FOLDER_PATH)?.let {
            file = File(it)
        }

        // Share is offered only for regular files, so directories and paths that do not exist hide
        // it.
        textViewShare.visibility = if (file.isFile) View.VISIBLE else View.GONE

        textViewShare.setOnClickListener {
            sharedViewModel?.run {
                onShareClick(file)
                onCloseClick()
            }
        }

        textViewDelete.setOnClickListener {
            sharedViewModel?.run {
                onDeleteClick(file)
                onCloseClick()
            }
        }
        buttonCancel.setOnClickListener { sharedViewModel?.onCloseClick() }
    }

    companion object {

        const val TAG = "FileFolderOptionsBottomSheetDialogFragment"

        private const val EXTRA_FILE_FOLDER_PATH =
            "com.syvofen.bestscanner.extras.EXTRA_FILE_FOLDER_PATH"

        fun create(fileFolderPath: String): BottomSheetDialogFragment =
            FileFolderOptionsBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_FILE_FOLDER_PATH, fileFolderPath)
                }
            }
    }
}
