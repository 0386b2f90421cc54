package unnamed

import air.com.musclemotion.di.AppComponent
import android.content.Context

/** Finds an entry point of the application component from any context of the app. */
object EntryPointLookup {
    @JvmStatic
    fun get(context: Context, type: Class<*>): Any =
        ((context.applicationContext as ComponentSupplier).generatedComponent() as AppComponent).provide(type)
}
