/*
 * Creates ViewModels from the Dagger-built map of providers. It picks an exact class match first,
 * and otherwise the first registered class that is a subtype of the one asked for.
 */
package com.syvofen.camerascanner.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = viewModels[modelClass] ?: viewModels.entries
            .firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }
            ?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // Each call asks the provider for an instance, and any failure is rethrown wrapped in
        // RuntimeException.
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
