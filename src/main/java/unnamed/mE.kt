@file:Suppress("ClassName")

package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/** androidx.core's bundleOf under its lost name. */
object mE {
    @JvmStatic
    fun a(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
