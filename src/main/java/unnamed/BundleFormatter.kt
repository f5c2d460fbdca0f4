package unnamed

import android.os.Bundle

/** A bundle's keys and values as text, for the lifecycle logs. */
object BundleFormatter {
    fun format(bundle: Bundle): String = bundle.toDebugString()

    fun bundleToString(bundle: Bundle): String = bundle.toDebugString()
}
