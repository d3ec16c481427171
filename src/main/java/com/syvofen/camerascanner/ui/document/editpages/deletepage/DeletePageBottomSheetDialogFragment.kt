/*
 * Bottom sheet that asks the user to confirm deleting one page, whose index arrives through the
 * arguments set by create. It uses a DeletePageViewModel scoped to the host activity, so the
 * delete and close events are shared with anything else that gets that ViewModel from the same
 * activity. Delete fires the delete event with the index and then the close event. Observing the
 * close event dismisses the sheet. viewModelFactory must be injected before sharedViewModel is
 * first read.
 */
package com.syvofen.camerascanner.ui.document.editpages.deletepage

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.syvofen.camerascanner.databinding.DialogFragmentDeletePageBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.ui.base.BaseBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.base.OneShotEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class DeletePageBottomSheetDialogFragment : BaseBottomSheetDialogFragment<DialogFragmentDeletePageBinding>() {

    companion object {
        private const val EXTRA_PAGE_INDEX = "com.syvofen.bestscanner.extras.EXTRA_PAGE_INDEX"
        const val TAG = "DeletePageBottomSheetDialogFragment"

        /**
         * Putting the index in the arguments Bundle lets the fragment framework restore it when
         * the fragment is recreated.
         */
        fun create(pageIndex: Int): BottomSheetDialogFragment = DeletePageBottomSheetDialogFragment().also {
            val args = Bundle()
            args.putInt(EXTRA_PAGE_INDEX, pageIndex)
            it.arguments = args
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The ViewModel is requested from the activity, not from this fragment, which is what lets
     * other screens observe the same events.
     */
    private val sharedViewModel by lazy {
        activity?.let {
            ViewModelProvider(it, viewModelFactory).get(DeletePageViewModel::class.java)
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater) = DialogFragmentDeletePageBinding.inflate(inflater)

    override fun viewModelSubscribe() {
        sharedViewModel?.onCloseClickLiveData?.observe { event: OneShotEvent<Boolean> ->
            event.ifNotHandledNullable {
                dismiss()
            }
        }
    }

    /**
     * Stays -1 if the arguments are missing; arguments without the index give 0.
     */
    private var pageIndex = -1

    override fun setupLayout() = with(binding) {
        // The index is read here, before any click handler that uses it can run.
        arguments?.let {
            pageIndex = it.getInt(EXTRA_PAGE_INDEX)
        }

        buttonCancel.setOnClickListener {
            sharedViewModel?.onCloseClick()
        }

        buttonDelete.setOnClickListener {
            sharedViewModel?.apply {
                // The delete event is sent before the close event, so observers get the index
                // before the sheet is dismissed.
                onDeleteClick(pageIndex)
                onCloseClick()
            }
        }

    }

}
