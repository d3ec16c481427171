/*
 * Shows the splash screen for two seconds, then hands over to the main screen. On create it
 * observes the view model's start event and posts a delayed onStart call. The view model fires the
 * event, and the observer opens MainActivity and finishes the splash. Destroying the activity
 * first cancels the pending call.
 */
package com.syvofen.camerascanner.ui.splash

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.syvofen.camerascanner.di.ViewModelFactory
import com.syvofen.camerascanner.ui.base.BaseActivity
import com.syvofen.camerascanner.ui.main.MainActivity
import javax.inject.Inject

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so the factory is read only on first use in onCreate, and viewModelFactory must be
     * injected by then.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
    }
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModelSubscribe()
    }

    private fun viewModelSubscribe() = viewModel.run {
        observe(onStartLiveData) {
            it.ifNotHandledNullable {
                startMainActivity()
                finish()
            }
        }
        // The observer is registered above before this post, so the event fired 2000 ms later
        // reaches it.
        handler.postDelayed({ viewModel.onStart() }, 2000)
    }

    /**
     * A splash closed or recreated within the delay drops its pending start.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    internal fun startMainActivity() {
        startActivity(MainActivity.createStartIntent(this))
    }
}
