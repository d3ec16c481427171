/*
 * Shows a bottom sheet with two merge choices and a cancel action, using a view model scoped to
 * the host activity so the choice reaches whoever observes that same instance. Each button only
 * forwards its click to the view model. Both merge buttons then ask the view model to close. The
 * sheet dismisses itself only when the close event comes back through the observer set up in
 * viewModelSubscribe, so closing always goes through the view model.
 */
package com.syvofen.camerascanner.ui.mergefiles.options

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.syvofen.camerascanner.databinding.DialogFragmentMergeOptionsBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.ui.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class MergeOptionsBottomSheetDialogFragment: BaseBottomSheetDialogFragment<DialogFragmentMergeOptionsBinding>() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, not the fragment, so the screen that shows this sheet gets the same
     * instance; it is null when no activity is attached, and every use goes through a safe call.
     * Being lazy, it is first built after viewModelFactory has been injected.
     */
    private val sharedViewModel: MergeOptionsViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, viewModelFactory)[MergeOptionsViewModel::class.java]
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater): DialogFragmentMergeOptionsBinding {
        return DialogFragmentMergeOptionsBinding.inflate(inflater)
    }

    override fun viewModelSubscribe() {
        sharedViewModel?.onCloseClickLiveData?.let { liveData ->
            observe(liveData) { event ->
                event.ifNotHandledNullable {
                    dismiss()
                }
            }
        }
    }

    override fun setupLayout() {
        with(binding) {
            textViewCancel.setOnClickListener {
                sharedViewModel?.onCloseClick()
            }

            buttonMergeAndKeepOldDocs.setOnClickListener {
                // The merge choice is published before the close request, so observers receive the
                // option before the sheet goes away.
                sharedViewModel?.run {
                    onMergeAndKeepOldDocsClick()
                    onCloseClick()
                }
            }

            buttonMergeAndRemoveOldDocs.setOnClickListener {
                sharedViewModel?.run {
                    onMergeAndRemoveOldDocsClick()
                    onCloseClick()
                }
            }
        }
    }

    companion object {
        const val TAG = "MergeOptionsBottomSheetDialogFragment"
        /**
         * Returns the base dialog type; callers pair it with TAG when showing it.
         */
        fun create(): BottomSheetDialogFragment {
            return MergeOptionsBottomSheetDialogFragment()
        }
    }
}
