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

    companion object {
        /** The application held now (the fallback context when no activity is current); null before it is created. */
        fun get(): Application? = ApplicationHolder.application
    }
}
