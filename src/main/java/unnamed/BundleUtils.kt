package unnamed

import android.os.Bundle

/** androidx's bundleOf under the names the tracking calls use (FavoriteSendCoroutine, ProfileCallback). */
object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun create(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
