/*
 * Both tests merge files in docs on Robolectric. The first selects two files in the main explorer
 * and opens the merge screen from the intent main started for a result. It then reorders the rows
 * through the touch helper's callback, saves with the option that removes the sources, and hands
 * RESULT_OK back so the explorer lists the result. The second calls FileManager.mergeFiles
 * directly to pin which inputs count and what a failure leaves, then repeats the failure through
 * the screen.
 */
package com.syvofen.camerascanner.ui.mergefiles

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.filemanager.FileManager
import com.syvofen.camerascanner.data.model.MergeOption
import com.syvofen.camerascanner.documentsDir
import com.syvofen.camerascanner.makeJpg
import com.syvofen.camerascanner.makePdf
import com.syvofen.camerascanner.pdfPageWidths
import com.syvofen.camerascanner.rowWith
import com.syvofen.camerascanner.sheetView
import com.syvofen.camerascanner.startMain
import com.syvofen.camerascanner.visibleTexts
import com.syvofen.camerascanner.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MergeFilesTest {

    private val docs = documentsDir()

    /** Merge → options sheet ([option]) → name sheet → save. */
    private fun merge(activity: MergeFilesActivity, option: Int, name: String) {
        activity.findViewById<View>(R.id.textViewMerge).performClick()
        activity.sheetView("MergeOptionsBottomSheetDialogFragment", option).performClick()
        (activity.sheetView("SaveFileBottomSheetDialogFragment", R.id.editTextFileName) as EditText).setText(name)
        // The save click reads the name field, so the text has to be set before this click.
        activity.sheetView("SaveFileBottomSheetDialogFragment", R.id.buttonSaveFile).performClick()
    }

    @Test
    fun mergesTheSelectedFilesInTheDraggedOrderAndRemovesThem() {
        makePdf(File(docs, "a.pdf"), 100, 110)
        makeJpg(File(docs, "b.jpg"), 200, 150)
        val main = startMain(rows = 2)
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewFileExplorer)
        main.findViewById<View>(R.id.imageViewSelecting).performClick()
        // Clicks wait until both rows are laid out and the explorer's own adapter, not
        // FilesForMergingAdapter, is attached.
        waitUntil { list.childCount == 2 && list.adapter !is FilesForMergingAdapter }
        list.rowWith("a.pdf").performClick()
        list.rowWith("b.jpg").performClick()
        main.findViewById<View>(R.id.buttonMerge).performClick()
        // This intent is kept: it builds the merge screen and, at the end, goes back to
        // receiveResult to match this request.
        val started = shadowOf(main).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(MergeFilesActivity::class.java, started).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerViewFilesForMerging)
        waitUntil { rows.childCount == 2 }

        // A drag of b's row onto a's reaches the attached helper's callback as onMove.
        val callback = ReflectionHelpers.getField<ItemTouchHelper.Callback>(rows.getItemDecorationAt(0), "mCallback")
        // Attaching an ItemTouchHelper adds it as an item decoration, so decoration 0 is the
        // helper. Its private mCallback gets onMove of row 1 (b) onto row 0 (a).
        callback.onMove(rows, rows.findViewHolderForAdapterPosition(1)!!, rows.findViewHolderForAdapterPosition(0)!!)
        // Each row shows its name without extension, then its page count: b.jpg has one page,
        // a.pdf has two.
        waitUntil { visibleTexts(rows) == listOf("b", "1 page", "a", "2 pages") }
        rows.adapter!!.notifyDataSetChanged() // rows bound again, as after a scroll, keep the order
        waitUntil { visibleTexts(rows) == listOf("b", "1 page", "a", "2 pages") }
        merge(activity, R.id.buttonMergeAndRemoveOldDocs, "Merged")
        waitUntil { activity.isFinishing }

        // The 200-wide image page comes first, then a.pdf's pages of widths 100 and 110, so the
        // merged file follows the dragged order.
        assertEquals(listOf(200f, 100f, 110f), pdfPageWidths(File(docs, "Merged.pdf")))
        // Removing the old files left only the merged file, so docs held nothing but a.pdf and
        // b.jpg to start with.
        assertEquals(listOf("Merged.pdf"), docs.list()!!.toList())
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null)
        waitUntil { visibleTexts(list).firstOrNull() == "Merged.pdf" }
    }

    @Test
    fun mergeFilesRules() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = File(docs, "a.pdf").also { makePdf(it, 100) }
        val jpg = File(docs, "b.jpg").also { makeJpg(it, 200, 50) }
        val upper = File(docs, "c.PDF").also { makePdf(it, 300) }
        val text = File(docs, "d.txt").also { it.writeText("d") }
        // This file is planted before the merge, so the empty-cache check below shows that files
        // already there go too, not only the merge's own.
        File(app.externalCacheDir, "page-CROPPED.jpg").writeText("old page")

        // Only lower-case pdf and jpg are merged, in list order; the old files stay and the cache is emptied.
        FileManager(app).mergeFiles(listOf(jpg, upper, pdf, text), docs.path, "out", MergeOption.KEEP_OLD_FILES).blockingAwait()
        // Of jpg, upper, pdf and text, only jpg (200) and pdf (100) count, so the pages read 200
        // then 100 in list order.
        assertEquals(listOf(200f, 100f), pdfPageWidths(File(docs, "out.pdf")))
        assertTrue(pdf.exists() && jpg.exists() && upper.exists() && text.exists())
        assertEquals(0, app.externalCacheDir!!.list()!!.size)

        // A broken source fails the merge and removes nothing; the screen says so.
        val broken = File(docs, "broken.pdf").also { it.writeText("not a pdf") }
        // test().await() waits for the terminal event without throwing, and assertError with
        // Exception passes for any Exception subclass.
        FileManager(app).mergeFiles(listOf(pdf, broken), docs.path, "out2", MergeOption.REMOVE_OLD_FILES).test().await().assertError(Exception::class.java)
        assertTrue(pdf.exists() && broken.exists())
        val intent = MergeFilesActivity.createStartIntent(app, docs.path, listOf(pdf.path, broken.path))
        val activity = Robolectric.buildActivity(MergeFilesActivity::class.java, intent).setup().get()
        merge(activity, R.id.buttonMergeAndRemoveOldDocs, "out3")
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.merge_files_failed) }
        assertTrue(pdf.exists() && broken.exists() && !activity.isFinishing)
    }
}
