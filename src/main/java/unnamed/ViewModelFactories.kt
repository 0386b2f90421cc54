package unnamed

import air.com.musclemotion.di.AppComponent
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The one view-model factory: builds a view model through its constructor, taking a
 * SavedStateHandle (the screen's arguments and saved state) and every other dependency from the
 * app component.
 */
object ViewModelFactories {

    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val component = FragmentComponentHolder(fragment).generatedComponent() as AppComponent
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val constructor = modelClass.constructors.singleOrNull() ?: return delegate.create(modelClass, extras)
                val args = constructor.parameterTypes.map { type ->
                    if (type == SavedStateHandle::class.java) extras.createSavedStateHandle() else component.provide(type)
                }
                @Suppress("UNCHECKED_CAST")
                return constructor.newInstance(*args.toTypedArray()) as T
            }
        }
    }
}
