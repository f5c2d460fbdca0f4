package unnamed

import android.os.Bundle
import android.os.Parcelable

/** Bundle reads in the static form the activity result registry's lifecycle observer calls. */
object BundleHelper {
    /** The parcelable stored under [key], or null when there is none. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getParcelable(key: String, bundle: Bundle): Parcelable? = bundle.getParcelable(key)
}
