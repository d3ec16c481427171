/*
 * Shows a captured photo for cropping. Once the crop layout has been measured, it asks the view
 * model to prepare the image at filePath and shows the result. It then requests cropping borders
 * and fits a polygon overlay over the preview. Button clicks go to the view model, which sends
 * events back to this fragment. Finish and continue-scanning request a cropped bitmap from the
 * preview size and polygon points; the result is saved as a file, then either the shared document
 * view model shows the pages or the back stack is popped.
 */
package com.syvofen.camerascanner.ui.document.editphoto

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.databinding.FragmentEditPhotoBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.showToast
import com.syvofen.camerascanner.ui.base.BaseFragment
import com.syvofen.camerascanner.ui.document.DocumentActivity
import com.syvofen.camerascanner.ui.document.DocumentViewModel

import id.zelory.compressor.saveBitmap

import java.io.File

import javax.inject.Inject

import timber.log.Timber

class EditPhotoFragment : BaseFragment<FragmentEditPhotoBinding>() {

    /**
     * Created on first use, so viewModelFactory must be injected before any access; reading the
     * lateinit factory earlier throws.
     */
    private val viewModel: EditPhotoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EditPhotoViewModel::class.java]
    }

    /**
     * Scoped to the activity, so it is shared with other fragments of that activity; if no
     * activity is attached on first access, lazy keeps the null for good.
     */
    private val sharedViewModel: DocumentViewModel? by lazy {
        activity?.let { parentActivity ->
            ViewModelProvider(parentActivity, viewModelFactory)[DocumentViewModel::class.java]
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Filled from the arguments in setupLayout; when the argument is missing it stays unset, and
     * the use in onStart's posted block throws.
     */
    private lateinit var filePath: String
    /**
     * Latest prepared or rotated bitmap; while it is null, finish, rotate and continue clicks do
     * nothing.
     */
    private var selectedImage: Bitmap? = null

    override fun onStart() {
        super.onStart()
        binding.run {
            // Posted so the crop layout has its measured width and height; isAdded skips the call
            // if the fragment was detached before the runnable ran.
            cardViewHolderImage.post {
                if (isAdded) {
                    viewModel.prepareImage(filePath, layoutImageCrop.width, layoutImageCrop.height)
                }
            }
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater): FragmentEditPhotoBinding {
        return FragmentEditPhotoBinding.inflate(inflater)
    }

    override fun viewModelSubscribe() {
        viewModel.run {
            observe(croppedImageResultLiveData) { result ->
                activity?.let { parentActivity ->
                    if (parentActivity is DocumentActivity) {
                        // Every result state, not only success, drives the activity's loading
                        // overlay.
                        parentActivity.setLoadingFromResult(
                            parentActivity.binding.viewLoading.root,
                            result
                        )
                    }
                }
                if (result is LoadableResult.Success) {
                    result.data.ifNotHandledNotNull {
                        // The cropped copy is stored next to the original file
                        saveBitmap(it.bitmap, File(filePath.replace("ORIGINAL", "CROPPED")))

                        // The type chosen by the button that started the crop picks what happens
                        // after saving.
                        when (it.type) {
                            EditPhotoType.FINISH -> {
                                sharedViewModel?.onEditPagesShow()
                            }
                            EditPhotoType.SCANNING -> {
                                activity?.supportFragmentManager?.popBackStack()
                            }
                        }
                    }
                }
            }
            observe(preparingImageResultLiveData) { result ->
                Timber.d("Preparing image result - $result")
                if (result is LoadableResult.Error) {
                    Timber.e(result.e, "Can't rotate image")
                    showToast(getString(R.string.rotating_failed))
                } else if (result is LoadableResult.Success) {
                    val rotatedImage = result.data
                    selectedImage = rotatedImage
                    binding.imageViewPreview.setImageBitmap(rotatedImage)
                    // Each successful result here starts border detection for the bitmap now shown
                    // in the preview.
                    viewModel.getCroppingBorder((binding.imageViewPreview.drawable as BitmapDrawable).bitmap)
                }
            }
            observe(croppingBordersResultLiveData) { result ->
                if (result is LoadableResult.Error) {
                    Timber.e(result.e, "Can't get cropping borders for image")
                } else if (result is LoadableResult.Success) {
                    val (bitmap, pointsScaled) = result.data
                    binding.run {
                        polygonView.setPoints(pointsScaled)
                        polygonView.visibility = View.VISIBLE
                        // The polygon is sized to the bitmap plus this padding and centered, e.g.
                        // a 600x800 bitmap with 40px padding gives a 640x840 overlay.
                        val padding =
                            resources.getDimension(R.dimen.document_scanner_polygon_dimens).toInt()

                        val layoutParams = FrameLayout.LayoutParams(
                            bitmap.width + padding,
                            bitmap.height + padding
                        )
                        layoutParams.gravity = Gravity.CENTER
                        polygonView.layoutParams = layoutParams
                    }
                }
            }
            observe(onCancelClickLiveData) {
                it.ifNotHandledNullable {
                    // The result of delete is ignored; the screen is popped either way.
                    File(filePath).delete()
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
            observe(onFinishClickLiveData) { event ->
                event.ifNotHandledNullable {
                    selectedImage?.let {
                        // Sends the preview's size, the polygon points and the current bitmap;
                        // FINISH makes the cropped-result observer open the pages view.
                        viewModel.getCroppedImage(
                            binding.imageViewPreview.width,
                            binding.imageViewPreview.height,
                            binding.polygonView.points,
                            EditPhotoState(it, EditPhotoType.FINISH)
                        )
                    }
                }
            }
            observe(onRotateLeftClickLiveData) { event ->
                event.ifNotHandledNullable {
                    binding.cardViewHolderImage.post {
                        selectedImage?.let {
                            // ROTATE_LEFT is -90 degrees; the call runs inside a post on the image
                            // card.
                            viewModel.rotateImage(it, ROTATE_LEFT)
                        }
                    }
                }
            }
            observe(onRotateRightClickLiveData) { event ->
                event.ifNotHandledNullable {
                    binding.cardViewHolderImage.post {
                        selectedImage?.let {
                            viewModel.rotateImage(it, ROTATE_RIGHT)
                        }
                    }
                }
            }
            observe(onContinueScanningClickLiveData) { event ->
                event.ifNotHandledNullable {
                    selectedImage?.let {
                        // Same request as finish, but SCANNING makes the cropped-result observer
                        // pop back to scanning after the save.
                        getCroppedImage(
                            binding.imageViewPreview.width,
                            binding.imageViewPreview.height,
                            binding.polygonView.points,
                            EditPhotoState(it, EditPhotoType.SCANNING)
                        )
                    }
                }
            }
        }
    }


    override fun setupLayout() {
        binding.run {
            // Must run before onStart's posted prepareImage, which reads filePath.
            arguments?.getString(EXTRA_FILE_PATH)?.let {
                filePath = it
            }
            textViewCancel.setOnClickListener {
                viewModel.onCancelClick()
            }
            textViewFinish.setOnClickListener {
                viewModel.onFinishClick()
            }
            cardViewRotateLeft.setOnClickListener {
                viewModel.onRotateLeftClick()
            }
            cardViewRotateRight.setOnClickListener {
                viewModel.onRotateRightClick()
            }
            buttonContinueScanning.setOnClickListener {
                viewModel.onContinueScanningClick()
            }
        }
    }

    companion object {
        const val TAG = "EditPhotoFragment"

        private const val EXTRA_FILE_PATH = "com.syvofen.bestscanner.EXTRA_FILE_PATH"
        private const val ROTATE_LEFT = -90
        private const val ROTATE_RIGHT = 90

        /**
         * Builds the fragment with the path in its arguments; setupLayout reads it back under
         * EXTRA_FILE_PATH.
         */
        fun create(filePath: String): Fragment {
            return EditPhotoFragment().apply {
                arguments = bundleOf(EXTRA_FILE_PATH to filePath)
            }
        }
    }
}
