/*
 * Walks from the main screen's settings icon through SettingsActivity to the support mail, the two
 * legal pages in WebActivity, and back. Each next screen is built from the intent the previous one
 * started. nextStartedActivity removes the intent it returns, so each step reads only what its own
 * click started.
 */
package com.syvofen.camerascanner.ui.settings

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.startMain
import com.syvofen.camerascanner.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun settingsWritesToSupportOpensTheLegalPagesInTheAppAndCloses() {
        val main = startMain(rows = 0)
        main.findViewById<View>(R.id.imageViewSettings).performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        settings.findViewById<View>(R.id.textViewSupport).performClick()
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the mail intent in EXTRA_INTENT, and the pair comparison checks the
        // action and the mailto scheme in one assertion.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto", mail.action to mail.data!!.scheme)

        for ((link, url) in listOf(R.id.textViewTermsOfUse to R.string.terms_of_use_url, R.id.textViewPrivacyPolicy to R.string.privacy_policy_url)) {
            settings.findViewById<View>(link).performClick()
            val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
            val webView = web.findViewById<WebView>(R.id.webView)
            val page = settings.getString(url)
            assertEquals(page, shadowOf(webView).lastLoadedUrl)
            // The page ships with the app, and a link followed on it stays in this WebView.
            settings.assets.open(page.removePrefix("file:///android_asset/")).close()
            // True means the app's client takes the link itself, and the next check shows it was
            // loaded in this same WebView.
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "file:///android_asset/x.html"))
            assertEquals("file:///android_asset/x.html", shadowOf(webView).lastLoadedUrl)
            // single() fails unless the toolbar holds exactly one ImageButton, the navigation
            // button whose click has to finish the page.
            web.findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().single().performClick()
            assertTrue(web.isFinishing)
        }

        settings.findViewById<View>(R.id.textViewBack).performClick()
        assertTrue(settings.isFinishing)
    }
}
