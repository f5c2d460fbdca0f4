/*
 * Supplies the held Application, running AppInitializer.initialize on it each time get is called.
 */
package unnamed

import android.app.Application

class ApplicationProvider3(
    supplier: ThreadLocalValueSupplier,
    private val applicationProvider: ApplicationHolder,
) : Provider3<Application> {
    override fun get(): Application {
        val application = (applicationProvider.application as Application).also(AppInitializer::initialize)
        return application
    }
}
