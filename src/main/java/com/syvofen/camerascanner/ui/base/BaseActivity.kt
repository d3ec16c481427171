package com.syvofen.camerascanner.ui.base

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.syvofen.camerascanner.R
import com.syvofen.camerascanner.data.LoadableResult
import dagger.android.AndroidInjection

/**
 * Injects the activity through the app's dispatching injector in onCreate and holds the helpers
 * shared by every screen; subclasses wire up their views.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, so restored fragments already find the
        // injected fields.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Tied to the activity's lifecycle: the block runs only while the activity is started, and the
     * observer is removed when it is destroyed.
     */
    protected fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(this) { block(it) }
    }

    /**
     * Observes a result of work this activity starts. A finished result reaches the block only
     * after this activity saw its Loading, so a recreated activity does not act again (open a
     * screen, share, show a toast) on a result kept from before.
     */
    protected fun <T> observeOwnResult(liveData: LiveData<LoadableResult<T>>, block: (LoadableResult<T>) -> Unit) {
        // Each call keeps its own flag, and a new activity instance starts at false, so a value
        // held before observing is skipped.
        var isStarted = false
        observe(liveData) {
            if (it.isLoading || isStarted) block(it)
            // Reset by every finished result. Loading then Success delivers both; a second Success
            // with no new Loading before it is dropped.
            isStarted = it.isLoading
        }
    }

    /**
     * White bar with dark icons, or a black bar with light icons.
     */
    protected fun setStatusBarColor(isWhite: Boolean) {
        window.statusBarColor = if (isWhite) Color.WHITE else Color.BLACK
        // A light appearance means dark icons, so it has to follow the bar colour or the icons
        // would not show against it.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isWhite
    }

    protected fun <T> doOnSuccess(result: LoadableResult<T>, block: (T) -> Unit) {
        result.doOnSuccess(block)
    }

    protected fun <T> doOnFailure(result: LoadableResult<T>, block: (Throwable) -> Unit) {
        result.doOnFailure(block)
    }

    /**
     * Adds no back stack entry, so back does not return to the fragment being replaced; commit()
     * throws if the activity has already saved its state.
     */
    protected fun replaceFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, tag)
            .commit()
    }

    /**
     * The tag is also the name of the back stack entry.
     */
    protected fun replaceFragmentWithBackstack(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    protected fun clearBackStack() {
        // A null name with INCLUSIVE pops every entry. Like every popBackStack, it runs on a later
        // pass of the main thread, not before this returns.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    protected fun popCurrentFragment() {
        // Does nothing when the back stack is empty.
        supportFragmentManager.popBackStack()
    }
}
