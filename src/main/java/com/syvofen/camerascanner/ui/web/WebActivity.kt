/*
 * Shows a web page in a WebView under a toolbar whose navigation button closes the screen.
 * createStartIntent puts the URL under EXTRA_URL. onCreate sets the bound layout, sets up the
 * toolbar and WebView, loads that URL, then subscribes to the view model. A toolbar tap calls
 * onCloseClick, and the activity finishes when onCloseClickLiveData delivers an event not yet
 * handled.
 */
package com.syvofen.camerascanner.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.databinding.ActivityWebBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.ui.base.BaseViewBindingActivity
import javax.inject.Inject

class WebActivity : BaseViewBindingActivity<ActivityWebBinding>() {
	@Inject
	lateinit var viewModelFactory: ViewModelFactory
	/**
	 * Lazy, so viewModelFactory must be set before the first access, or reading the uninitialized
	 * lateinit throws.
	 */
	val viewModel: WebViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(WebViewModel::class.java)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		setupLayout()
		viewModelSubscribe()
	}

	override fun setupViewBinding(inflater: LayoutInflater) = ActivityWebBinding.inflate(inflater)

	override fun viewModelSubscribe() {
		observe(viewModel.onCloseClickLiveData) { event ->
			event.ifNotHandledNullable {
				finish()
			}
		}
	}

	override fun setupLayout() {
		setStatusBarColor(true)
		binding.toolbar.apply {
			setNavigationOnClickListener {
				viewModel.onCloseClick()
			}
			navigationIcon?.apply {
				DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.text70Color))
			}
		}

		binding.webView.webViewClient = CustomWebViewClient()
		binding.webView.settings.javaScriptEnabled = true
		binding.webView.settings.domStorageEnabled = true

		// With no URL extra, nothing is loaded and the WebView stays blank.
		intent.getStringExtra(EXTRA_URL)?.let {
			binding.webView.loadUrl(it)
		}
	}

	// Keeps every followed link inside this WebView instead of an external browser
	private class CustomWebViewClient : WebViewClient() {
		/**
		 * Loading the URL here and returning true stops the default handling, so links open in
		 * this same WebView.
		 */
		override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
			view.loadUrl(request.url.toString())
			return true
		}

		/**
		 * Covers the older callback, which passes the URL as a plain string.
		 */
		@Deprecated("Deprecated in Java")
		override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
			view.loadUrl(url)
			return true
		}
	}

	companion object {
		const val EXTRA_URL = "com.syvofen.bestscanner.extras.EXTRA_URL"

		fun createStartIntent(context: Context, url: String): Intent {
			return Intent(context, WebActivity::class.java).apply {
				putExtra(EXTRA_URL, url)
			}
		}
	}
}
