package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** Which app the code runs in, as the web pages ask through the bridge (WebViewBridge.isProfisApp). */
object AppVariant {
    /** The pages are shown inside the partner app itself, the host of the plugins: always true. */
    val isHostApp: State<Boolean> = mutableStateOf(true)
}
