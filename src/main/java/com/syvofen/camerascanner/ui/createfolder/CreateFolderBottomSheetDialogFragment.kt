/*
 * Bottom sheet where the user types a new folder name and confirms or cancels it. It gets a
 * CreateFolderViewModel scoped to the hosting activity, so the typed name and close requests reach
 * that shared model instead of being handled here. Each text change is sent for validation, and
 * the returned flag enables or disables the add button. All three buttons end in an onCloseClick
 * request, and the sheet dismisses itself only when that request comes back as an unhandled
 * one-shot event.
 */
package com.syvofen.camerascanner.ui.createfolder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.syvofen.camerascanner.databinding.DialogFragmentAddFolderBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.emptyString
import com.syvofen.camerascanner.ui.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class CreateFolderBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<DialogFragmentAddFolderBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        const val TAG = "CreateFolderBottomSheetDialogFragment"

        fun create(): BottomSheetDialogFragment =
            CreateFolderBottomSheetDialogFragment()
    }

    /**
     * The model is taken from the activity's store, so other screens in the activity see the same
     * instance; it is null when the fragment is detached, and viewModelFactory must be injected
     * before the first access.
     */
    private val sharedViewModel: CreateFolderViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, viewModelFactory)[CreateFolderViewModel::class.java]
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater): DialogFragmentAddFolderBinding =
        DialogFragmentAddFolderBinding.inflate(inflater)

    override fun viewModelSubscribe() {

        // Going through the one-shot event stops a close that was already handled from dismissing
        // the sheet again.
        sharedViewModel?.onCloseClickLiveData?.observe(
            event = {oneShotEvent ->
                oneShotEvent.ifNotHandledNullable {
                    dismiss()
                }
            }
        )

        sharedViewModel?.folderNameIsValidLiveData?.observe {
            binding.buttonAddFolder.isEnabled = it
        }

        // Validating an empty name once sets the add button's state before the user types
        // anything.
        sharedViewModel?.folderNameIsValid(emptyString())
    }


    override fun setupLayout() {
        with(binding) {
            imageButtonClose.setOnClickListener {
                sharedViewModel?.onCloseClick()
            }

            // The add event is fired before the close request, so the name reaches the shared
            // model before the sheet goes away.
            buttonAddFolder.setOnClickListener {
                sharedViewModel?.also {
                    it.onAddFolderClick(editTextFolderName.text.toString())
                    it.onCloseClick()
                }
            }

            textViewCancel.setOnClickListener {
                sharedViewModel?.onCloseClick()
            }

            editTextFolderName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not needed
                }

                // Validation runs on every keystroke, with the full current text as the candidate
                // name.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    sharedViewModel?.folderNameIsValid(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                    // Not needed
                }
            })
        }
    }
}
