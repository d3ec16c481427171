/*
 * Shows a bottom sheet where the user names a file before saving, with the save button enabled
 * only while the name is valid. The fragment and its host activity share one SaveFileViewModel.
 * Each text change goes to fileNameIsValid, and the fragment observes the resulting flag to toggle
 * the button. Save sends the current text to onSaveClick and then dismisses the sheet. Close and
 * cancel call onCloseClick, and the sheet dismisses itself when the close event arrives.
 */
package com.syvofen.camerascanner.ui.savefile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.syvofen.camerascanner.databinding.DialogFragmentSaveFileBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.emptyString
import com.syvofen.camerascanner.extensions.isNullString
import com.syvofen.camerascanner.ui.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SaveFileBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<DialogFragmentSaveFileBinding>() {

    /**
     * Holds the name passed in through create's arguments; it stays null when the bundle has no
     * such entry.
     */
    private var fileName: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the host activity, so other code that gets the view model from the same activity
     * sees this sheet's events. It is null when the fragment has no activity, and then every call
     * through it is skipped; viewModelFactory must be injected before the first access.
     */
    private val sharedViewModel: SaveFileViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, viewModelFactory).get(SaveFileViewModel::class.java)
        }
    }

    /**
     * Built once when the fragment instance is constructed, not when it is shown: "Document-"
     * followed by year, month, day, hour, minute and second joined by hyphens.
     */
    private val defaultFileName: String = "Document-" + SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss",
        Locale.getDefault()
    ).format(Date())

    override fun setupViewBinding(inflater: LayoutInflater): DialogFragmentSaveFileBinding {
        return DialogFragmentSaveFileBinding.inflate(inflater)
    }

    override fun viewModelSubscribe() {
        // The handled check on the event means a redelivered close event does not dismiss the
        // sheet a second time.
        sharedViewModel?.onCloseClickLiveData?.let { liveData ->
            observe(liveData) { event ->
                event.ifNotHandledNullable { dismiss() }
            }
        }

        // The button follows the latest validity value, which starts as true until the first check
        // is delivered.
        sharedViewModel?.fileNameIsValidLiveData?.let { liveData ->
            observe(liveData) { isValid ->
                binding.buttonSaveFile.isEnabled = isValid
            }
        }

        // The button state is checked once against the default name, before setupLayout fills the
        // field; setupLayout checks it again against the name it shows.
        sharedViewModel?.fileNameIsValid(defaultFileName)
    }

    override fun setupLayout() {
        binding.run {
            // Without the argument, any earlier value of fileName is kept.
            arguments?.getString(EXTRA_FILE_NAME)?.let { fileName = it }

            // An empty name, or one for which isNullString returns true, is replaced by the
            // timestamp default.
            editTextFileName.setText(
                if (fileName.isNullOrEmpty() || fileName?.isNullString() == true) defaultFileName else fileName
            )
            sharedViewModel?.fileNameIsValid(editTextFileName.text.toString())

            editTextFileName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Validates on every change, so the button state follows each keystroke.
                    sharedViewModel?.fileNameIsValid(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            imageButtonClose.setOnClickListener {
                sharedViewModel?.onCloseClick()
            }

            buttonSaveFile.setOnClickListener {
                // The name is taken from the field at click time, so edits made after opening the
                // sheet are included.
                sharedViewModel?.onSaveClick(editTextFileName.text.toString())
                dismiss()
            }

            textViewCancel.setOnClickListener {
                sharedViewModel?.onCloseClick()
            }
        }
    }

    companion object {
        const val TAG = "SaveFileBottomSheetDialogFragment"

        private const val EXTRA_FILE_NAME: String = "com.syvofen.bestscanner.extras.EXTRA_FILE_NAME"

        /**
         * With the default empty name, setupLayout shows defaultFileName in the field instead.
         */
        fun create(fileName: String = emptyString()): BottomSheetDialogFragment {
            return SaveFileBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_FILE_NAME, fileName)
                }
            }
        }
    }
}
