package unnamed

import android.app.Application

class ApplicationProvider2(
    module: ApplicationModule,
    private val applicationHolder: ApplicationHolder
) : Provider6<Application> {
    /**
     * The cast throws unless the holder holds an Application; XI2.b runs on every get.
     */
    override fun get(): Application =
        (applicationHolder.application as Application).also { app ->
            XI2.b(app)
        }
}
