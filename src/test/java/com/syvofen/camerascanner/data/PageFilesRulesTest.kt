/*
 * Checks FileManager.saveFile and ImageEditor.deletePage against real files under Robolectric,
 * using the app's external cache for pages and a "docs" folder for saved documents. The test
 * writes each page with page(), and only its width sets it apart. widths() reads the page widths
 * back from a saved PDF, so a list such as [50, 60] shows both which pages went in and their
 * order. Both tests work on the same cache folder the application provides.
 */
package com.syvofen.camerascanner.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.syvofen.camerascanner.data.filemanager.FileManager
import com.syvofen.camerascanner.data.imageeditor.ImageEditor
import com.syvofen.camerascanner.data.model.DocumentOption.EDIT_FILE
import com.syvofen.camerascanner.data.model.DocumentOption.NEW_FILE
import com.syvofen.camerascanner.data.model.FileExtension.JPG
import com.syvofen.camerascanner.data.model.FileExtension.PDF
import com.syvofen.documentscanner.common.utils.OpenCvNativeBridge
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The rules under the page editor: FileManager.saveFile (with generateNewFile) and ImageEditor.deletePage. */
@RunWith(RobolectricTestRunner::class)
class PageFilesRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val cache = app.externalCacheDir!!
    private val folder = File(app.getExternalFilesDir(null), "docs").apply { mkdirs() }

    /**
     * Writes a blank ARGB bitmap, width by 100, as a JPEG at quality 90 into the cache. Only the
     * width tells one page from another later on.
     */
    private fun page(name: String, width: Int) = File(cache, name).also { file ->
        file.outputStream().use { Bitmap.createBitmap(width, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Loads a PDF from the docs folder and returns each page's media box width in points,
     * truncated to Int. The document is closed by use.
     */
    private fun widths(pdf: String) = PDDocument.load(File(folder, pdf)).use { d -> d.pages.map { it.mediaBox.width.toInt() } }

    @Test
    fun saveFileTakesTheCroppedPagesInNameOrderNumbersNewNamesAndReplacesAnEditedFile() {
        val fileManager = FileManager(app)
        page("b-CROPPED.jpg", 60)
        page("a-CROPPED.jpg", 50)
        page("ORIGINAL-a.jpg", 70)

        // Three NEW_FILE saves under one name produce "doc.pdf", then "doc (1).pdf" and "doc
        // (2).pdf", and never overwrite. With no page list given, the save takes the cache's
        // CROPPED files: widths 50 then 60 show a-CROPPED comes before b-CROPPED, and ORIGINAL-a
        // is left out.
        repeat(3) { fileManager.saveFile(folder.path, "doc", PDF, NEW_FILE).test().assertComplete() }
        assertEquals(listOf("doc (1).pdf", "doc (2).pdf", "doc.pdf"), folder.list()!!.sorted())
        assertEquals(listOf(50, 60), widths("doc.pdf"))

        // EDIT_FILE with an explicit page list rewrites doc.pdf in place with page b only, and
        // writes no numbered copy.
        val onlyB = listOf(File(cache, "b-CROPPED.jpg").path)
        fileManager.saveFile(folder.path, "doc", PDF, EDIT_FILE, onlyB).test().assertComplete()
        assertEquals(listOf(60), widths("doc.pdf"))
        assertFalse(File(folder, "doc (3).pdf").exists())

        // JPG writes only the first page
        fileManager.saveFile(folder.path, "pic", JPG, NEW_FILE).test().assertComplete()
        // The first page in name order is a-CROPPED, so the JPG is 50 px wide.
        assertEquals(50, BitmapFactory.decodeFile(File(folder, "pic.jpg").path).width)

        // A page that is no image fails the save and writes no file
        val broken = File(cache, "c-CROPPED.jpg").apply { writeText("no image") }
        fileManager.saveFile(folder.path, "bad", PDF, NEW_FILE, listOf(broken.path)).test().assertError(Throwable::class.java)
        assertFalse(File(folder, "bad.pdf").exists())
    }

    @Test
    fun deletePageRemovesTheIndexedPageInNameOrderWithItsOriginal() {
        val imageEditor = ImageEditor(app, OpenCvNativeBridge())
        // In name order the pages are CROPPED-a, CROPPED-b and x-CROPPED, because uppercase sorts
        // before lowercase. Only CROPPED-a has an ORIGINAL file sharing its "-a" suffix, so index
        // 1 is CROPPED-b.
        page("CROPPED-a.jpg", 50)
        page("ORIGINAL-a.jpg", 50)
        page("CROPPED-b.jpg", 60)
        page("x-CROPPED.jpg", 70)

        // A page without an original still counts as deleted
        imageEditor.deletePage(1).test().assertComplete()
        assertEquals(listOf("CROPPED-a.jpg", "ORIGINAL-a.jpg", "x-CROPPED.jpg"), cache.list()!!.sorted())

        // Index 0 is now CROPPED-a, and its ORIGINAL-a goes with it, so only x-CROPPED is left.
        imageEditor.deletePage(0).test().assertComplete()
        assertEquals(listOf("x-CROPPED.jpg"), cache.list()!!.toList())

        // With a single page left, index 1 fails with IndexOutOfBoundsException and the remaining
        // page stays in place.
        imageEditor.deletePage(1).test().assertError(IndexOutOfBoundsException::class.java)
        assertTrue(File(cache, "x-CROPPED.jpg").exists())
    }
}
