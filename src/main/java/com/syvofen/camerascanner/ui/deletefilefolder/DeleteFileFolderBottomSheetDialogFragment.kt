/*
 * Shows a delete confirmation bottom sheet whose Cancel and Delete buttons, and any cancel
 * gesture, talk to a DeleteFileFolderViewModel shared through the host activity. Clicks only fire
 * events on that view model. The sheet closes itself only when it observes the close event coming
 * back, so every way of closing runs through one path.
 */
package com.syvofen.camerascanner.ui.deletefilefolder

import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.syvofen.camerascanner.databinding.DialogFragmentDeleteFileFolderBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.ui.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class DeleteFileFolderBottomSheetDialogFragment: BaseBottomSheetDialogFragment<DialogFragmentDeleteFileFolderBinding>() {

    companion object {
        const val TAG = "DeleteFileFolderBottomSheetDialogFragment"

        /**
         * Returns the sheet, typed as its material base class and built with no arguments.
         */
        fun create(): BottomSheetDialogFragment {
            return DeleteFileFolderBottomSheetDialogFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, not the fragment, so anything that asks the activity's provider for
     * this class gets the same instance, and that is how clicks here reach it.
     */
    private val sharedViewModel: DeleteFileFolderViewModel? by lazy {
        activity?.let {
            ViewModelProvider(
                it,
                viewModelFactory
            )[DeleteFileFolderViewModel::class.java]
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater): DialogFragmentDeleteFileFolderBinding {
        return DialogFragmentDeleteFileFolderBinding.inflate(inflater)
    }

    override fun viewModelSubscribe() {
        sharedViewModel?.onCloseClickLiveData?.let {
            observe(it) { event ->
                event.ifNotHandledNullable {
                    dismiss()
                }
            }
        }
    }

    // Back, a tap outside or a swipe down cancels the sheet like its Cancel button.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sharedViewModel?.onCloseClick()
    }

    override fun setupLayout() {
        binding.buttonCancel.setOnClickListener {
            sharedViewModel?.onCloseClick()
        }
        // The delete event is fired before the close event that leads to the dismiss.
        binding.buttonDelete.setOnClickListener {
            sharedViewModel?.onDeleteClick()
            sharedViewModel?.onCloseClick()
        }
    }
}
