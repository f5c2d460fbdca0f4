package unnamed

import androidx.compose.runtime.MutableState
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch

class FcmTokenCallback(
    private val debugMenu: DebugMenu,
    private val token: MutableState<String?>
): (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        FirebaseMessaging.getInstance().apply {
            debugMenu.scope().launch {
                FcmTokenRegenerator(this@FcmTokenCallback.token, this@apply).invoke()
            }
        }
    }
}
