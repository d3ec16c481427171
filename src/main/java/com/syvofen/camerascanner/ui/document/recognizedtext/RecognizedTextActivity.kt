/*
 * Shows text passed in through the start intent and lets the user close the screen or share the
 * text as a file. Clicks go to the view model as one-shot events. The share event starts creation
 * of a temporary text file, whose loading, error and success states come back through a separate
 * result stream. On success the file is handed to a share intent; on error a toast is shown.
 */
package com.syvofen.camerascanner.ui.document.recognizedtext

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider

import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.LoadableResult
import com.syvofen.camerascanner.databinding.ActivityRecognizedTextBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.extensions.emptyString
import com.syvofen.camerascanner.extensions.showToast
import com.syvofen.camerascanner.ui.base.BaseViewBindingActivity
import com.syvofen.camerascanner.util.ShareUtil

import javax.inject.Inject

class RecognizedTextActivity : BaseViewBindingActivity<ActivityRecognizedTextBinding>() {

    companion object {
        private const val EXTRA_RECOGNIZED_TEXT = "com.syvofen.bestscanner.EXTRA_RECOGNIZED_TEXT"

        /**
         * Callers should launch the screen through this intent, because setupLayout reads the text
         * only from this extra.
         */
        fun createStartIntent(context: Context, recognizedText: String): Intent {
            return Intent(context, RecognizedTextActivity::class.java).apply {
                putExtra(EXTRA_RECOGNIZED_TEXT, recognizedText)
            }
        }
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: RecognizedTextViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RecognizedTextViewModel::class.java]
    }

    /**
     * Stays empty when the extra is missing, and in that case sharing passes an empty string to
     * the view model.
     */
    var recognizedText : String = emptyString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupLayout()
        // Subscribing after setupLayout means recognizedText is already filled in by the time a
        // share event arrives.
        viewModelSubscribe()
    }

    override fun setupViewBinding(inflater: LayoutInflater): ActivityRecognizedTextBinding {
        return ActivityRecognizedTextBinding.inflate(inflater)
    }

    override fun setupLayout() {
        binding.run {
            intent?.getStringExtra(EXTRA_RECOGNIZED_TEXT)?.let { recognizedText = it }
            setStatusBarColor(true)
            textViewBack.setOnClickListener { viewModel.onCloseClick() }
            textViewShare.setOnClickListener { viewModel.onShareClick() }
            textViewRecognizedText.text = recognizedText
        }
    }

    override fun viewModelSubscribe() {
        viewModel.run {
            observe(onCloseClickLiveData) {
                it.ifNotHandledNullable {
                    finish()
                }
            }
            observeOwnResult(createTempTextFileResultLiveData) {
                binding.viewLoading.root.setLoadingFromResult(it)

                // Loading only drives the overlay. Other states reach the branch below, where
                // anything besides Error and Success is ignored.
                if (it !is LoadableResult.Loading) {
                    when (it) {
                        is LoadableResult.Error -> {
                            showToast(getString(R.string.share_recognized_text_failed))
                        }
                        is LoadableResult.Success -> {
                            startActivity(ShareUtil.createShareIntent(this@RecognizedTextActivity, file = it.data))
                        }
                        else -> {}
                    }
                }
            }
            observe(onShareClickLiveData) {
                it.ifNotHandledNullable {
                    // The view model receives the text held by the activity, since it keeps no
                    // copy of its own.
                    viewModel.createTempTextFile(recognizedText)
                }
            }
        }
    }
}
