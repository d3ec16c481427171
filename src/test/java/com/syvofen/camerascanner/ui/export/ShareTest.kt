/*
 * Drives the main screen under Robolectric to check sharing in three ways: several selected files
 * through the export-files sheet, chosen pages of one PDF through the export-pages sheet, and the
 * page rendering that FileManager.loadPagesFromFiles does behind both. Each test writes fixture
 * documents into the documents folder, opens the main activity and taps through rows and sheet
 * buttons. It then reads back what shared(main) reports as the MIME type and byte payloads. Sheets
 * fill in asynchronously, so each step waits with waitUntil for a row count, a drawable or an
 * enabled button before the next tap.
 */
package com.syvofen.camerascanner.ui.export

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.filemanager.FileManager
import com.syvofen.camerascanner.documentsDir
import com.syvofen.camerascanner.forgetFileProviderRoots
import com.syvofen.camerascanner.makeJpg
import com.syvofen.camerascanner.makePdf
import com.syvofen.camerascanner.recreated
import com.syvofen.camerascanner.rowWith
import com.syvofen.camerascanner.shared
import com.syvofen.camerascanner.sheetView
import com.syvofen.camerascanner.startMain
import com.syvofen.camerascanner.waitUntil
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareTest {

    private val app = RuntimeEnvironment.getApplication()
    private val docs = documentsDir()
    /**
     * Fragment tags that sheetView uses to find the two export sheets.
     */
    private val files = "ExportFilesBottomSheetDialogFragment"
    private val pages = "ExportPagesBottomSheetDialogFragment"

    @Before
    fun setUp() = forgetFileProviderRoots()

    /**
     * Decodes a JPEG payload and returns its pixel width, which tells the tests which PDF page a
     * shared image came from, since each page passed to makePdf here has its own width.
     */
    private fun width(jpeg: ByteArray) = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size).width

    /** A tap on a row, and the looper turn a user's next tap comes after. */
    private fun RecyclerView.clickRow(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sharesTheSelectedFilesAsJpegPagesOrAsThemselves() {
        makePdf(File(docs, "a.pdf"), 100, 110)
        makeJpg(File(docs, "b.jpg"), 200, 50)
        val main = startMain(rows = 2)
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewFileExplorer)
        main.findViewById<View>(R.id.imageViewSelecting).performClick()
        // rowWith can only find rows that are laid out, so the test waits for both rows to attach
        // after selection mode starts.
        waitUntil { list.childCount == 2 }
        list.rowWith("a.pdf").performClick()
        list.rowWith("b.jpg").performClick()

        main.findViewById<View>(R.id.buttonShare).performClick()
        val previews = main.sheetView(files, R.id.recyclerViewPages) as RecyclerView
        // The sheet's previews bind asynchronously, so the test waits until the first row's second
        // preview holds a drawable before tapping.
        waitUntil { previews.childCount == 2 && previews.getChildAt(0).findViewById<ImageView>(R.id.imageViewSecondPreview).drawable != null }
        // With no file chosen in the sheet, neither share button is enabled.
        assertFalse(main.sheetView(files, R.id.buttonShareJpeg).isEnabled || main.sheetView(files, R.id.buttonSharePdf).isEnabled)
        previews.clickRow(0)
        waitUntil { main.sheetView(files, R.id.buttonShareJpeg).isEnabled }
        main.sheetView(files, R.id.buttonShareJpeg).performClick()
        val (jpegType, jpegs) = shared(main)
        assertEquals("image/jpeg", jpegType)
        // Row 0 is a.pdf, whose two pages come out as two JPEGs of widths 100 and 110; sorted() is
        // used because the order of shared pages is not asserted.
        assertEquals(listOf(100, 110), jpegs.map { width(it) }.sorted())

        main.findViewById<View>(R.id.buttonShare).performClick()
        val again = main.sheetView(files, R.id.recyclerViewPages) as RecyclerView
        waitUntil { again.childCount == 2 }
        again.clickRow(0)
        again.clickRow(1)
        waitUntil { main.sheetView(files, R.id.buttonSharePdf).isEnabled }
        main.sheetView(files, R.id.buttonSharePdf).performClick()
        val (type, sent) = shared(main)
        assertEquals("*/*", type)
        // Sharing as files sends each file's bytes unchanged, a.pdf then b.jpg, under the wildcard
        // type.
        assertEquals(listOf(File(docs, "a.pdf"), File(docs, "b.jpg")).map { it.readBytes().toList() }, sent.map { it.toList() })
    }

    @Test
    fun sharesTheChosenPagesOfOneFileAsPdfOrJpeg() {
        makePdf(File(docs, "a.pdf"), 100, 110, 120)
        var main = startMain(rows = 1)
        // The lambda reads the var main on each call, so after main.recreated() is assigned it
        // opens the sheet on the new activity.
        val openPages = {
            main.findViewById<RecyclerView>(R.id.recyclerViewFileExplorer).rowWith("a.pdf").findViewById<View>(R.id.imageViewMenu).performClick()
            main.sheetView("FileFolderOptionsBottomSheetDialogFragment", R.id.textViewShare).performClick()
            (main.sheetView(pages, R.id.recyclerViewPages) as RecyclerView).also { waitUntil { it.childCount == 3 } }
        }

        val rows = openPages()
        assertFalse(main.sheetView(pages, R.id.buttonSharePdf).isEnabled)
        rows.clickRow(0)
        rows.clickRow(2)
        waitUntil { main.sheetView(pages, R.id.buttonSharePdf).isEnabled }
        main.sheetView(pages, R.id.buttonSharePdf).performClick()
        val (type, pdf) = shared(main)
        assertEquals("application/pdf", type)
        // Choosing pages 0 and 2 of the three gives a two-page PDF.
        assertEquals(2, PDDocument.load(pdf.single()).use { it.numberOfPages })

        openPages().clickRow(1)
        waitUntil { main.sheetView(pages, R.id.buttonShareJpeg).isEnabled }
        main.sheetView(pages, R.id.buttonShareJpeg).performClick()
        val (jpegType, jpeg) = shared(main)
        assertEquals("image/jpeg", jpegType)
        // Any of the three page widths passes, so this checks that a single JPEG came out, not
        // which page it was.
        assertTrue(width(jpeg.single()) in listOf(100, 110, 120))

        // A configuration change does not share the PDF again; a PDF that cannot be written shows its toast once.
        main = main.recreated()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreating the activity must not replay the earlier share intent.
        assertNull(shadowOf(main).nextStartedActivity)
        openPages().clickRow(0)
        // Deleting the cache directory and writing an empty file at its path leaves no directory
        // to write the temporary PDF into.
        app.externalCacheDir!!.apply { deleteRecursively() }.writeText("")
        main.sheetView(pages, R.id.buttonSharePdf).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.create_temp_pdf_file_failed) }
        main.recreated()
        shadowOf(Looper.getMainLooper()).idle()
        // The failure toast is not shown again when the activity is recreated.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun loadPagesFromFilesRules() {
        val cache = app.externalCacheDir!!
        val pdf = File(docs, "a.pdf").also { makePdf(it, 100, 110) }
        val jpg = File(docs, "b.jpg").also { makeJpg(it, 200, 50) }
        File(cache, "a").mkdirs()
        // A page from an earlier load, with an index the new PDF does not have, must be removed by
        // the next load.
        File(cache, "a/a-page-7.jpg").writeText("stale")
        val manager = FileManager(app)

        // Each PDF page becomes <cache>/<name>/<name>-page-<i>.jpg at its size, on white; an image is copied as page 0;
        // older pages of the same name go, and loading again works.
        repeat(2) { manager.loadPagesFromFiles(listOf(pdf.path, jpg.path)).blockingAwait() }
        // After two loads only the two fresh pages remain, and the stale page 7 is gone.
        assertEquals(listOf("a-page-0.jpg", "a-page-1.jpg"), File(cache, "a").list()!!.sorted())
        assertEquals(listOf(100, 110), (0..1).map { BitmapFactory.decodeFile("$cache/a/a-page-$it.jpg").width })
        // The point (50, 50) lies inside the 100-wide first page, and the test expects it to be
        // white.
        assertEquals(Color.WHITE, BitmapFactory.decodeFile("$cache/a/a-page-0.jpg").getPixel(50, 50))
        assertEquals(jpg.readBytes().toList(), File(cache, "b/b-page-0.jpg").readBytes().toList())

        // An unreadable PDF fails the load, and the share sheet ends its progress and says so.
        val broken = File(docs, "c.pdf").also { it.writeText("not a pdf") }
        // test().await() blocks until the Completable ends and then expects it to have failed.
        manager.loadPagesFromFiles(listOf(broken.path)).test().await().assertError(Exception::class.java)
        val main = startMain(rows = 3)
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewFileExplorer)
        main.findViewById<View>(R.id.imageViewSelecting).performClick()
        waitUntil { list.childCount == 3 }
        list.rowWith("c.pdf").performClick()
        main.findViewById<View>(R.id.buttonShare).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.open_file_error) }
        // The progress bar is hidden once the failure is reported.
        assertEquals(View.GONE, main.sheetView(files, R.id.progressBar).visibility)
    }
}
