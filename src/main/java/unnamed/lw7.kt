package unnamed

import android.app.Service

/** The component of a service: the application's one component. */
class lw7(private val service: Service) {
    fun g(): Any = (service.application as ComponentSupplier).generatedComponent()
}
