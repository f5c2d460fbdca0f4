package unnamed

import android.os.Build
import java.util.Locale
import unnamed.RobolectricHook as DataListener

/**
 * Holds a robolectric hook.
 * On non robolectric Android devices, [robolectricHook] is null.
 */
internal object RobolectricHookHolder {
    @JvmField
    val robolectricHook: DataListener? = if (Build.FINGERPRINT.lowercase(Locale.ROOT) == "robolectric") {
        object : DataListener {
            override fun onData(data: HookTarget.Event) {
                // dummy
            }
        }
    } else {
        null
    }
}
