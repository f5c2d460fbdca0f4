package unnamed

import android.view.MotionEvent

class ToggleOrTouchHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {
    // kind 0 stores the secure-screen setting, any other kind runs the target on touch down
    @Override
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                // Throws ClassCastException if value is not a Boolean.
                val enabled = value as Boolean
                SettingsOwner.settings().enableSecureScreenFlag = enabled
                Unit
            }
            else -> {
                val event = value as MotionEvent
                // Only ACTION_DOWN runs the target; other actions do nothing.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (target as Function0<*>).invoke()
                }
                // Always returns false, even when the target ran.
                false
            }
        }
    }
}
