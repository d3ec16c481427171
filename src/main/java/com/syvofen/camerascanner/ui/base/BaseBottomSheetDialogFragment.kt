/*
 * Base for bottom sheet dialogs that mirrors BaseFragment. It injects the fragment when attached
 * and inflates the subclass's binding when the view is created. It then runs the subclass's
 * subscriptions and layout setup, and drops the binding when the view is destroyed. Observers made
 * through observe are tied to the view's lifecycle.
 */
package com.syvofen.camerascanner.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

/**
 * Same shape as BaseFragment, except that viewModelSubscribe runs before setupLayout.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, so the dialog does not hold a destroyed
     * view tree.
     */
    private var _binding: VB? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, for example from a callback
     * that outlives the view.
     */
    protected val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding is only valid while the view exists")

    abstract fun setupViewBinding(inflater: LayoutInflater): VB

    abstract fun setupLayout()

    abstract fun viewModelSubscribe()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = setupViewBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelSubscribe()
        setupLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    protected fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        // The view lifecycle owner removes these observers in onDestroyView, so a re-created view
        // does not stack duplicate observers.
        liveData.observe(viewLifecycleOwner) { block(it) }
    }

    /**
     * Given its own JVM name because both functions take a LiveData and a function, which would
     * clash.
     */
    @JvmName("observeEvent")
    protected fun <T> LiveData<T>.observe(event: (T) -> Unit) {
        // The qualified this makes the call reach the member observe rather than this extension
        // again.
        this@BaseBottomSheetDialogFragment.observe(this, event)
    }
}
