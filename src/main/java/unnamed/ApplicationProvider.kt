package unnamed

import android.app.Application

class ApplicationProvider(
    threadLocalSupplier: ThreadLocalSupplier,
    val applicationProvider: ApplicationHolder
) : Provider6<Application> {
    override fun get(): Application {
        // Throws if the holder's value is not an Application.
        val application = applicationProvider.application as Application
        
        // Runs on every get(), before the application is returned.
        AppInitializer.initialize(application)
        return application
    }
}
