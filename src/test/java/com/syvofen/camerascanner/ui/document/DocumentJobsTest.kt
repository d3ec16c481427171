/*
 * Drives DocumentActivity end to end under Robolectric: opening files from the main screen,
 * adding, deleting and sharing pages, and saving. Test PDFs are built with PDFBox so that each
 * page's width marks its position. shownPages reads those widths back from the bitmaps the pager
 * displays, one swipe per page. open() keeps both the main activity and the editor in fields,
 * because the save test hands the editor's result back to main. Views, fragments and page counts
 * are polled with waitUntil rather than asserted at once.
 */
package com.syvofen.camerascanner.ui.document

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.model.DocumentOption
import com.syvofen.camerascanner.ui.export.pages.ExportPagesBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.main.MainActivity
import com.syvofen.camerascanner.visibleTexts
import com.syvofen.camerascanner.forgetFileProviderRoots
import com.syvofen.camerascanner.makeJpg
import com.syvofen.camerascanner.openInEditor
import com.syvofen.camerascanner.recreated
import com.syvofen.camerascanner.shared
import com.syvofen.camerascanner.waitUntil
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class DocumentJobsTest {

    @Before
    fun setUp() = forgetFileProviderRoots()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the folder is looked up again on each use rather than once when the test object
     * is built.
     */
    private val docs get() = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
    private lateinit var main: MainActivity
    private lateinit var doc: DocumentActivity

    /**
     * The camera permission is granted up front, so the scan screen can be reached without a
     * permission request.
     */
    init { shadowOf(app).grantPermissions(Manifest.permission.CAMERA) }

    /** A PDF whose page i is 200 + 50 * i points wide, so the order shows in the page images. */
    private fun pdf(name: String, pages: Int) = File(docs, name).also { file ->
        PDDocument().use { d ->
            repeat(pages) { d.addPage(PDPage(PDRectangle(200f + 50 * it, 300f))) }
            // Saving inside use writes the file before the document is closed.
            d.save(file)
        }
    }

    /**
     * Splits the pair from openInEditor into the main activity and the editor, which later steps
     * use separately.
     */
    private fun open(file: File, pages: Int) {
        val (mainActivity, editor) = openInEditor(file, pages)
        main = mainActivity
        doc = editor
    }

    private fun pager() = doc.findViewById<ViewPager2>(R.id.viewPager)
    private fun click(id: Int) = doc.findViewById<View>(id).performClick()

    /**
     * Polls until a fragment with this tag exists and is resumed, then returns it. The !! holds
     * because the loop only ends once f is non-null.
     */
    private fun shown(tag: String): Fragment {
        var f: Fragment? = null
        waitUntil {
            f = doc.supportFragmentManager.findFragmentByTag(tag)
            f?.isResumed == true
        }
        return f!!
    }
    private fun <V : View> Fragment.find(id: Int) = requireView().findViewById<V>(id)

    private fun shownPageWidths() = shownPages().map { it.width }

    /** Swipes to each page and reads the image the pager shows. */
    private fun shownPages(): List<Bitmap> = (0 until pager().adapter!!.itemCount).map { i ->
        pager().currentItem = i
        // ViewPager2's first child is its inner RecyclerView. The holder for page i exists only
        // once the pager has laid that position out, hence the wait.
        val rv = pager().getChildAt(0) as RecyclerView
        waitUntil { rv.findViewHolderForAdapterPosition(i) != null }
        val image = rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<ImageView>(R.id.imageViewPage)
        (image.drawable as BitmapDrawable).bitmap
    }

    /** Takes a picture on the camera screen and finishes the crop screen. */
    private fun scanPage() {
        // Finish is pressed only after the corner polygon is visible, so the crop screen has its
        // points.
        shown("CameraFragment").find<View>(R.id.imageButtonScan).performClick()
        val crop = shown("EditPhotoFragment")
        waitUntil { crop.find<View>(R.id.polygonView).visibility == View.VISIBLE }
        crop.find<View>(R.id.textViewFinish).performClick()
    }

    @Test
    fun openingAPdfFromMainShowsItsPagesInOrderInTheEditor() {
        open(pdf("Report.pdf", 3), 3)
        val pages = shownPages()
        assertEquals(listOf(200, 250, 300), pages.map { it.width })
        assertTrue(Color.red(pages[0].getPixel(5, 5)) > 240) // the blank page is white paper
        assertEquals("Page 3", visibleTexts(doc.findViewById(R.id.toolbar)).single())

        // A file that is not a PDF makes the editor finish and show the open_file_error toast
        // instead of opening.
        val broken = File(docs, "Broken.pdf").apply { writeText("not a pdf") }
        val start = DocumentActivity.createStartIntent(app, DocumentOption.EDIT_FILE, docs.path, broken.path)
        val failed = Robolectric.buildActivity(DocumentActivity::class.java, start).setup().get()
        waitUntil { failed.isFinishing }
        assertEquals(app.getString(R.string.open_file_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun addPageGoesToTheCameraAndTheNewPageComesAfterTheOthers() {
        // Named after "CROPPED", as the pages the camera adds are
        val photo = File(docs, "Photo.jpg").also { makeJpg(it, 300, 400) }
        open(photo, 1)
        click(R.id.cardViewAddPage)
        scanPage()
        // The scanned page brings the count to two, and the first page shown is still the 300 px
        // photo, so the new page follows it.
        waitUntil { pager()?.adapter?.itemCount == 2 }
        assertEquals(300, shownPageWidths().first())
    }

    @Test
    fun deletePageAsksFirstRemovesThePageAndTheLastPageClosesTheScreen() {
        open(pdf("Report.pdf", 3), 3)
        click(R.id.cardViewDelete)
        // Cancel closes the sheet and leaves all three pages in place.
        shown("DeletePageBottomSheetDialogFragment").find<View>(R.id.buttonCancel).performClick()
        waitUntil { doc.supportFragmentManager.findFragmentByTag("DeletePageBottomSheetDialogFragment") == null }
        assertEquals(listOf(200, 250, 300), shownPageWidths())

        // A middle page goes and the editor stays where it was; a configuration change keeps the rest.
        pager().currentItem = 1
        click(R.id.cardViewDelete)
        shown("DeletePageBottomSheetDialogFragment").find<View>(R.id.buttonDelete).performClick()
        waitUntil { pager().adapter?.itemCount == 2 }
        // The pager stays on index 1, which now shows the former third page, 300 wide.
        assertEquals(1, pager().currentItem)
        doc = doc.recreated()
        waitUntil { pager()?.adapter?.itemCount == 2 }
        assertEquals(listOf(200, 300), shownPageWidths())

        click(R.id.cardViewDelete)
        shown("DeletePageBottomSheetDialogFragment").find<View>(R.id.buttonDelete).performClick()
        waitUntil { pager().adapter?.itemCount == 1 }
        assertEquals(listOf(200), shownPageWidths())

        click(R.id.cardViewDelete)
        shown("DeletePageBottomSheetDialogFragment").find<View>(R.id.buttonDelete).performClick()
        // Deleting the only page left finishes the activity and leaves no CROPPED files in the
        // cache.
        waitUntil { doc.isFinishing }
        assertEquals(emptyList<File>(), doc.externalCacheDir!!.listFiles()!!.filter { "CROPPED" in it.name })
    }

    @Test
    fun sharePagesAsJpegAndAsPdfFromTheEditor() {
        open(pdf("Report.pdf", 2), 2)
        /** Shares the second page from the editor's share sheet, after the step before sending. */
        fun shareSecondPage(pdf: Boolean, beforeSending: () -> Unit = {}) {
            click(R.id.cardViewShare)
            val sheet = shown(ExportPagesBottomSheetDialogFragment.TAG)
            val rows = sheet.find<RecyclerView>(R.id.recyclerViewPages)
            waitUntil { rows.childCount == 2 }
            // Row 1 is the second page, 250 points wide. The share buttons become enabled only
            // after a row is picked.
            rows.getChildAt(1).performClick()
            waitUntil { sheet.find<View>(R.id.buttonShareJpeg).isEnabled }
            beforeSending()
            sheet.find<View>(if (pdf) R.id.buttonSharePdf else R.id.buttonShareJpeg).performClick()
        }
        // Shares as JPEG first and then as PDF. Either way, the single shared item holds one page
        // 250 wide.
        for (pdf in listOf(false, true)) {
            shareSecondPage(pdf)
            val page = shared(doc).second.single()
            if (pdf) PDDocument.load(page).use { d -> assertEquals(250f, d.getPage(0).mediaBox.width) }
            else assertEquals(250, BitmapFactory.decodeByteArray(page, 0, page.size).width)
        }
        // A configuration change after the share does not share again.
        doc = doc.recreated()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(doc).nextStartedActivity)
        // A PDF that cannot be written shows its toast once, and not again after a configuration change.
        shareSecondPage(true) { doc.externalCacheDir!!.apply { deleteRecursively() }.writeText("") }
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.create_temp_pdf_file_failed) }
        doc.recreated()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun saveAsPdfWritesEveryPageReturnsOkAndMainListsTheFile() {
        open(pdf("Report.pdf", 2), 2)
        click(R.id.textViewSave)
        val sheet = shown("SaveFileBottomSheetDialogFragment")
        val name = sheet.find<EditText>(R.id.editTextFileName)
        // The name field starts as the opened file's name without its extension.
        assertEquals("Report", name.text.toString())
        // A blank name disables the save button, and a real name enables it again.
        name.setText("  ")
        waitUntil { !sheet.find<View>(R.id.buttonSaveFile).isEnabled }
        name.setText("Summary")
        waitUntil { sheet.find<View>(R.id.buttonSaveFile).isEnabled }
        sheet.find<View>(R.id.buttonSaveFile).performClick()
        waitUntil { doc.isFinishing }
        // The editor returns RESULT_OK, and the PDF keeps both pages at their original sizes,
        // 200x300 and 250x300.
        assertEquals(Activity.RESULT_OK, shadowOf(doc).resultCode)
        PDDocument.load(File(docs, "Summary.pdf")).use { d ->
            assertEquals(listOf(200f to 300f, 250f to 300f), d.pages.map { it.mediaBox.width to it.mediaBox.height })
        }

        // Once main receives the editor's result, its list shows two entries including
        // Summary.pdf, and no numbered copy was written.
        shadowOf(main).receiveResult(doc.intent, Activity.RESULT_OK, null)
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewFileExplorer)
        waitUntil { list.childCount == 2 }
        assertTrue(visibleTexts(list).contains("Summary.pdf"))
        assertFalse(File(docs, "Summary (1).pdf").exists())
    }

    @Test
    fun saveANewScanProposesADocumentNameAndNumbersAnExistingOne() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.buttonNewScan).performClick()
        doc = Robolectric.buildActivity(DocumentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        scanPage()
        waitUntil { pager()?.adapter?.itemCount == 1 }
        click(R.id.textViewSave)
        val sheet = shown("SaveFileBottomSheetDialogFragment")
        val name = sheet.find<EditText>(R.id.editTextFileName).text.toString()
        // The proposed name is "Document-" followed by four digits and then five groups of two
        // digits, all joined by hyphens.
        assertTrue(name, name.matches(Regex("Document-\\d{4}(-\\d\\d){5}")))
        // A file already taking that name makes the save write "<name> (1).pdf", which holds the
        // one scanned page.
        File(docs, "$name.pdf").writeText("taken")
        sheet.find<View>(R.id.buttonSaveFile).performClick()
        waitUntil { doc.isFinishing }
        PDDocument.load(File(docs, "$name (1).pdf")).use { assertEquals(1, it.numberOfPages) }
    }
}
