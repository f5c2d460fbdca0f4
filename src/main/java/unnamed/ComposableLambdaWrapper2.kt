/*
 * Function object that re-invokes observeProperty with the property, modifier, registry, measure
 * lambda and flags it captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.reflect.KProperty0
import androidx.compose.ui.layout.MeasureResult

class ComposableLambdaWrapper2(
    val property: KProperty0<*>,
    val modifier: Modifier,
    val scope: EventRegistry,
    val content: (LayoutMeasurer2, Constraints) -> MeasureResult,
    val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts observeProperty with the flags captured at the original call.
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        // The 1 is ORed into the captured flags before updateChangedFlags adjusts them; the
        // ignoredChanged value passed in is not used.
        observeProperty(property, modifier, scope, content, composer, updateChangedFlags(changed or 1))
    }
}
