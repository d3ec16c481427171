/*
 * Hosts a signature-drawing screen whose buttons only notify DrawSignViewModel, which sends back
 * one-shot events that this fragment carries out on the draw view (undo, redo, back, or saving the
 * drawing as svg). Undo and redo availability makes a round trip: the draw view reports it through
 * listeners into the view model, and the view model's LiveData then enables the buttons. A
 * successful save goes through the activity-scoped DocumentViewModel, which closes this screen and
 * opens page editing with the saved file. Stroke width, zoom and pen colour bypass the view model
 * and go straight from their controls to the draw view.
 */
package com.syvofen.camerascanner.ui.document.editpages.drawsign

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.databinding.FragmentDrawSignBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.dpToPx
import com.syvofen.camerascanner.ui.base.BaseFragment
import com.syvofen.camerascanner.ui.document.DocumentActivity
import com.syvofen.camerascanner.ui.document.DocumentViewModel
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import javax.inject.Inject

class DrawSignFragment : BaseFragment<FragmentDrawSignBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the host activity, so it is the same DocumentViewModel the activity and other
     * screens share; it is null when the fragment has no activity at first access, and every call
     * through it is then skipped.
     */
    private val sharedViewModel by lazy {
        activity?.let {
            ViewModelProvider(it, viewModelFactory).get(DocumentViewModel::class.java)
        }
    }

    /**
     * Scoped to this fragment, so it holds only this screen's click events and save state.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DrawSignViewModel::class.java)
    }

    override fun setupViewBinding(inflater: LayoutInflater): FragmentDrawSignBinding {
        return FragmentDrawSignBinding.inflate(inflater)
    }

    override fun viewModelSubscribe() {
        // Every result first drives the activity's loading overlay; Loading and Error need nothing
        // further here.
        observe(viewModel.saveSignResultLiveData) { result ->
            setLoadingFromResult(result)

            when(result) {
                is LoadableResult.Loading -> Unit
                is LoadableResult.Error -> Unit
                is LoadableResult.Success -> {
                    // Return to page editing with the saved signature for the page it was requested on.
                    // The page position comes from the event that opened this screen, read with
                    // peekContent so it stays unconsumed; if that event or the activity is gone,
                    // the result is dropped and the screen stays open.
                    sharedViewModel?.onDrawSignShowLiveData?.value?.peekContent()?.let { position ->
                        sharedViewModel?.onCloseOnlyCurrentScreen()
                        sharedViewModel?.onEditPagesWithSignShow(
                            pageIndex = position,
                            signFile = result.data,
                        )
                    }

                }
            }
        }

        observe(viewModel.onBackClickLiveData) {
            // The click arrives as a wrapped event, and ifNotHandledNullable decides from that
            // event's handled state whether the block runs.
            it.ifNotHandledNullable {
                sharedViewModel?.onCloseCurrentScreen()
            }
        }

        observe(viewModel.onSaveClickLiveData) {
            it.ifNotHandledNullable {
                // The svg is read when the save event is handled, so it contains everything drawn
                // up to that moment.
                viewModel.saveSign(binding.drawView.svg)
            }
        }

        observe(viewModel.onRedoClickLiveData) {
            it.ifNotHandledNullable {
                binding.drawView.redoPath()
            }
        }

        observe(viewModel.onUndoClickLiveData) {
            it.ifNotHandledNullable {
                binding.drawView.undoPath()
            }
        }

        observe(viewModel.isRedoEnabledLiveData) { isEnabled ->
            binding.imageButtonRedo.isEnabled = isEnabled
        }

        observe(viewModel.isUndoEnabledLiveData) { isEnabled ->
            binding.imageButtonUndo.isEnabled = isEnabled

            // Save follows the undo state, so it is disabled whenever the draw view reports
            // nothing to undo.
            binding.textViewSave.isEnabled = isEnabled
        }
    }

    override fun setupLayout() {
        binding.textViewBack.setOnClickListener {
            viewModel.onBackClick()
        }

        binding.textViewSave.setOnClickListener {
            viewModel.onSaveClick()
        }

        binding.imageButtonRedo.setOnClickListener {
            viewModel.onRedoClick()
        }

        binding.imageButtonUndo.setOnClickListener {
            viewModel.onUndoClick()
        }

        // The draw view's reports pass through the view model and return through
        // isRedoEnabledLiveData and isUndoEnabledLiveData to set the buttons.
        binding.drawView.onRedoIsEnabledListener = { isEnabled ->
            viewModel.redoIsEnabled(isEnabled)
        }

        binding.drawView.onUndoIsEnabledListener = { isEnabled ->
            viewModel.undoIsEnabled(isEnabled)
        }

        // The slider value is treated as dp and converted with dpToPx before it reaches the draw
        // view.
        binding.sliderStrokeWidth.addOnChangeListener { _, value, _ ->
            binding.drawView.changeStrokeWidth(value.dpToPx())
        }

        // The zoom icon and the zoom settings panel swap visibility, so with these two listeners
        // only one of them shows at a time.
        binding.imageViewZoom.setOnClickListener {
            binding.layoutZoomSettings.visibility = View.VISIBLE
            it.visibility = View.GONE
        }

        binding.imageViewCloseZoom.setOnClickListener {
            binding.layoutZoomSettings.visibility = View.GONE
            binding.imageViewZoom.visibility = View.VISIBLE
        }

        // The label starts at 100 percent before the slider moves; afterwards the raw slider value
        // goes to the draw view and the label shows its integer part, so 150.7 displays as 150.
        binding.textViewZoomValue.text = getString(R.string.scale_placeholder, DEFAULT_SCALE_PERCENT)
        binding.sliderZoom.addOnChangeListener { _, value, _ ->
            binding.drawView.zoom(value)
            binding.textViewZoomValue.text = getString(R.string.scale_placeholder, value.toInt())
        }


        binding.penColorSelectorView.onColorSelectListener = { color ->
            binding.drawView.setDrawColor(color)
        }

        binding.penColorSelectorView.onColorPickerClickListener = {
            ColorPickerDialog.Builder(context, R.style.ColorPickerMaterialAlertDialog)
                    .setTitle(getString(R.string.color_picker_header))
                    .setPreferenceName(COLOR_PREFERENCE_NAME)
                    .setPositiveButton(getString(android.R.string.ok), ColorEnvelopeListener { envelope, _ ->
                        binding.drawView.setDrawColor(envelope.color)
                        // A colour chosen in the picker replaces any preset, so the preset
                        // selection is cleared and no preset looks active.
                        binding.penColorSelectorView.clearSelectedColors()
                    })
                    .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12)
                    .show()
        }

    }

    /**
     * Only a DocumentActivity host shows the loading view; with any other host, or none, the
     * result has no visible effect.
     */
    private fun <T> setLoadingFromResult(result: LoadableResult<T>) {
        activity?.let {
            if(it is DocumentActivity) {
                it.setLoadingFromResult(it.binding.viewLoading.root, result)
            }
        }
    }

    companion object {

        const val TAG = "DrawSignFragment"
        private const val DEFAULT_SCALE_PERCENT = 100
        private const val COLOR_PREFERENCE_NAME = "ColorPickerDialog"

        fun create(): Fragment {
            return DrawSignFragment()
        }
    }
}
