package unnamed

import android.app.Application
import dagger.internal.Factory
import dagger.internal.InstanceFactory

/**
 * The app's Application for code that has no Context at hand (the companion), and, as an
 * instance, the dependency graph's factory of a bound instance (dagger's InstanceFactory).
 */
class ApplicationHolder private constructor(private val factory: Factory<Any>) : Factory<Any> by factory, Provider5<Any> {

    /** The bound instance: the application, or the service bundle it implements. */
    @JvmField
    val value: Any = factory.get()

    val instance: Any get() = value

    val application: Any get() = value

    val applicationServices: AppServices get() = value as AppServices

    companion object {
        @Volatile
        private var current: Application? = null

        @JvmStatic
        fun of(instance: Any): ApplicationHolder = ApplicationHolder(InstanceFactory.create(instance))

        /**
         * The application set by [initialize], else the process's own (ActivityThread's), which
         * exists once the application is created; null before that.
         */
        val application: Application?
            @JvmName("applicationOrNull") get() = current ?: processApplication()?.also { initialize(it) }

        /** Sets the application, tracks its activities and runs the callbacks that waited for it. */
        fun initialize(application: Application) {
            if (current !== application) application.registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks)
            current = application
            while (true) {
                val callback = ApplicationInitQueue.queue.poll() ?: break
                callback(application)
            }
        }

        /** The application, for a restart; throws when there is none yet. */
        fun initialize(): Application = requireApplication()

        fun application(): Application? = application

        fun getApplication(): Application? = application

        fun getApplicationOrNull(): Application? = application

        fun getMainApplication(): Application? = application

        fun currentApplication(): Application? = application

        fun get(): Application? = application

        fun current(): Application? = application

        fun context(): Application? = application

        fun contextWrapper(): Application? = application

        fun applicationContext(): Application? = application

        fun requireApplication(): Application = requireNotNull(application)

        val context: Application? get() = application

        val app: Application? get() = application

        val currentInstance: Application? get() = application

        private fun processApplication(): Application? = runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        }.getOrNull()
    }
}
