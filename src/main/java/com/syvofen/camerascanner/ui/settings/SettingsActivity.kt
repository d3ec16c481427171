/*
 * Shows the settings screen, turns each tap into a call on SettingsViewModel, and reacts to the
 * events the view model posts back. onCreate sets the binding as content, wires the click
 * listeners, then subscribes to the view model's LiveData streams. Each observer acts through
 * ifNotHandledNullable on the event. Close finishes the activity, support opens an email chooser,
 * and the two legal links open WebActivity with a URL read from string resources.
 */
package com.syvofen.camerascanner.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.databinding.ActivitySettingsBinding
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.ui.base.BaseViewBindingActivity
import com.syvofen.camerascanner.ui.web.WebActivity
import javax.inject.Inject

class SettingsActivity : BaseViewBindingActivity<ActivitySettingsBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on first access, so viewModelFactory must be injected before any listener or
     * subscription touches it; ViewModelProvider hands back the same instance across configuration
     * changes.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupLayout()
        viewModelSubscribe()
    }

    override fun setupViewBinding(inflater: LayoutInflater): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(inflater)
    }

    override fun setupLayout() {
        with(binding) {
            setStatusBarColor(true)
            textViewBack.setOnClickListener {
                viewModel.onCloseClick()
            }
            cardViewGetPro.setOnClickListener {
                viewModel.onGetProClick()
            }
            textViewSupport.setOnClickListener {
                viewModel.onSupportClick()
            }
            textViewTermsOfUse.setOnClickListener {
                viewModel.onTermsOfUseClick()
            }
            textViewPrivacyPolicy.setOnClickListener {
                viewModel.onPrivacyPolicyClick()
            }

        }
    }

    /**
     * LiveData replays its last value to a new observer, for example after rotation, so every
     * action here is run inside ifNotHandledNullable rather than directly.
     */
    override fun viewModelSubscribe() {
        with(viewModel) {
            observe(onCloseClickLiveData) { event ->
                event.ifNotHandledNullable {
                    finish()
                }
            }
            observe(onGetProClickLiveData) { event ->
                event.ifNotHandledNullable {
                }
            }
            observe(onSupportClickLiveData) { event ->
                event.ifNotHandledNullable {
                    openEmailClient()
                }
            }
            observe(onTermsOfUseClickLiveData) { event ->
                event.ifNotHandledNullable {
                    startWebActivity(getString(R.string.terms_of_use_url))
                }
            }
            observe(onPrivacyPolicyClickLiveData) { event ->
                event.ifNotHandledNullable {
                    startWebActivity(getString(R.string.privacy_policy_url))
                }
            }
        }

    }

    /**
     * WebActivity builds its own start intent from the link, so callers pass only the resolved URL
     * string.
     */
    private fun startWebActivity(link: String) {
        startActivity(WebActivity.createStartIntent(this, link))
    }

    companion object {

        /**
         * Other screens open settings through this intent; it carries no extras.
         */
        fun createStartIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }

    /**
     * The recipient and subject travel as extras rather than inside the URI. Wrapping the intent
     * in a chooser lets the user pick among the matching apps each time.
     */
    private fun openEmailClient() {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Scanner Support")
        }
        startActivity(Intent.createChooser(emailIntent, "Write to support"))
    }

}
