package com.syvofen.camerascanner.ui.base

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.syvofen.camerascanner.data.LoadableResult

/**
 * The binding is inflated on first access. Subclasses call setContentView(binding.root),
 * setupLayout() and viewModelSubscribe() themselves in onCreate; the base calls neither.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity() {

    /**
     * Public, so hosted fragments can reach the activity's loading overlay.
     */
    val binding: VB by lazy { setupViewBinding(layoutInflater) }

    /**
     * The lazy binding calls this once, on its first access.
     */
    abstract fun setupViewBinding(inflater: LayoutInflater): VB

    abstract fun setupLayout()

    abstract fun viewModelSubscribe()

    /**
     * Shows the loading overlay only while the result is Loading.
     */
    fun <T> setLoadingFromResult(view: View, result: LoadableResult<T>) {
        // GONE, not INVISIBLE, so the hidden overlay takes no layout space.
        view.visibility = if (result.isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Without this name, the extension compiles to the same JVM signature as the member above,
     * (View, LoadableResult), and clashes.
     */
    @JvmName("setLoadingFromResultOnView")
    protected fun <T> View.setLoadingFromResult(result: LoadableResult<T>) {
        this@BaseViewBindingActivity.setLoadingFromResult(this, result)
    }
}
