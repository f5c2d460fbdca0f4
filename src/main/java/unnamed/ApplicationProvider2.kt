package unnamed

import android.app.Application
import dagger.internal.Preconditions

class ApplicationProvider2(
    module: ApplicationModule,
    private val applicationHolder: ApplicationHolder
) : Provider6<Application> {
    /**
     * The cast throws unless the holder holds an Application; Preconditions.checkNotNullFromProvides runs on every get.
     */
    override fun get(): Application =
        (applicationHolder.application as Application).also { app ->
            Preconditions.checkNotNullFromProvides(app)
        }
}
