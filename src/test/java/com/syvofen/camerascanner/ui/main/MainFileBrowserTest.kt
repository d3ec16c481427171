/*
 * Exercises the main file explorer under Robolectric against real folders under the app's external
 * Documents directory. It covers listing with counts, thumbnails and breadcrumbs, the grid and
 * sort toggles, search, folder creation, selection mode, deletion and moving. Small extension
 * helpers read the explorer's RecyclerView by the first visible text of each row, so rows are
 * found by name rather than position, and only rows attached to the list are seen. Tests wait with
 * waitUntil after each action because listing, thumbnails and file work finish asynchronously.
 * Moving goes through a separately built MoveFileActivity whose result is fed back to the main
 * activity by hand.
 */
package com.syvofen.camerascanner.ui.main

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.extensions.pagesCount
import com.syvofen.camerascanner.makeJpg
import com.syvofen.camerascanner.makePdf
import com.syvofen.camerascanner.startMain
import com.syvofen.camerascanner.ui.deletefilefolder.DeleteFileFolderBottomSheetDialogFragment
import com.syvofen.camerascanner.ui.movefile.MoveFileActivity
import com.syvofen.camerascanner.sheetView
import com.syvofen.camerascanner.visibleTexts
import com.syvofen.camerascanner.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainFileBrowserTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the root the explorer opens on, and each test fills it with fixtures; !! fails the
     * test if external storage is unavailable.
     */
    private val documents = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.recyclerViewFileExplorer)
    /**
     * Takes only the children currently attached to the RecyclerView, so rows that are not laid
     * out are not seen.
     */
    private fun MainActivity.rows() = list().let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
    /**
     * A row's first visible text is taken as its name.
     */
    private fun MainActivity.names() = rows().map { visibleTexts(it).first() }
    /**
     * Throws NoSuchElementException when no attached row has that name.
     */
    private fun MainActivity.row(name: String) = rows().first { visibleTexts(it).first() == name }
    private fun MainActivity.crumbs() = visibleTexts(findViewById(R.id.recyclerViewCurrentPath))
    /**
     * Returns null once the delete sheet has been dismissed and removed.
     */
    private fun MainActivity.deleteSheet() = supportFragmentManager.findFragmentByTag(DeleteFileFolderBottomSheetDialogFragment.TAG) as DialogFragment?
    /** The view [id] of the delete sheet opened from the menu of row [name]. */
    private fun MainActivity.rowDeleteSheet(name: String, id: Int): View {
        row(name).findViewById<View>(R.id.imageViewMenu).performClick()
        sheetView("FileFolderOptionsBottomSheetDialogFragment", R.id.textViewDelete).performClick()
        return sheetView(DeleteFileFolderBottomSheetDialogFragment.TAG, id)
    }

    @Test
    fun browsesFoldersWithCountsThumbnailsAndBreadcrumbs() {
        // makePdf gets two widths here, which gives the two-page document counted below.
        makePdf(File(documents, "Report.pdf"), 100, 100)
        makeJpg(File(documents, "Photo.jpg"), 8, 8)
        makeJpg(File(documents, "Work/a.jpg"), 8, 8)
        makePdf(File(documents, "Work/Old/b.pdf"), 100)
        File(documents, "Empty").mkdirs()

        val main = startMain(rows = 4)
        waitUntil { main.names() == listOf("Empty", "Photo.jpg", "Report.pdf", "Work") }
        // Work holds a.jpg and the folder Old, and its row shows a count of 2.
        assertEquals(listOf("Work", "2 documents"), visibleTexts(main.row("Work")))
        assertEquals(listOf("Report.pdf", "2 pages"), visibleTexts(main.row("Report.pdf")))
        // Thumbnails load asynchronously, so the test waits until both file rows hold a decoded
        // bitmap.
        waitUntil {
            listOf("Photo.jpg", "Report.pdf").all {
                main.row(it).findViewById<ImageView>(R.id.imageViewPreview).drawable is BitmapDrawable
            }
        }
        // Counting a document's pages leaves no file open
        val openFiles = { File("/proc/self/fd").list()!!.size }
        // Counts this process's open descriptors through /proc/self/fd, which exists on Linux
        // hosts.
        val before = openFiles()
        repeat(30) { File(documents, "Report.pdf").pagesCount() }
        // A leak of one descriptor per call would add 30, and the margin of 10 allows for
        // unrelated descriptors opened in the meantime.
        assertTrue(openFiles() - before < 10)
        // At the root, the breadcrumb bar shows a single "Documents" entry.
        assertEquals(listOf("Documents"), main.crumbs())

        main.row("Work").performClick()
        waitUntil { main.names() == listOf("Old", "a.jpg") }
        assertEquals(listOf("Documents", "Work"), main.crumbs())
        main.row("Old").performClick()
        // Waits on the crumbs only, since Old's listing is not asserted.
        waitUntil { main.crumbs() == listOf("Documents", "Work", "Old") }

        val crumbs = main.findViewById<RecyclerView>(R.id.recyclerViewCurrentPath)
        // Tapping the first crumb jumps straight back to the root and drops Work and Old from the
        // path.
        crumbs.getChildAt(0).findViewById<View>(R.id.textViewFolderName).performClick()
        waitUntil { main.names() == listOf("Empty", "Photo.jpg", "Report.pdf", "Work") }
        assertEquals(listOf("Documents"), main.crumbs())

        main.row("Empty").performClick()
        // An empty folder shows the empty-state view and disables entering selection mode.
        waitUntil { main.findViewById<View>(R.id.viewEmptyStateFolder).visibility == View.VISIBLE }
        assertFalse(main.findViewById<View>(R.id.imageViewSelecting).isEnabled)
    }

    @Test
    fun togglesGridAndSortOrder() {
        // Files are created out of order, so the listed order comes from sorting and not from
        // creation.
        listOf("b.jpg", "a.jpg", "c.jpg").forEach { makeJpg(File(documents, it), 8, 8) }
        File(documents, "Folder").mkdirs()
        val main = startMain(rows = 4)
        waitUntil { main.names() == listOf("Folder", "a.jpg", "b.jpg", "c.jpg") }

        main.findViewById<View>(R.id.toggleButtonDisplaying).performClick()
        // The first tap switches the list to a grid of three columns.
        waitUntil { (main.list().layoutManager as? GridLayoutManager)?.spanCount == 3 }
        // Waits until the folder cell is rebound with a documents-count view.
        waitUntil { main.row("Folder").findViewById<View>(R.id.textViewDocumentsCount) != null }
        main.findViewById<View>(R.id.toggleButtonDisplaying).performClick()
        // A second tap returns the list to a non-grid layout.
        waitUntil { main.list().layoutManager !is GridLayoutManager }

        main.findViewById<View>(R.id.toggleButtonSorting).performClick()
        // Toggling the sort reverses the whole order, folder included.
        waitUntil { main.names() == listOf("c.jpg", "b.jpg", "a.jpg", "Folder") }
        main.findViewById<View>(R.id.toggleButtonSorting).performClick()
        waitUntil { main.names() == listOf("Folder", "a.jpg", "b.jpg", "c.jpg") }
    }

    @Test
    fun searchFiltersTheWholeTreeAndClosingRestoresTheFolder() {
        makeJpg(File(documents, "Receipt.jpg"), 8, 8)
        makePdf(File(documents, "Work/Old/old-receipts.pdf"), 100)
        makeJpg(File(documents, "Work/Photo.jpg"), 8, 8)
        val main = startMain(rows = 2)
        waitUntil { main.names() == listOf("Receipt.jpg", "Work") }

        main.findViewById<View>(R.id.imageViewSearch).performClick()
        val field = main.findViewById<EditText>(R.id.editTextSearch)
        assertEquals(View.VISIBLE, field.visibility)
        // Upper-case input matches "Receipt.jpg" and "old-receipts.pdf", which sits two folders
        // down, so matching ignores case and covers the whole tree; Photo.jpg is left out.
        field.setText("RECEIPT")
        // sorted() is used because the order of search results is not asserted.
        waitUntil { main.names().sorted() == listOf("Receipt.jpg", "old-receipts.pdf") }
        // The documents folder, where the search starts, is no result
        field.setText("doc")
        waitUntil { main.names().isEmpty() }

        main.findViewById<View>(R.id.imageViewSearch).performClick()
        // Tapping the search icon again hides the field and restores the folder listing.
        assertEquals(View.GONE, field.visibility)
        waitUntil { main.names() == listOf("Receipt.jpg", "Work") }
    }

    @Test
    fun createsFolderFromTheSheetAndReportsAnExistingName() {
        File(documents, "Old").mkdirs()
        val main = startMain(rows = 1)
        waitUntil { main.names() == listOf("Old") }

        main.findViewById<View>(R.id.imageViewNewFolder).performClick()
        val add = main.sheetView("CreateFolderBottomSheetDialogFragment", R.id.buttonAddFolder)
        val name = main.sheetView("CreateFolderBottomSheetDialogFragment", R.id.editTextFolderName) as EditText
        // A name made only of whitespace disables Add.
        name.setText("   ")
        waitUntil { !add.isEnabled }
        name.setText("New")
        waitUntil { add.isEnabled }
        add.performClick()
        // The new folder is both listed and created on disk.
        waitUntil { main.names() == listOf("New", "Old") }
        assertTrue(File(documents, "New").isDirectory)

        main.findViewById<View>(R.id.imageViewNewFolder).performClick()
        (main.sheetView("CreateFolderBottomSheetDialogFragment", R.id.editTextFolderName) as EditText).setText("Old")
        // An existing name still enables Add; the clash is only reported when adding.
        waitUntil { main.sheetView("CreateFolderBottomSheetDialogFragment", R.id.buttonAddFolder).isEnabled }
        main.sheetView("CreateFolderBottomSheetDialogFragment", R.id.buttonAddFolder).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.create_folder_failed) }
    }

    @Test
    fun selectionModeEnablesActionsByWhatIsSelected() {
        makeJpg(File(documents, "a.jpg"), 8, 8)
        makeJpg(File(documents, "b.jpg"), 8, 8)
        File(documents, "Folder").mkdirs()
        val main = startMain(rows = 3)
        waitUntil { main.names().size == 3 }

        main.findViewById<View>(R.id.imageViewSelecting).performClick()
        waitUntil { main.list().adapter is SelectableFileFolderAdapter && main.rows().size == 3 }
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutDefaultMenu).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottomSheetFragmentSelection).visibility)
        // Returns the enabled states in the order share, merge, move, delete.
        fun enabled() = listOf(R.id.buttonShare, R.id.buttonMerge, R.id.buttonMoveTo, R.id.buttonDelete)
            .map { main.findViewById<View>(it).isEnabled }
        fun selected() = main.findViewById<TextView>(R.id.textViewSelectedCount).text.toString()

        // With nothing selected, every action is disabled.
        assertEquals(listOf(false, false, false, false), enabled())
        main.row("a.jpg").performClick()
        assertEquals("1 selected", selected())
        // One file enables share, move and delete, but merge stays off until a second file joins.
        assertEquals(listOf(true, false, true, true), enabled())
        main.row("b.jpg").performClick()
        assertEquals(listOf(true, true, true, true), enabled())
        main.row("Folder").performClick()
        // A folder in the selection disables share and merge, while move and delete stay on.
        assertEquals(listOf(false, false, true, true), enabled())
        main.row("Folder").performClick()
        main.row("a.jpg").performClick()
        // Tapping a selected row deselects it, which leaves only b.jpg selected.
        assertEquals("1 selected", selected())

        // Select-all counts every row, folder included.
        main.findViewById<View>(R.id.checkBoxSelectedAll).performClick()
        assertEquals("3 selected", selected())
        // Cancel leaves selection mode and restores the menu adapter and the default views.
        main.findViewById<View>(R.id.selectableMenuView).findViewById<View>(R.id.textViewCancel).performClick()
        waitUntil { main.list().adapter is FileFolderWithMenuAdapter }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layoutDefaultMenu).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.bottomSheetFragmentSelection).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.selectableMenuView).visibility)
    }

    @Test
    fun deletesTheSelectionAndARowFromItsMenu() {
        makeJpg(File(documents, "a.jpg"), 8, 8)
        makeJpg(File(documents, "Folder/inner/b.jpg"), 8, 8)
        makePdf(File(documents, "c.pdf"), 100)
        makeJpg(File(documents, "d.jpg"), 8, 8)
        makeJpg(File(documents, "e.jpg"), 8, 8)
        val main = startMain(rows = 5)
        waitUntil { main.names() == listOf("Folder", "a.jpg", "c.pdf", "d.jpg", "e.jpg") }

        main.findViewById<View>(R.id.imageViewSelecting).performClick()
        waitUntil { main.list().adapter is SelectableFileFolderAdapter && main.rows().size == 5 }
        // Folder is not empty, so its nested inner/b.jpg must be deleted with it.
        main.row("Folder").performClick()
        main.row("a.jpg").performClick()
        main.findViewById<View>(R.id.buttonDelete).performClick()
        main.sheetView(DeleteFileFolderBottomSheetDialogFragment.TAG, R.id.buttonDelete).performClick()
        waitUntil { main.names() == listOf("c.pdf", "d.jpg", "e.jpg") && main.list().adapter is FileFolderWithMenuAdapter }
        // The folder and its contents are gone from disk.
        assertFalse(File(documents, "Folder").exists())

        // A row delete cancelled leaves nothing selected for the next one
        main.rowDeleteSheet("d.jpg", R.id.buttonCancel).performClick()
        // The next row's sheet is opened only after this one has been removed.
        waitUntil { main.deleteSheet() == null }
        main.rowDeleteSheet("c.pdf", R.id.buttonDelete).performClick()
        waitUntil { main.names() == listOf("d.jpg", "e.jpg") }
        assertFalse(File(documents, "c.pdf").exists())
        // Only c.pdf is deleted; the cancelled d.jpg is not carried into this delete.
        assertTrue(File(documents, "d.jpg").exists())

        // So does one whose sheet is cancelled (Back, a tap outside, a swipe down)
        main.rowDeleteSheet("d.jpg", R.id.buttonCancel)
        // The Cancel view returned by rowDeleteSheet is not clicked here; cancelling the dialog
        // itself stands for Back or a tap outside.
        main.deleteSheet()!!.dialog!!.cancel()
        waitUntil { main.deleteSheet() == null }
        main.rowDeleteSheet("e.jpg", R.id.buttonDelete).performClick()
        waitUntil { main.names() == listOf("d.jpg") }
        // d.jpg again survives the next delete.
        assertTrue(File(documents, "d.jpg").exists())
        main.findViewById<View>(R.id.imageViewSelecting).performClick()
        // Entering selection mode afterwards starts with nothing selected.
        assertEquals("0 selected", main.findViewById<TextView>(R.id.textViewSelectedCount).text.toString())
    }

    @Test
    fun movesTheSelectionIntoAChosenFolder() {
        makeJpg(File(documents, "a.jpg"), 8, 8)
        File(documents, "Moving").mkdirs()
        File(documents, "Target").mkdirs()
        val main = startMain(rows = 3)
        waitUntil { main.names() == listOf("Moving", "Target", "a.jpg") }

        main.findViewById<View>(R.id.imageViewSelecting).performClick()
        waitUntil { main.list().adapter is SelectableFileFolderAdapter && main.rows().size == 3 }
        main.row("a.jpg").performClick()
        main.row("Moving").performClick()
        main.findViewById<View>(R.id.buttonMoveTo).performClick()
        // The move screen is started for a result, and Robolectric records the intent instead of
        // launching the activity.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        // The recorded intent is used to build and show MoveFileActivity by hand.
        val move = Robolectric.buildActivity(MoveFileActivity::class.java, intent).setup().visible().get()
        val folders = move.findViewById<RecyclerView>(R.id.recyclerViewFileExplorer)
        fun folderNames() = (0 until folders.childCount).map { visibleTexts(folders.getChildAt(it)).first() }
        // Only Target is offered as a destination; the selected folder Moving and the file a.jpg
        // are not listed.
        waitUntil { folderNames() == listOf("Target") }
        // Move stays disabled until a destination is picked.
        assertFalse(move.findViewById<View>(R.id.textViewMove).isEnabled)

        move.findViewById<View>(R.id.buttonAddFolder).performClick()
        (move.sheetView("CreateFolderBottomSheetDialogFragment", R.id.editTextFolderName) as EditText).setText("Made")
        waitUntil { move.sheetView("CreateFolderBottomSheetDialogFragment", R.id.buttonAddFolder).isEnabled }
        move.sheetView("CreateFolderBottomSheetDialogFragment", R.id.buttonAddFolder).performClick()
        // A folder made from the move screen's sheet joins the list of destinations.
        waitUntil { folderNames() == listOf("Made", "Target") }

        // Index 1 is Target, listed after Made.
        folders.getChildAt(1).performClick()
        waitUntil { move.findViewById<View>(R.id.textViewMove).isEnabled }
        move.findViewById<View>(R.id.textViewMove).performClick()
        waitUntil { move.isFinishing }
        // Both the file and the folder end up inside Target.
        assertTrue(File(documents, "Target/a.jpg").isFile && File(documents, "Target/Moving").isDirectory)

        // The result is delivered to the main activity by hand, and the main activity then reloads
        // and leaves selection mode.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        waitUntil { main.names() == listOf("Made", "Target") && main.list().adapter is FileFolderWithMenuAdapter }
    }
}
