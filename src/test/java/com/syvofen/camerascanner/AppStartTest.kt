/*
 * Checks the launch path from end to end. A file is placed in the documents folder, and the splash
 * screen is run for 2 s of looper time. The test then confirms that the splash started
 * MainActivity and finished, and that the main list shows the file by name.
 */
package com.syvofen.camerascanner

import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.ui.main.MainActivity
import com.syvofen.camerascanner.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashStartsMainActivityWhichListsTheDocumentsFolder() {
        val app = RuntimeEnvironment.getApplication()
        // The content is ten zero bytes, since the test only checks that the name is listed.
        File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Receipt.jpg").writeBytes(ByteArray(10))

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Moves the main looper's clock forward 2 s so that the splash screen's delayed start
        // fires.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewFileExplorer)
        // The list is filled by background work that posts its results to the main looper, which
        // waitUntil keeps running until rows appear.
        waitUntil { list.childCount > 0 }
        // The failure message is the list's visible text, so a failing run shows what was listed
        // instead.
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).contains("Receipt.jpg"))
    }
}
