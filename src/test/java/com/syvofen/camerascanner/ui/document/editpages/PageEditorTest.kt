/*
 * Exercises the page editor on a single JPG page opened through the main screen: adding text,
 * drawing and placing signatures, back navigation, and text recognition with sharing. The fixed
 * screen qualifiers keep view sizes stable, so drag positions and sizes map to the same page
 * pixels on every run. Results are checked by counting dark pixels in the page file kept in the
 * cache (storedPage) and in the bitmap the pager shows. openEditor writes Page.jpg and returns
 * only the editor activity from openInEditor's pair.
 */
package com.syvofen.camerascanner.ui.document.editpages

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.slider.Slider
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.ui.document.DocumentActivity
import com.syvofen.camerascanner.ui.document.recognizedtext.RecognizedTextActivity
import com.syvofen.camerascanner.ui.view.drawing.DrawView
import com.syvofen.camerascanner.ui.view.drawing.PenColorView
import com.syvofen.camerascanner.documentsDir
import com.syvofen.camerascanner.drag
import com.syvofen.camerascanner.forgetFileProviderRoots
import com.syvofen.camerascanner.openInEditor
import com.syvofen.camerascanner.recreated
import com.syvofen.camerascanner.settle
import com.syvofen.camerascanner.waitUntil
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The page editor's jobs, on a JPG page opened from the main screen's documents list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PageEditorTest {

    @Before
    fun setUp() = forgetFileProviderRoots()

    private val app = RuntimeEnvironment.getApplication()

    /** Writes the page as Page.jpg into the documents folder and opens it from the main screen. */
    private fun openEditor(page: Bitmap = white(600, 800)): DocumentActivity {
        val file = File(documentsDir(), "Page.jpg")
        // Written at JPEG quality 95, replacing any Page.jpg from an earlier call.
        file.outputStream().use { page.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return openInEditor(file, 1).second
    }

    private fun white(width: Int, height: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }

    /** The page image as stored in the cache, where the editor keeps the opened file's page. */
    private fun storedPage() = BitmapFactory.decodeFile(File(app.externalCacheDir, "0000-Page-CROPPED.jpg").path)

    /**
     * Reads every pixel into one array, keeps those whose column (index mod width) lies in fromX
     * until toX, and counts those with red and blue both under 100. For example, 0 until 150 on a
     * 600 px page counts only the left quarter.
     */
    private fun darkPixels(bitmap: Bitmap, fromX: Int = 0, toX: Int = bitmap.width) =
        IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            .filterIndexed { i, _ -> i % bitmap.width in fromX until toX }.count { Color.red(it) < 100 && Color.blue(it) < 100 }

    /**
     * Takes the bitmap from the first imageViewPage found inside the pager.
     */
    private fun shownPage(editor: DocumentActivity) =
        (editor.findViewById<ViewPager2>(R.id.viewPager).findViewById<ImageView>(R.id.imageViewPage).drawable as BitmapDrawable).bitmap

    @Test
    fun textAddedThroughTheTextLayerIsDrawnOntoThePage() {
        val editor = openEditor()
        editor.findViewById<View>(R.id.cardViewText).performClick()
        val layer = editor.findViewById<View>(R.id.textLayerView)
        val enter = layer.findViewById<View>(R.id.imageButtonAdd)
        val add = editor.findViewById<View>(R.id.buttonAddText)
        assertEquals(View.VISIBLE, layer.visibility)
        // Blank text leaves the confirm button disabled. After real text, Add stays disabled until
        // confirm is pressed.
        layer.findViewById<EditText>(R.id.editText).setText("   ")
        assertFalse(enter.isEnabled)
        layer.findViewById<EditText>(R.id.editText).setText("Signed")
        assertFalse(add.isEnabled)
        enter.performClick()
        assertTrue(add.isEnabled)

        val fonts = editor.findViewById<RecyclerView>(R.id.recyclerViewFonts)
        // Five font rows are listed. Picking the fifth sets that font as the added text's
        // typeface.
        assertEquals(listOf("Regular", "Medium", "Semibold", "Bold", "Extra bold"), (0 until 5).map { (fonts.getChildAt(it) as TextView).text.toString() })
        fonts.getChildAt(4).performClick()
        val added = layer.findViewById<TextView>(R.id.textViewAddedText)
        assertEquals(ResourcesCompat.getFont(app, R.font.gilroy_extrabold), added.typeface)
        editor.findViewById<Slider>(R.id.sliderTextSize).value = 40f
        // A slider value of 40 gives a textSize of 120 px on this xxhdpi screen.
        assertEquals(120f, added.textSize)
        settle()
        // Dragged 300 px left of the centre: the text lands in the page's left part only.
        drag(layer.findViewById(R.id.layoutAddedText), 600f, 900f, 300f, 900f)

        add.performClick()
        waitUntil { layer.visibility == View.GONE }
        // The stored page has over 500 dark pixels in columns 0 to 149 and none from column 350
        // on. The pager's bitmap catches up later, hence the wait.
        assertTrue(darkPixels(storedPage(), 0, 150) > 500)
        assertEquals(0, darkPixels(storedPage(), 350))
        waitUntil { darkPixels(shownPage(editor)) > 1000 }
    }

    /** Opens the drawing screen from the editor's sign sheet. */
    private fun openDrawing(editor: DocumentActivity) {
        editor.findViewById<View>(R.id.cardViewSign).performClick()
        val signs = editor.findViewById<RecyclerView>(R.id.recyclerViewSigns)
        // With no saved signs, the list holds a single row, which carries the add button.
        waitUntil { signs.childCount == 1 }
        signs.getChildAt(0).findViewById<View>(R.id.buttonAddSign).performClick()
        waitUntil { editor.supportFragmentManager.findFragmentByTag("DrawSignFragment")?.view != null }
    }

    @Test
    fun aDrawnSignatureIsSavedAsSvgAndBroughtBackToThePage() {
        val first = openEditor()
        openDrawing(first)
        // A configuration change keeps the drawing screen over the editor
        val editor = first.recreated()
        waitUntil { editor.supportFragmentManager.findFragmentByTag("DrawSignFragment")?.view != null }
        settle()
        val save = editor.findViewById<View>(R.id.textViewSave)
        val undo = editor.findViewById<View>(R.id.imageButtonUndo)
        val redo = editor.findViewById<View>(R.id.imageButtonRedo)
        val draw = editor.findViewById<DrawView>(R.id.drawView)
        // Save starts disabled because nothing has been drawn yet.
        assertFalse(save.isEnabled)

        editor.findViewById<View>(R.id.penColorViewBlue).performClick()
        // Opening the colour picker and confirming it leaves the blue pen no longer selected.
        editor.findViewById<View>(R.id.imageViewColorPicker).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertFalse(picker.isShowing)
        assertFalse(editor.findViewById<PenColorView>(R.id.penColorViewBlue).selectedState)
        editor.findViewById<View>(R.id.penColorViewRed).performClick()
        // Stroke width 10, and zoom 200 doubles the drawing view's scale.
        editor.findViewById<Slider>(R.id.sliderStrokeWidth).value = 10f
        editor.findViewById<View>(R.id.imageViewZoom).performClick()
        editor.findViewById<Slider>(R.id.sliderZoom).value = 200f
        assertEquals(2f, draw.scaleX)
        drag(draw, 100f, 100f, 300f, 200f)
        // One stroke enables Save and Undo. Undo empties the drawing, which disables Save and
        // enables Redo, and Redo brings the stroke back.
        waitUntil { save.isEnabled && undo.isEnabled && !redo.isEnabled }
        undo.performClick()
        waitUntil { !save.isEnabled && redo.isEnabled }
        redo.performClick()
        waitUntil { save.isEnabled && !redo.isEnabled }

        save.performClick()
        waitUntil { editor.supportFragmentManager.findFragmentByTag("EditPagesFragment")?.view?.findViewById<View>(R.id.signLayerView)?.visibility == View.VISIBLE }
        // Saving writes exactly one file into the "signs" folder under the external files folder.
        val svg = File(app.getExternalFilesDir(null), "signs").listFiles()!!.single()
        assertTrue(svg.name.endsWith(".svg"))
        // The path keeps the drag's coordinates, 100,100 to 300,200, even at zoom 2. It is stored
        // with colour #E53935 after the red pen was picked, and stroke-width 30 for slider value
        // 10.
        assertTrue(svg.readText(), svg.readText().contains("d=\"M 100.0 100.0 L 300.0 200.0\" fill=\"none\" stroke=\"#E53935\" stroke-width=\"30.0\""))
        val placed = editor.supportFragmentManager.findFragmentByTag("EditPagesFragment")!!.requireView().findViewById<ImageView>(R.id.imageViewSign)
        waitUntil { placed.drawable != null }
    }

    @Test
    fun backFromTheDrawingScreenAndThenFromTheEditorClosesThroughTheEditor() {
        val editor = openEditor()
        openDrawing(editor)
        // The first back closes the drawing screen and resumes the editor fragment.
        editor.onBackPressedDispatcher.onBackPressed()
        waitUntil { editor.supportFragmentManager.findFragmentByTag("EditPagesFragment")?.isResumed == true }
        // The editor's own back drops its last page and closes the screen
        editor.onBackPressedDispatcher.onBackPressed()
        waitUntil { editor.isFinishing }
        // The page file kept in the cache is gone once the screen closes.
        assertFalse(File(app.externalCacheDir, "0000-Page-CROPPED.jpg").exists())
    }

    @Test
    fun aSavedSignatureIsScaledAndDrawnOntoThePage() {
        File(app.getExternalFilesDir(null), "signs").mkdirs()
        // The saved sign is a 200 by 100 SVG filled black, so every page pixel it covers counts as
        // dark.
        File(app.getExternalFilesDir(null), "signs/Sign.svg").writeText(
            "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"100\" viewBox=\"0 0 200 100\">" +
                "<rect width=\"200\" height=\"100\" fill=\"#000000\"/></svg>"
        )
        val editor = openEditor()
        editor.findViewById<View>(R.id.cardViewSign).performClick()
        val signs = editor.findViewById<RecyclerView>(R.id.recyclerViewSigns)
        // Row 0 is the add row and row 1 is the saved sign. The wait lasts until that row's image
        // has loaded.
        waitUntil { signs.childCount == 2 && (signs.getChildAt(1) as ImageView).drawable != null }
        signs.getChildAt(1).performClick()
        val layer = editor.findViewById<View>(R.id.signLayerView)
        val sign = layer.findViewById<ImageView>(R.id.imageViewSign)
        waitUntil { sign.drawable != null }
        assertEquals(View.VISIBLE, layer.visibility)
        // Scale 150 makes the sign 1.5 times sign_min_width wide, and half that high, following
        // the SVG's 2:1 shape.
        editor.findViewById<Slider>(R.id.sliderScaleSize).value = 150f
        val width = app.resources.getDimensionPixelSize(R.dimen.sign_min_width) * 3 / 2
        assertEquals(listOf(width, width / 2), listOf(sign.layoutParams.width, sign.layoutParams.height))
        settle()

        editor.findViewById<View>(R.id.bottomSheetSignSettings).findViewById<View>(R.id.buttonAddSign).performClick()
        // The 540x270 px sign over a 1233 px wide page view covers about 263x131 of the 600 px wide page.
        waitUntil { layer.visibility == View.GONE }
        // About 263 x 131 = 34,453 dark pixels are expected, hence the range of 30000 to 40000.
        assertTrue(darkPixels(storedPage()) in 30000..40000)
    }

    /** Recognises the page with a word drawn large and opens the RecognizedTextActivity the editor starts. */
    private fun recognise(word: String): RecognizedTextActivity {
        val page = white(1200, 600)
        val paint = Paint().apply {
            textSize = 120f
            color = Color.BLACK
            isAntiAlias = true
        }
        // Draws the word in black at a 120 px text size on a 1200x600 white page, with the
        // baseline at y 350.
        Canvas(page).drawText(word, 100f, 350f, paint)
        val editor = openEditor(page)
        editor.findViewById<View>(R.id.cardViewRecognition).performClick()
        var intent: Intent? = null
        // nextStartedActivity removes the intent when read, so it is captured inside the same
        // check that waits for it.
        waitUntil { shadowOf(editor).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(RecognizedTextActivity::class.java, intent).setup().get()
    }

    @Test
    fun recognitionShowsThePageTextInRecognizedTextActivity() {
        val recognized = recognise("SCANNER")
        assertEquals("SCANNER", recognized.findViewById<TextView>(R.id.textViewRecognizedText).text.toString())
    }

    @Test
    fun sharingRecognisedTextSendsItAsATextFile() {
        val recognized = recognise("INVOICE")
        recognized.findViewById<View>(R.id.textViewShare).performClick()
        var chooser: Intent? = null
        waitUntil { shadowOf(recognized).nextStartedActivity?.also { chooser = it } != null }
        // The chooser wraps an ACTION_SEND, text/plain intent, and reading its stream URI gives
        // back exactly the recognised word.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("INVOICE", app.contentResolver.openInputStream(uri)!!.use { it.reader().readText() })
        // A configuration change after the share does not share again
        val again = recognized.recreated()
        settle()
        assertNull(shadowOf(again).nextStartedActivity)
        // A failed write shows its toast once, and not again after a configuration change.
        app.externalCacheDir!!.apply { deleteRecursively() }.writeText("")
        again.findViewById<View>(R.id.textViewShare).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.share_recognized_text_failed) }
        again.recreated()
        settle()
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
