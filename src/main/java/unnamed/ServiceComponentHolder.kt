package unnamed

import android.app.Service

/** The component of a service: the application's one component. */
class ServiceComponentHolder(private val service: Service) {
    fun generatedComponent(): Any = (service.application as ComponentSupplier).generatedComponent()
}
