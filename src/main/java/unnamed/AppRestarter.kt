package unnamed

import android.app.Application
import de.quarevio.askcharlie.MainActivity

/** Restarts the app on a fresh MainActivity task (after an environment switch). */
object AppRestarter {
    fun restart(application: Application) = MainActivity.Restarter.restart()
}
