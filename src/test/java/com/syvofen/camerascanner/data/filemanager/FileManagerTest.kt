/*
 * Checks how FileManager.deleteFiles and moveFiles treat a missing entry in the middle of a list,
 * using files under the app's external Documents folder. Deletion stops at the first failure.
 * Moving goes on past it and reports one error at the end.
 */
package com.syvofen.camerascanner.data.filemanager

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val documents = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
    private val fileManager = FileManager(app)

    /**
     * Creates any missing parent folders, writes the relative path as the file's text and returns
     * the file.
     */
    private fun file(path: String) = File(documents, path).apply {
        parentFile!!.mkdirs()
        writeText(path)
    }

    @Test
    fun deleteStopsAtTheFirstFailure() {
        // tree is the "Tree" folder two levels above x.jpg, so deleting it means removing a
        // non-empty folder.
        val tree = file("Tree/inner/x.jpg").parentFile!!.parentFile!!
        val kept = file("kept.jpg")
        // List order matters here. tree is deleted first, the missing file then fails with its
        // name in the message, and kept, listed after it, is never reached.
        fileManager.deleteFiles(listOf(tree, File(documents, "missing.jpg"), kept)).test()
            .assertError { it.message == "Can't delete file missing.jpg" }
        assertFalse(tree.exists())
        assertTrue(kept.exists())
    }

    @Test
    fun moveReportsAFailureButMovesTheRest() {
        val target = File(documents, "Target").apply { mkdirs() }
        val a = file("a.jpg")
        val folder = file("Folder/b.jpg").parentFile!!
        fileManager.moveFiles(listOf(a, File(documents, "missing.jpg"), folder), target.path).test()
            .assertError { it.message == "Can't move files or directories" }
        assertEquals(setOf("a.jpg", "Folder"), target.list()!!.toSet())
        assertTrue(File(target, "Folder/b.jpg").isFile)

        // Moving into a folder that does not exist fails and leaves a.jpg where it was.
        fileManager.moveFiles(listOf(File(target, "a.jpg")), File(documents, "nowhere").path).test()
            .assertError(Throwable::class.java)
        assertTrue(File(target, "a.jpg").exists())
    }
}
