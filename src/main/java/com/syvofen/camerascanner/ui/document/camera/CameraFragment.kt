/*
 * Runs the capture screen for document scans. A photo comes either from the scan surface or from
 * the gallery, and both end up in the JPEG at filePath. For the ID card and passport types, that
 * image is rotated upright and cropped. The cropped copy is saved next to the original, and the
 * list of scanned images is reloaded. The scanned-images observer then drives the multi-step flow,
 * while the other types go straight to the photo editor. Clicks come back through view-model
 * events, and screen changes go through the activity-scoped DocumentViewModel.
 */
package com.syvofen.camerascanner.ui.document.camera

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.data.model.ScanType
import com.syvofen.camerascanner.databinding.FragmentCameraBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.showToast
import com.syvofen.camerascanner.ui.base.BaseFragment
import com.syvofen.camerascanner.ui.document.DocumentActivity
import com.syvofen.camerascanner.ui.document.DocumentViewModel
import com.syvofen.camerascanner.ui.document.editpages.EditPagesArgs
import com.syvofen.camerascanner.ui.document.editphoto.EditPhotoState
import com.syvofen.camerascanner.ui.document.editphoto.EditPhotoType
import com.syvofen.documentscanner.model.DocumentScannerErrorModel
import com.syvofen.documentscanner.model.DocumentScannerErrorModel.ErrorMessage.CAMERA_PERMISSION_REFUSED_GO_TO_SETTINGS
import com.syvofen.documentscanner.model.DocumentScannerErrorModel.ErrorMessage.CAMERA_PERMISSION_REFUSED_WITHOUT_NEVER_ASK_AGAIN
import com.syvofen.documentscanner.model.DocumentScannerErrorModel.ErrorMessage.STORAGE_PERMISSION_REFUSED_GO_TO_SETTINGS
import com.syvofen.documentscanner.model.DocumentScannerErrorModel.ErrorMessage.STORAGE_PERMISSION_REFUSED_WITHOUT_NEVER_ASK_AGAIN
import com.syvofen.documentscanner.ui.components.scansurface.ScanSurfaceListener

import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.saveBitmap

import timber.log.Timber

import java.io.File
import java.io.FileOutputStream
import java.util.Date

import javax.inject.Inject
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * Registered as the scan surface's listener, so the surface reports a finished picture, progress
 * and errors to this class.
 */
class CameraFragment : BaseFragment<FragmentCameraBinding>(), ScanSurfaceListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the injected factory is already set by the time the first access happens.
     */
    private val viewModel: CameraViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CameraViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so it is null when no activity is attached at first access;
     * lazy then keeps that null, and every call through it uses ?. and is skipped.
     */
    private val sharedViewModel: DocumentViewModel? by lazy {
        activity?.let {
            ViewModelProvider(
                it,
                viewModelFactory
            )[DocumentViewModel::class.java]
        }
    }

    /**
     * Target file for the raw capture, shared by the camera path, the gallery copy and the cropped
     * copy (ORIGINAL-<date>.jpg becomes CROPPED-<date>.jpg); reInitFilePath swaps it for a new
     * timestamped name.
     */
    var filePath = "${context?.externalCacheDir?.absolutePath}/ORIGINAL-${Date()}.jpg"

    private val scanTypeAdapter = ScanTypeAdapter()

    override fun setupViewBinding(layoutInflater: LayoutInflater): FragmentCameraBinding {
        return FragmentCameraBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()

        // The surface holds its own File, so it must be handed the new path after every change, or
        // it keeps writing to the old one.
        reInitFilePath()
        binding.scanSurfaceView.setOriginalImageFile(File(filePath))
    }

    override fun viewModelSubscribe() {
        with(viewModel) {
            // The scanned-images count decides the next step. For an ID card, 1 image asks for the
            // back side and moves to a new file so the front is kept, and 2 images are merged into
            // one page. For a passport, 1 image is enough; any other count does nothing.
            observe(scannedImagesResultLiveData) { result ->
                if (result is LoadableResult.Success) {
                    val scannedImages = result.data
                    val scannedImagesCount = scannedImages.size
                    binding.scannedImagesPreviewView.apply {
                        // The preview strip only takes clicks once there is at least one image to
                        // show.
                        isClickable = scannedImages.isNotEmpty()
                        setPreviews(scannedImages)
                    }

                    when (viewModel.currentScanTypeLiveData.value) {
                        ScanType.ID_CARD -> {
                            if (scannedImagesCount == 1) {
                                showToast(getString(R.string.camera_id_card_back_side))
                                reInitFilePath()
                                binding.scanSurfaceView.setOriginalImageFile(File(filePath))
                            } else if (scannedImagesCount == 2) {
                                viewModel.createIdCardInOnePageFile(scannedImages.map { it.path })
                            }
                        }
                        ScanType.PASSPORT -> {
                            if (scannedImagesCount == 1) {
                                viewModel.createPassportScan(scannedImages.first().path)
                            }
                        }
                        else -> Unit
                    }
                }
            }

            // A success opens the edit-pages screen for the current scan type; an error shows a
            // toast and is logged, while loading is mirrored either way.
            observe(createIdCardInOnePageResultLiveData) { result ->
                setLoadingFromResult(result)

                if (result is LoadableResult.Success) {
                    sharedViewModel?.onEditPagesShow(
                        EditPagesArgs(scanType = viewModel.currentScanTypeLiveData.value),
                        false
                    )
                }

                if (result is LoadableResult.Error) {
                    showToast(getString(R.string.camera_cant_create_scan_for_id_card))
                    Timber.e(result.e, "Can't create scan for id card")
                }
            }

            observe(createPassportScanResultLiveData) { result ->
                setLoadingFromResult(result)

                if (result is LoadableResult.Success) {
                    sharedViewModel?.onEditPagesShow(
                        EditPagesArgs(scanType = viewModel.currentScanTypeLiveData.value),
                        false
                    )
                }

                if (result is LoadableResult.Error) {
                    showToast(getString(R.string.camera_cant_create_scan_for_passport))
                    Timber.e(result.e, "Can't create scan for passport")
                }
            }

            // Only content that has not been handled yet is saved and acted on, so one cropped
            // result is written at most once.
            observe(croppedImageResultLiveData) { result ->
                setLoadingFromResult(result)

                if (result is LoadableResult.Success) {
                    result.data.ifNotHandledNotNull { croppedBitmap ->
                        val croppedFile =
                            File(filePath.replace("ORIGINAL", "CROPPED"))
                        saveBitmap(croppedBitmap.bitmap, croppedFile)

                        // Reloading the list triggers the scanned-images observer above, which
                        // decides whether to ask for a back side or build the final scan.
                        when (viewModel.currentScanTypeLiveData.value) {
                            ScanType.ID_CARD, ScanType.PASSPORT -> {
                                getScannedImages()
                            }
                            else -> Unit
                        }
                    }
                }
            }

            // Clicks go through view-model events, and each event runs only if it has not been
            // handled yet.
            observe(onTakePhotoClickLiveData) { event ->
                event.ifNotHandledNullable {
                    takePhoto()
                }
            }

            observe(onUploadClickLiveData) { event ->
                event.ifNotHandledNullable {
                    checkForStoragePermissions()
                }
            }

            observe(onPreviewClickLiveData) { event ->
                event.ifNotHandledNullable {
                    sharedViewModel?.onEditPagesShow(addToBackStack = true)
                }
            }

            observe(scanTypeItemsLiveData) { scanTypeItems ->
                scanTypeAdapter.setScanTypeItems(scanTypeItems)
            }

            // FREE_TRANSFORM shows the live document outline, while ID_CARD and PASSPORT each show
            // their own fixed frame; at most one of the three is shown.
            observe(currentScanTypeLiveData) { scanType ->
                with(binding) {
                    scanSurfaceView.setNeedToShowDocumentShape(scanType == ScanType.FREE_TRANSFORM)
                    layoutIdCardShape.isVisible = scanType == ScanType.ID_CARD
                    layoutPassportShape.isVisible = scanType == ScanType.PASSPORT
                }
            }

            // The first load fires the observer above, so the preview strip and the flow state
            // match any images already scanned.
            viewModel.getScannedImages()
        }
    }

    override fun setupLayout() {
        with(binding) {
            scanSurfaceView.apply {
                // The surface needs the lifecycle owner to follow this fragment and the listener
                // to send back callbacks.
                setLifecycleOwner(this@CameraFragment)
                setListener(this@CameraFragment)
                setOriginalImageFile(File(filePath))
            }

            // Runs after the scan surface is configured: the camera starts from the grant
            // callback, which comes at once when the permission was granted before.
            checkForCameraPermissions()

            textViewBack.setOnClickListener {
                sharedViewModel?.onCloseCurrentScreen()
            }

            imageButtonScan.setOnClickListener {
                viewModel.onTakePhotoClick()
            }

            buttonUpload.setOnClickListener {
                viewModel.onUploadClick()
            }

            scannedImagesPreviewView.setOnClickListener {
                viewModel.onPreviewClick()
            }

            recyclerViewScanType.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                // A click only updates the view model, and the overlay change arrives through the
                // currentScanTypeLiveData observer.
                scanTypeAdapter.onScanTypeClickListener = { scanType ->
                    viewModel.setSelectedScanType(scanType)
                }

                adapter = scanTypeAdapter
            }
        }
    }

    private fun startCamera() {
        binding.scanSurfaceView.start()
    }

    private fun takePhoto() {
        binding.scanSurfaceView.takePicture()
    }

    /**
     * requestEach emits one result for CAMERA. When it is granted, the camera starts. A denial
     * while rationale is still allowed can be asked again later. A denial without rationale means
     * the user must grant it in settings. Both denial cases go through onError.
     */
    private fun checkForCameraPermissions() {
        RxPermissions(this).requestEach(CAMERA).subscribe { permission ->
            if (permission.granted) {
                startCamera()
            } else if (permission.shouldShowRequestPermissionRationale) {
                onError(
                    DocumentScannerErrorModel(CAMERA_PERMISSION_REFUSED_WITHOUT_NEVER_ASK_AGAIN)
                )
            } else {
                onError(
                    DocumentScannerErrorModel(CAMERA_PERMISSION_REFUSED_GO_TO_SETTINGS)
                )
            }
        }
    }

    /**
     * Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES for images; older versions need
     * READ_EXTERNAL_STORAGE. The outcomes are handled the same way as for the camera.
     */
    private fun checkForStoragePermissions() {
        RxPermissions(this)
            .requestEach(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    READ_MEDIA_IMAGES
                } else {
                    READ_EXTERNAL_STORAGE
                }
            )
            .subscribe { permission ->
                if (permission.granted) {
                    selectImageFromGallery()
                } else if (permission.shouldShowRequestPermissionRationale) {
                    onError(
                        DocumentScannerErrorModel(
                            STORAGE_PERMISSION_REFUSED_WITHOUT_NEVER_ASK_AGAIN
                        )
                    )
                } else {
                    onError(
                        DocumentScannerErrorModel(STORAGE_PERMISSION_REFUSED_GO_TO_SETTINGS)
                    )
                }
            }
    }

    private fun selectImageFromGallery() {
        // The MIME filter limits the picker to images; the result arrives in
        // getContentActivityResultLauncher.
        getContentActivityResultLauncher.launch("image/*")
    }

    /**
     * Nothing happens without the shared view model, not even the success notice. For ID card and
     * passport, the saved JPEG is decoded and rotated by its orientation data. It is then cropped
     * with the preview size set to the bitmap size, so the edge points and the crop use the same
     * coordinates. If decoding fails, no crop is requested.
     */
    override fun scanSurfacePictureTaken() {
        if (sharedViewModel == null) return
        sharedViewModel?.onTakePhotoSuccess()

        when (viewModel.currentScanTypeLiveData.value) {
            ScanType.ID_CARD, ScanType.PASSPORT -> {
                val originalBitmap = BitmapFactory.decodeFile(filePath)
                originalBitmap?.let {
                    val correctBitmap = determineImageRotation(File(filePath), originalBitmap)
                    viewModel.getCroppedImage(
                        previewWidth = correctBitmap.width,
                        previewHeight = correctBitmap.height,
                        cropBorderPoints = viewModel.getEdgePoints(correctBitmap),
                        editPhotoState = EditPhotoState(correctBitmap, EditPhotoType.SCANNING),
                        scanType = viewModel.currentScanTypeLiveData.value,
                    )
                }
            }
            else -> {
                // Free-form types skip cropping here and hand the raw file to the photo editor.
                sharedViewModel?.onEditPhotoShow(filePath)
            }
        }
    }

    override fun scanSurfaceShowProgress() {
        sharedViewModel?.onTakePhotoInProgress()
    }

    /**
     * Permission errors built in this class take the same path as errors from the scan surface; a
     * missing message is reported as "Unknown error".
     */
    override fun onError(error: DocumentScannerErrorModel) {
        error.errorMessage?.let { errorMessage ->
            sharedViewModel?.onTakePhotoFailed(errorMessage.error)
        } ?: run {
            sharedViewModel?.onTakePhotoFailed("Unknown error")
        }
    }

    override fun showFlash() {
    }

    override fun hideFlash() {
    }

    override fun showFlashModeOff() {
    }

    override fun showFlashModeOn() {
    }

    /**
     * Copies the picked image into filePath, overwriting it, so later steps read it like a camera
     * capture; if the resolver gives no stream, nothing is written.
     */
    private fun createImageFile(imageUri: Uri) {
        context?.contentResolver?.openInputStream(imageUri)?.use { inputStream ->
            FileOutputStream(File(filePath)).use { outputStream -> inputStream.copyTo(outputStream) }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, which the
     * Activity Result API requires.
     */
    private val getContentActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { imageUri ->
            context?.let { context ->
                imageUri?.let {
                    // Any exception from copying, decoding or cropping ends in this toast, and no
                    // navigation happens.
                    try {
                        createImageFile(imageUri)

                        // Same choice as in scanSurfacePictureTaken: crop for ID card and
                        // passport, or open the editor for the other types.
                        when (viewModel.currentScanTypeLiveData.value) {
                            ScanType.ID_CARD, ScanType.PASSPORT -> {
                                val originalBitmap = BitmapFactory.decodeFile(filePath)
                                originalBitmap?.let {
                                    val correctBitmap =
                                        determineImageRotation(File(filePath), originalBitmap)
                                    viewModel.getCroppedImage(
                                        previewWidth = correctBitmap.width,
                                        previewHeight = correctBitmap.height,
                                        cropBorderPoints = viewModel.getEdgePoints(correctBitmap),
                                        editPhotoState = EditPhotoState(
                                            correctBitmap,
                                            EditPhotoType.SCANNING
                                        ),
                                        scanType = viewModel.currentScanTypeLiveData.value,
                                    )
                                }
                            }
                            else -> {
                                sharedViewModel?.onEditPhotoShow(filePath)
                            }
                        }
                    } catch (exception: Exception) {
                        Toast.makeText(
                            context,
                            "Can't get real path of image",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    companion object {
        /**
         * Identifier for this screen.
         */
        const val TAG = "CameraFragment"

        /**
         * Factory for a new, argument-free instance.
         */
        fun create(): Fragment {
            return CameraFragment()
        }
    }

    /**
     * The name uses Date's text form, which changes only once per second. Two calls within the
     * same second give the same name, and the delete then removes any file already there, so the
     * next capture starts from an empty target.
     */
    private fun reInitFilePath() {
        filePath =
            "${context?.externalCacheDir?.absolutePath}/ORIGINAL-${Date()}.jpg"

        File(filePath).also {
            it.delete()
        }
    }

    /**
     * Loading is shown only when the host is DocumentActivity; in any other host the result is
     * ignored.
     */
    private fun <T> setLoadingFromResult(result: LoadableResult<T>) {
        if (activity is DocumentActivity) {
            (activity as DocumentActivity).apply {
                setLoadingFromResult(binding.viewLoading.root, result)
            }
        }
    }
}
