/*
 * Drives the scan flow in DocumentActivity: camera capture, the crop screen, scan types, picking
 * an image and refused permissions. Before each test, the frame the StandInCamera class returns is
 * set to documentPhoto(), so every capture yields the same picture. startNewScan opens the main
 * screen, taps New scan and builds the DocumentActivity it starts. The other helpers tap views and
 * idle the main looper, and results are read from the ORIGINAL and CROPPED files in the external
 * cache.
 */
package com.syvofen.camerascanner.ui.document

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.StandInCamera
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.syvofen.camerascanner.DOCUMENT_CORNERS
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.documentPhoto
import com.syvofen.camerascanner.drag
import com.syvofen.camerascanner.recreated
import com.syvofen.camerascanner.settle
import com.syvofen.camerascanner.ui.document.editpages.EditPagesFragment
import com.syvofen.camerascanner.ui.main.MainActivity
import com.syvofen.camerascanner.visibleTexts
import com.syvofen.camerascanner.waitUntil
import com.syvofen.documentscanner.model.DocumentScannerErrorModel.ErrorMessage.CAMERA_PERMISSION_REFUSED_WITHOUT_NEVER_ASK_AGAIN
import com.syvofen.documentscanner.model.DocumentScannerErrorModel.ErrorMessage.STORAGE_PERMISSION_REFUSED_GO_TO_SETTINGS
import com.syvofen.documentscanner.ui.components.polygon.PolygonView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScanDocumentTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each capture in this class returns this picture.
        StandInCamera.frame = documentPhoto()
    }

    @After
    fun tearDown() {
        // Reset after each test, so the frame does not carry over to tests that do not set it.
        StandInCamera.frame = null
    }

    @Test
    fun scanButtonCapturesTheFrameAndOpensTheCropScreenWithTheDetectedCorners() {
        val activity = startNewScan(CAMERA)
        capture(activity)

        assertEquals(1, cacheFiles("ORIGINAL").size)
        val polygon = activity.findViewById<PolygonView>(R.id.polygonView)
        // Each corner in DOCUMENT_CORNERS, multiplied by preview width / 1200 and offset by the
        // point padding, must match the polygon point with the same index within 10 px. For
        // example, x 600 with a 600 px wide preview gives 300 + padding.
        val scale = preview(activity).width / 1200f
        val padding = activity.resources.getDimension(R.dimen.document_scanner_point_padding)
        DOCUMENT_CORNERS.forEachIndexed { key, (x, y) ->
            assertEquals(x * scale + padding, polygon.points.getValue(key).x, 10f)
            assertEquals(y * scale + padding, polygon.points.getValue(key).y, 10f)
        }
    }

    @Test
    fun cropScreenCancelsRotatesScansOnAndFinishesIntoThePageEditor() {
        val activity = startNewScan(CAMERA)
        capture(activity)
        // Cancel returns to the camera and removes the ORIGINAL file of the capture.
        activity.click(R.id.textViewCancel)
        waitUntil { activity.findViewById<View>(R.id.imageButtonScan) != null }
        assertEquals(emptyList<File>(), cacheFiles("ORIGINAL"))

        capture(activity)
        activity.click(R.id.cardViewRotateLeft)
        // Rotating turns the preview landscape, and the corners found on it then spread wider than
        // tall.
        waitUntil { isLandscapeWithCorners(activity) }
        Thread.sleep(1000) // files are named by the second
        activity.click(R.id.buttonContinueScanning)
        // Continue scanning keeps the page and returns to the camera, which shows a count of 1.
        waitUntil { activity.findViewById<TextView>(R.id.textViewScannedImagesCount)?.text == "1" }

        capture(activity)
        activity.click(R.id.cardViewRotateRight)
        waitUntil { isLandscapeWithCorners(activity) }
        // Finish keeps this second page and opens the editor with two pages; the cancelled capture
        // does not count.
        activity.click(R.id.textViewFinish)
        waitUntil { activity.findViewById<ViewPager2>(R.id.viewPager)?.adapter?.itemCount == 2 }

        assertTrue(activity.supportFragmentManager.fragments.single() is EditPagesFragment)
        // The sheet's blue heading turned to the left, then to the right
        val (left, right) = cacheFiles("CROPPED").sortedBy { it.lastModified() }.map { BitmapFactory.decodeFile(it.path) }
        // Both saved crops are landscape. headingAt averages the columns on the middle row where
        // blue exceeds red by more than 80, divided by the width: pixels around x 150 on a 600 px
        // page give 0.25. A result below 0.5 for the left turn and above 0.5 for the right turn
        // shows opposite rotations. With no such pixels the average is NaN, and both checks fail.
        assertTrue(left.width > left.height && right.width > right.height)
        assertTrue(headingAt(left) < 0.5 && headingAt(right) > 0.5)
        // A red channel above 200 at the centre means the page's middle is light.
        assertTrue(Color.red(left.getPixel(left.width / 2, left.height / 2)) > 200)
        // Each crop holds the sheet up to its corners, with no table in them
        for (page in listOf(left, right)) {
            // The pixels 4 px in from the top-left and bottom-right corners must still be light,
            // with red above 150.
            assertTrue(listOf(4 to 4, page.width - 5 to page.height - 5).all { (x, y) -> Color.red(page.getPixel(x, y)) > 150 })
        }
    }

    @Test
    fun idCardTakesFrontAndBackOntoOnePageThatKeepsADrawnSignAndPassportOne() {
        var activity = startNewScan(CAMERA)
        selectScanType(activity, "ID card")
        Thread.sleep(1000) // files are named by the second, and each side takes a user a second
        activity.click(R.id.imageButtonScan)
        // After the front side, a toast asks for the back side.
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.camera_id_card_back_side) }
        Thread.sleep(1000)
        activity.click(R.id.imageButtonScan)
        // The second tap goes straight to the editor with one page and one CROPPED file in A4
        // proportions.
        assertEquals(1, editorPages(activity))
        assertA4(cacheFiles("CROPPED").single())
        // A configuration change keeps the editor and its page
        activity = activity.recreated()
        assertEquals(1, editorPages(activity))
        assertA4(cacheFiles("CROPPED").single())

        // A sign drawn for the page is brought back onto it, in the ID card's editor
        activity.click(R.id.cardViewSign)
        val signs = activity.findViewById<RecyclerView>(R.id.recyclerViewSigns)
        waitUntil { signs.childCount == 1 }
        signs.getChildAt(0).findViewById<View>(R.id.buttonAddSign).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("DrawSignFragment")?.view != null }
        settle()
        // A single stroke from (100,100) to (300,200) is enough to enable Save.
        drag(activity.findViewById(R.id.drawView), 100f, 100f, 300f, 200f)
        waitUntil { activity.findViewById<View>(R.id.textViewSave).isEnabled }
        activity.click(R.id.textViewSave)
        // Saving returns to the editor with the sign layer showing, and the page count stays at
        // one.
        waitUntil { editor(activity)?.view?.findViewById<View>(R.id.signLayerView)?.visibility == View.VISIBLE }
        assertEquals(1, editorPages(activity))

        // Back leaves the editor for the camera and clears the cache, since cacheFiles("") matches
        // every name.
        activity.click(R.id.textViewBack)
        waitUntil { activity.findViewById<View>(R.id.imageButtonScan) != null }
        assertEquals(emptyList<File>(), cacheFiles(""))
        // Passport also makes a single A4 page from one tap.
        selectScanType(activity, "Passport")
        Thread.sleep(1000)
        activity.click(R.id.imageButtonScan)
        assertEquals(1, editorPages(activity))
        assertA4(cacheFiles("CROPPED").single())
    }

    @Test
    fun uploadCopiesThePickedImageAndOpensTheCropScreen() {
        val picked = File(app.filesDir, "picked.jpg")
        picked.outputStream().use { documentPhoto().compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Picking an image needs READ_MEDIA_IMAGES in addition to CAMERA.
        val activity = startNewScan(CAMERA, READ_MEDIA_IMAGES)
        activity.click(R.id.buttonUpload)
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val request = shadowOf(activity).nextStartedActivityForResult
        // The app asks for an ACTION_GET_CONTENT pick. Answering with the file's URI makes it copy
        // the image, so the ORIGINAL file has the same byte length.
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitUntil { activity.findViewById<View>(R.id.polygonView)?.visibility == View.VISIBLE }
        assertEquals(picked.length(), cacheFiles("ORIGINAL").single().length())
    }

    @Test
    fun refusedCameraOrStoragePermissionShowsTheErrorMessage() {
        // With the rationale flag true for CAMERA, the refusal shows the message for a refusal
        // without "never ask again".
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        val activity = startNewScan()
        deny(activity)
        waitUntil { ShadowToast.getTextOfLatestToast() == CAMERA_PERMISSION_REFUSED_WITHOUT_NEVER_ASK_AGAIN.error }

        // The storage refusal shows the go-to-settings message, and the loading view ends up
        // hidden.
        activity.click(R.id.buttonUpload)
        deny(activity)
        waitUntil { ShadowToast.getTextOfLatestToast() == STORAGE_PERMISSION_REFUSED_GO_TO_SETTINGS.error }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.viewLoading).visibility)
    }

    private fun startNewScan(vararg granted: String): DocumentActivity {
        // Grants only the listed permissions. Calling it with none leaves the camera request to be
        // answered by deny().
        shadowOf(app).grantPermissions(*granted)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createStartIntent(app)).setup().get()
        waitUntil { // the button starts the scan once the current folder is known
            main.click(R.id.buttonNewScan)
            shadowOf(main).peekNextStartedActivity() != null
        }
        // visible() attaches the window so views are laid out. Idling the looper then runs the
        // work the start has posted.
        val activity = Robolectric.buildActivity(DocumentActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Taps the scan button and waits for the crop screen to show the corners. */
    private fun capture(activity: DocumentActivity) {
        activity.click(R.id.imageButtonScan)
        waitUntil { activity.findViewById<View>(R.id.polygonView)?.visibility == View.VISIBLE }
    }

    private fun selectScanType(activity: DocumentActivity, name: String) {
        // Clicks the row whose only visible text equals name. first throws if no row matches.
        val types = activity.findViewById<RecyclerView>(R.id.recyclerViewScanType)
        (0 until types.childCount).map { types.getChildAt(it) }.first { visibleTexts(it) == listOf(name) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the system's permission request with a refusal, the way the host delivers it. */
    private fun deny(activity: Activity) {
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // The answer repeats the requested names, marks each one PERMISSION_DENIED and returns
        // them as an OK result to the request.
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer)
    }

    private fun Activity.click(id: Int) {
        // Idling after the click runs the work the click posted before the caller checks anything.
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The crop screen shows the turned page with the corners found on it. */
    private fun isLandscapeWithCorners(activity: DocumentActivity): Boolean {
        val corners = activity.findViewById<PolygonView>(R.id.polygonView).points.values
        // Landscape here means the preview bitmap is wider than tall and the corners span more in
        // x than in y.
        return preview(activity).run { width > height } &&
            corners.maxOf { it.x } - corners.minOf { it.x } > corners.maxOf { it.y } - corners.minOf { it.y }
    }

    private fun editor(activity: DocumentActivity) = activity.supportFragmentManager.findFragmentByTag("EditPagesFragment")

    /** How many pages the editor shows, once it shows some. */
    private fun editorPages(activity: DocumentActivity): Int {
        // The lambda is evaluated again on each call and counts 0 while the editor, its view,
        // pager or adapter is missing.
        val pages = { editor(activity)?.view?.findViewById<ViewPager2>(R.id.viewPager)?.adapter?.itemCount ?: 0 }
        waitUntil { pages() > 0 }
        return pages()
    }

    private fun preview(activity: DocumentActivity) =
        (activity.findViewById<ImageView>(R.id.imageViewPreview).drawable as BitmapDrawable).bitmap

    /**
     * An empty prefix returns every file in the cache.
     */
    private fun cacheFiles(prefix: String) = app.externalCacheDir!!.listFiles()!!.filter { it.name.startsWith(prefix) }

    /** Where along the page's middle row its blue heading lies, 0 at the left edge, 1 at the right. */
    private fun headingAt(page: Bitmap) = (0 until page.width)
        .filter { Color.blue(page.getPixel(it, page.height / 2)) - Color.red(page.getPixel(it, page.height / 2)) > 80 }
        .average() / page.width

    private fun assertA4(file: File) {
        val page = BitmapFactory.decodeFile(file.path)
        // A4 is 297 by 210 mm, about 11.69 by 8.27 in, so height / width must be close to 1.414,
        // within 0.01.
        assertEquals(11.69 / 8.27, page.height.toDouble() / page.width, 0.01)
    }
}
