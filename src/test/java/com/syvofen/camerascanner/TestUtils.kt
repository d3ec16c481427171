package com.syvofen.camerascanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.syvofen.camerascanner.ui.document.DocumentActivity
import com.syvofen.camerascanner.ui.main.MainActivity
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.concurrent.TimeUnit

/** Runs the main looper until the condition holds: background work (Rx io) posts its results there. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs the tasks due now; the sleep below lets background threads post more.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Throws IllegalStateException after the timeout; the condition is always checked at least
        // once first.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** FileProvider caches the roots it read in a static map, which outlives each test's own files folder. */
fun forgetFileProviderRoots() = ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()

/** Every shown text under the view, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // A hidden or gone view hides its whole subtree, children included.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The app's documents folder, where MainActivity opens. */
fun documentsDir(): File =
    RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!

/** Writes a PDF with one page per width (height 100), so each page can be told apart. */
fun makePdf(file: File, vararg widths: Int) = PDDocument().use { document ->
    widths.forEach { document.addPage(PDPage(PDRectangle(it.toFloat(), 100f))) }
    // The folder has to exist before save writes the file.
    file.parentFile!!.mkdirs()
    document.save(file)
}

/** Writes a JPEG of the given size. */
fun makeJpg(file: File, width: Int, height: Int) = file.apply { parentFile!!.mkdirs() }.outputStream().use {
    // The bitmap is blank; only its size matters to callers.
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
}

fun pdfPageWidths(file: File): List<Float> = PDDocument.load(file).use { it.pages.map { page -> page.mediaBox.width } }

/** MainActivity as the splash starts it, shown. */
private fun launchMain() = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createStartIntent(RuntimeEnvironment.getApplication())).setup().visible().get()

/** MainActivity as the splash starts it, once it lists [rows] entries. */
fun startMain(rows: Int): MainActivity {
    val main = launchMain()
    // childCount counts laid-out rows, not adapter items, so rows must fit on the screen.
    waitUntil { main.findViewById<RecyclerView>(R.id.recyclerViewFileExplorer).childCount == rows }
    return main
}

/** Taps the row of [file] on the main screen and starts the DocumentActivity it asks for, once its editor shows [pages] pages. */
fun openInEditor(file: File, pages: Int): Pair<MainActivity, DocumentActivity> {
    val main = launchMain()
    val list = main.findViewById<RecyclerView>(R.id.recyclerViewFileExplorer)
    waitUntil { list.childCount > 0 }
    // rowWith throws NoSuchElementException when no shown row has the file's name.
    list.rowWith(file.name).performClick()
    // Robolectric doesn't start activities itself; the intent main asked for is built by hand.
    val editor = Robolectric.buildActivity(DocumentActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
    waitUntil { editor.findViewById<ViewPager2>(R.id.viewPager)?.adapter?.itemCount == pages }
    return main to editor
}

/** What the chooser that [activity] started sends: the MIME type and each stream's bytes. */
fun shared(activity: Activity): Pair<String, List<ByteArray>> {
    var chooser: Intent? = null
    // Polled, as the chooser may be started only after background work finishes.
    waitUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
    assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
    val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    // ACTION_SEND carries a single stream; otherwise EXTRA_STREAM holds a list.
    val uris = if (send.action == Intent.ACTION_SEND) listOf(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)
    else send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
    // Streams must be content URIs, read below through the content resolver.
    assertTrue(uris.all { it.scheme == "content" })
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    return send.type!! to uris.map { resolver.openInputStream(it)!!.use { s -> s.readBytes() } }
}

/** The activity as the host recreates it after a configuration change, its view models and fragments kept. */
fun <A : Activity> A.recreated(): A {
    // Reads a private Robolectric field; a change in Robolectric's internals breaks this.
    val controller = ReflectionHelpers.getField<ActivityController<A>>(shadowOf(this), "controller")
    controller.recreate()
    return controller.get()
}

/** Lets a layout pass run (frames are due on the looper's clock). */
fun settle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

/**
 * Down and event times are 0 and the event goes through dispatchTouchEvent, so the view's own
 * touch routing applies.
 */
private fun touch(view: View, action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

/** A finger pressed at one point, moved to another and lifted. */
fun drag(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
    touch(view, MotionEvent.ACTION_DOWN, fromX, fromY)
    // A single move, so the dragged point jumps straight to the target.
    touch(view, MotionEvent.ACTION_MOVE, toX, toY)
    touch(view, MotionEvent.ACTION_UP, toX, toY)
}

/** The shown row of a list whose texts include [text]. */
fun RecyclerView.rowWith(text: String): View =
    (0 until childCount).map { getChildAt(it) }.first { text in visibleTexts(it) }

/** A view of the bottom sheet shown under [tag], once the sheet is up. */
fun FragmentActivity.sheetView(tag: String, id: Int): View {
    waitUntil { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.findViewById<View>(id) != null }
    // Not null here, as waitUntil saw the view.
    return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.findViewById(id)
}

/** Corners of the sheet in documentPhoto: top-left, top-right, bottom-left, bottom-right. */
val DOCUMENT_CORNERS = listOf(250f to 300f, 950f to 250f, 200f to 1300f, 1000f to 1350f)

/** A 1200x1600 photo of a light sheet (corners DOCUMENT_CORNERS) with a blue heading near its top, on a dark table. */
fun documentPhoto(): Bitmap = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).apply {
    // A dark table so the light sheet stands out for edge detection.
    eraseColor(Color.rgb(40, 40, 40))
    val (topLeft, topRight, bottomLeft, bottomRight) = DOCUMENT_CORNERS
    val sheet = Path().apply {
        moveTo(topLeft.first, topLeft.second)
        lineTo(topRight.first, topRight.second)
        // The path goes round the edge, bottom-right before bottom-left unlike the list order, so
        // it doesn't cross itself.
        lineTo(bottomRight.first, bottomRight.second)
        lineTo(bottomLeft.first, bottomLeft.second)
        close()
    }
    Canvas(this).apply {
        drawPath(sheet, Paint().apply { color = Color.rgb(235, 235, 225) })
        drawRect(450f, 400f, 750f, 480f, Paint().apply { color = Color.rgb(40, 60, 200) })
    }
}
