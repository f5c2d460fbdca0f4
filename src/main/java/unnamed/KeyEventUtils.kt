package unnamed

import androidx.lifecycle.LifecycleOwner
import android.view.KeyEvent

fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean {
    // The key code is stored in the upper 32 bits of the packed key value.
    return (KeyEventKeys.toComposeKey(event) shr 32).toInt() == keyCode
}

fun LifecycleOwner.launchInScope(block: suspend () -> Unit)
{
    // The coroutine runs in the owner's lifecycleScope, so it is cancelled when that lifecycle is
    // destroyed.
    CoroutineBuilders.launchCoroutineDefault(
        CoroutineHandleImpl3.lifecycleScope(this),
        null,
        null,
        RepeatOnLifecycleLambda(this, block, null),
        3
    )
}

object KeyEventUtils {
    /** True if the event's key has the Android key code [keyCode]. */
    fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean = unnamed.matchesKeyCode(keyCode, event)
}
