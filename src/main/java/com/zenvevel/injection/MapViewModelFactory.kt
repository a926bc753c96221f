package com.zenvevel.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates ViewModels from a map of injected providers, keyed by ViewModel class. create first
 * looks for an exact key and, failing that, for any registered subclass of the requested class.
 */
class MapViewModelFactory(
        private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards javax.inject.Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val exactCreator = creators[modelClass]
        // Picks the first key that is the requested class or a subtype of it, in the map's own
        // iteration order, so two matching subclasses make the choice order-dependent.
        val inexactCreator = creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value

        val creator = exactCreator ?: inexactCreator
        ?: throw IllegalArgumentException("Unknown model class: $modelClass")

        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Provider failures are rethrown wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    }
}
