package com.syvofen.documentscanner.ui.components.scansurface

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.syvofen.camerascanner.databinding.ViewScanSurfaceBinding
import com.syvofen.documentscanner.common.extensions.rotateBitmap
import com.syvofen.documentscanner.common.utils.OpenCvNativeBridge
import com.syvofen.documentscanner.model.DocumentScannerErrorModel
import com.syvofen.documentscanner.model.DocumentScannerErrorModel.ErrorMessage
import com.syvofen.documentscanner.ui.DocumentScanner
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import timber.log.Timber

/**
 * Camera preview with the live document outline over it, and photo capture into the original
 * image file. Set the lifecycle owner, listener and file, then start() once the camera permission
 * is granted.
 */
class ScanSurfaceView : FrameLayout {

    private val binding = ViewScanSurfaceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on the first analysed frame, on the analysis thread, not while the view is inflated.
     */
    private val openCvNativeBridge by lazy { OpenCvNativeBridge() }

    private var lifecycleOwner: LifecycleOwner? = null
    private var listener: ScanSurfaceListener? = null
    private var originalImageFile: File? = null

    /**
     * Written on the main thread and read on the analysis thread.
     */
    @Volatile
    private var isNeedToShowDocumentShape = false
    /**
     * Cleared by the capture callbacks, which run on the main executor.
     */
    private var isTakingPicture = false

    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var analysisExecutor: ExecutorService? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setListener(listener: ScanSurfaceListener) {
        this.listener = listener
    }

    /**
     * The file the next photo is written to.
     */
    fun setOriginalImageFile(file: File) {
        originalImageFile = file
    }

    /**
     * Whether live frames are searched for a document and its outline drawn.
     */
    fun setNeedToShowDocumentShape(needToShow: Boolean) {
        isNeedToShowDocumentShape = needToShow
        // Clears at once; a frame already being analysed checks the flag again in its post and
        // clears rather than draws.
        if (!needToShow) binding.scanCanvasView.clearShape()
    }

    /**
     * Binds preview, frame analysis and capture to the lifecycle owner (the camera then runs while
     * the owner is started). Failures reach the listener's onError.
     */
    fun start() {
        val owner = lifecycleOwner ?: run {
            reportError(ErrorMessage.CAMERA_START_FAILED, IllegalStateException("No lifecycle owner"))
            return
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The main executor keeps binding and listener calls on the main thread.
        cameraProviderFuture.addListener({
            // The owner may have gone while the provider was on its way
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@addListener
            try {
                // get() doesn't block here, the future is done; a failed provider rethrows as an
                // exception caught below.
                bindUseCases(cameraProviderFuture.get(), owner)
            } catch (e: Exception) {
                reportError(ErrorMessage.CAMERA_START_FAILED, e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Captures a photo into the original image file. Does nothing while an earlier capture is
     * still running.
     */
    fun takePicture() {
        if (isTakingPicture) return
        // Shown before the checks, so every call past the busy guard ends in exactly one of
        // scanSurfacePictureTaken or onError.
        listener?.scanSurfaceShowProgress()
        val capture = imageCapture
        val file = originalImageFile
        if (capture == null || file == null) {
            reportError(
                ErrorMessage.PHOTO_CAPTURE_FAILED,
                IllegalStateException(if (capture == null) "Camera not started" else "No image file")
            )
            return
        }
        // Set only once the capture is queued; an early failure leaves it false so the next call
        // can try again.
        isTakingPicture = true
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    isTakingPicture = false
                    listener?.scanSurfacePictureTaken()
                }

                override fun onError(exception: ImageCaptureException) {
                    isTakingPicture = false
                    reportError(ErrorMessage.PHOTO_CAPTURE_FAILED, exception)
                }
            }
        )
    }

    private fun bindUseCases(cameraProvider: ProcessCameraProvider, owner: LifecycleOwner) {
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        }
        val capture = ImageCapture.Builder()
            .setFlashMode(ImageCapture.FLASH_MODE_OFF)
            .setJpegQuality(DocumentScanner.configuration.imageQuality.coerceIn(1, MAX_JPEG_QUALITY))
            .build()
        // One thread reused across start() calls, so frames are analysed one at a time;
        // onDetachedFromWindow shuts it down.
        val executor = analysisExecutor ?: Executors.newSingleThreadExecutor().also {
            analysisExecutor = it
        }
        // Default settings keep only the latest frame, so frames arriving while one is analysed
        // are dropped, not queued.
        val analysis = ImageAnalysis.Builder().build().also {
            it.setAnalyzer(executor) { image -> analyzeFrame(image) }
        }

        // A view made again (the fragment came back) takes the camera over from the previous one
        cameraProvider.unbindAll()
        val camera = cameraProvider.bindToLifecycle(
            owner,
            CameraSelector.DEFAULT_BACK_CAMERA,
            preview,
            capture,
            analysis
        )
        // Set after bindToLifecycle returns; if binding throws, these keep their earlier values.
        imageCapture = capture
        imageAnalysis = analysis

        listener?.run {
            if (camera.cameraInfo.hasFlashUnit()) showFlash() else hideFlash()
            showFlashModeOff()
        }
    }

    /**
     * Runs on the analysis thread: finds the document in the frame and hands its outline, in this
     * view's coordinates, to the canvas.
     */
    private fun analyzeFrame(image: ImageProxy) {
        try {
            // The early return still reaches finally; an ImageProxy left open stops CameraX
            // delivering further frames.
            if (!isNeedToShowDocumentShape) return
            // Rotated upright, so the frame's width and height match the preview as shown.
            val frame = image.toBitmap().rotateBitmap(image.imageInfo.rotationDegrees)
            val corners = toViewCoordinates(
                openCvNativeBridge.getContourEdgePoints(frame),
                frame.width,
                frame.height
            )
            // Views change only on the main thread; the flag is read again there as it may have
            // been turned off meanwhile.
            binding.scanCanvasView.post {
                if (isNeedToShowDocumentShape && corners.isNotEmpty()) {
                    binding.scanCanvasView.showShape(corners)
                } else {
                    binding.scanCanvasView.clearShape()
                }
            }
        } catch (e: Exception) {
            // A failed frame is only logged; the next frame tries again.
            Timber.e(e, "Can't find the document in the camera frame")
        } finally {
            image.close()
        }
    }

    /**
     * The preview fills the view with the frame centred and cropped, so one factor, the larger of
     * the two, maps frame to view.
     */
    private fun toViewCoordinates(points: List<PointF>, frameWidth: Int, frameHeight: Int): List<PointF> {
        val viewWidth = binding.scanCanvasView.width
        val viewHeight = binding.scanCanvasView.height
        // Before layout the canvas is 0x0; an empty result makes the post clear the shape.
        if (points.isEmpty() || viewWidth == 0 || viewHeight == 0) return emptyList()
        // E.g. frame 480x640 in a 1080x1920 view: scale max(2.25, 3.0) = 3.0, the frame covers
        // 1440x1920, offsetX = (1080 - 1440) / 2 = -180, offsetY = 0, so (240, 320) maps to (540,
        // 960).
        val scale = max(viewWidth.toFloat() / frameWidth, viewHeight.toFloat() / frameHeight)
        val offsetX = (viewWidth - frameWidth * scale) / 2
        val offsetY = (viewHeight - frameHeight * scale) / 2
        return points.map { PointF(it.x * scale + offsetX, it.y * scale + offsetY) }
    }

    private fun reportError(errorMessage: ErrorMessage, throwable: Throwable) {
        Timber.e(throwable, errorMessage.error)
        // With no listener set the error is only logged.
        listener?.onError(DocumentScannerErrorModel(errorMessage, throwable))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops new frames before the executor shuts down; shutdown lets a frame already running
        // finish.
        imageAnalysis?.clearAnalyzer()
        imageAnalysis = null
        analysisExecutor?.shutdown()
        analysisExecutor = null
    }

    companion object {
        private const val MAX_JPEG_QUALITY = 100
    }
}
