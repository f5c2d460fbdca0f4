package unnamed

import android.os.SystemClock
import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.dp

/** PainterButton's click indication: an unbounded Material ripple of the icon's radius. */
object PainterButtonRipple {
    /** [defaults] is the compiled call's default mask (the colour left at the theme's). */
    fun create(radius: Float, defaults: Int): Indication = ripple(bounded = false, radius = radius.dp)
}

/** PainterButton's click guard: runs [action] at most once per [intervalMillis] ms. */
class ClickDebounce(private val intervalMillis: Int, private val action: () -> Unit) {
    private var lastClick = 0L

    fun click() {
        val now = SystemClock.uptimeMillis()
        if (lastClick == 0L || now - lastClick >= intervalMillis) {
            lastClick = now
            action()
        }
    }
}

/** The button's click, handed on to [onClick]. */
class ClickInvoker(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}

/** The click the clickable modifier gets: passes through [guard]. */
class DebouncedClick(private val guard: ClickDebounce) : () -> Unit {
    override fun invoke() = guard.click()
}
