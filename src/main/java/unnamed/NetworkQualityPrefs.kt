package unnamed

import android.content.Context
import android.content.SharedPreferences

class NetworkQualityPrefs(context: Context) {
    /**
     * Private preferences file; networkEnabled defaults to true when it was never written.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("debug_drawer_okhttp_network_quality", Context.MODE_PRIVATE)

    /**
     * If network request calls are enabled at all
     */
    fun isNetworkEnabled() = prefs.getBoolean("networkEnabled", true)

}
