/*
 * Performs one haptic pulse on a Compose view, preferring the long-press effect and falling back
 * to the text-handle-move effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.HapticFeedbackConstants
import androidx.compose.ui.platform.AndroidComposeView

internal class HapticFeedbackPerformer(val view: AndroidComposeView) : HapticFeedbackHandler {
    override fun performHaptic() {
        if (HapticSupport.isSupported(HapticFeedbackConstants.LONG_PRESS)) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        } else if (HapticSupport.isSupported(HapticFeedbackConstants.TEXT_HANDLE_MOVE)) {
            view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        }
    }
}
