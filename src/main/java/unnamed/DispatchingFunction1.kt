/*
 * Turns one Function1 into three different callbacks picked by kind: 0 navigates to the URL held
 * in target on a touch-down, 1 writes an EnforcementState into the debug settings, and any other
 * value stores a text layout's height in dp into target. Both target and p must be of the type
 * their kind expects, or the cast throws.
 */
package unnamed

import android.content.res.Resources
import android.view.MotionEvent
import androidx.compose.ui.text.TextLayoutResult as LayoutResult
import androidx.compose.ui.unit.Dp
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import unnamed.MoverDebugMenu as SettingsHolder

class DispatchingFunction1(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only ACTION_DOWN navigates, and a null URL is skipped, but true is returned for
                // every event.
                if ((p as MotionEvent).action == MotionEvent.ACTION_DOWN) {
                    (target as String?)?.let { url ->
                        MoverPlugin.plugin.navigationHost.navigate(
                            url
                        )
                    }
                }
                true
            }
            1 -> {
                val enforcementState = p as EnforcementState
                (target as SettingsHolder).settings
                    .navActionPrimeTabsEnforced = enforcementState
                Unit
            }
            else -> {
                // Pixels become dp by the display density, so a 300 px tall layout at density 2.0
                // gives 150 dp.
                val size = Dp((p as LayoutResult).size.height.toDp())
                @Suppress("UNCHECKED_CAST")
                val cap = target as MutableValue<Dp>
                cap.value = size
                Unit
            }
        }
    }
}

/** A pixel length as its dp value, by the display's density (no composition Density is captured here). */
private fun Int.toDp(): Float = this / Resources.getSystem().displayMetrics.density
