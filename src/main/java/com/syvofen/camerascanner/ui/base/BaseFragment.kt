package com.syvofen.camerascanner.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import dagger.android.support.AndroidSupportInjection

/**
 * Injects in onAttach and owns the view binding, which is valid from onCreateView until
 * onDestroyView. setupLayout and then viewModelSubscribe run once the view is created.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Null outside the view's lifetime, so the fragment never keeps a destroyed view alive.
     */
    private var _binding: VB? = null

    protected val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding is only valid while the view exists")

    abstract fun setupViewBinding(inflater: LayoutInflater): VB

    abstract fun setupLayout()

    abstract fun viewModelSubscribe()

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so fields are set before onCreate uses them.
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
        // Views are configured before any observer is registered, so values never reach unprepared
        // views.
        setupLayout()
        viewModelSubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so code in super.onDestroyView can still reach the binding.
        _binding = null
    }

    /**
     * Bound to the view's lifecycle, so observers stop when the view is destroyed.
     */
    protected fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { block(it) }
    }
}
