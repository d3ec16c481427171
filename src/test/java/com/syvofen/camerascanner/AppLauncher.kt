package com.syvofen.camerascanner

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import com.syvofen.camerascanner.ui.main.MainActivity
import com.syvofen.camerascanner.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as a phone would, with Robolectric as the host: App, then the launcher SplashActivity,
 * then the MainActivity intent that the splash starts after its 2 s. Prints what the main screen shows
 * and saves a picture of it to target/main-screen.png. Files in the folder named by -Ddocuments are
 * first copied into the app's documents folder, as if the device held them.
 * Run: mvn test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Ddocuments=dir]
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {

    @Test
    fun start() {
        val documents = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        // Overwrites files of the same name already in the documents folder.
        System.getProperty("documents")?.let { File(it).copyRecursively(documents, true) }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the looper clock past the splash's 2 s so its posted start runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewFileExplorer)!!
        // One list item per entry in the folder, subfolders included; waitUntil fails after 10 s
        // otherwise.
        waitUntil { list.adapter!!.itemCount == documents.list()!!.size }

        println("Screen: ${main.javaClass.simpleName}")
        println("Shows: ${visibleTexts(main.window.decorView)}")
        println("Listed files: ${(0 until list.childCount).map { visibleTexts(list.getChildAt(it)) }}")
        val root = main.window.decorView
        // The qualifiers fix the window: 411x891 dp at xxhdpi, a factor of 3, gives 1233x2673 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so 100 has no effect; the path is relative to the working directory.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/main-screen.png")
    }
}
