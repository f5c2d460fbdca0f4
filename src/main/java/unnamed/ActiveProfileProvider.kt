package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences that hold the active profile (ACTIVE_PROFILE_PRODUCT_CODE): the core shared
 * preferences, read in the push service's own process.
 */
class ActiveProfileProvider(private val context: Context) : () -> SharedPreferences? {
    override fun invoke(): SharedPreferences? =
        context.applicationContext?.getSharedPreferences("core_shared_preferences", Context.MODE_PRIVATE)
}
