package unnamed

import android.app.Application

object PartnerKit {
    /** The running application, null before it is created. */
    @JvmStatic
    fun getApplication(): Application? = ApplicationHolder.getApplication()
}
