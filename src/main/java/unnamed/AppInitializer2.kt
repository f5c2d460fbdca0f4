package unnamed

import android.app.Application

object AppInitializer2 {

    /**
     * Does nothing; JvmStatic lets Java call it as a static method.
     */
    @JvmStatic
    fun initialize(application: Application) {
        // Nothing to set up.
    }
}
