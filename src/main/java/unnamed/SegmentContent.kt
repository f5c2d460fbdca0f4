package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private val segmentLabel: @Composable (String) -> Unit = { label -> Text(label) }

/**
 * The label of one segment of the debug menu's native / web choice row (Nq0's SegmentedChoiceRow),
 * in the compiled form the row passes it: draws the option's label, skipped while nothing changed.
 */
class SegmentContent(private val option: EnforcementState) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The compiled lambda is Compose's ComposableLambda (Function2 to Function21 at once), not one arity's cast.
            (segmentLabel as androidx.compose.runtime.internal.ComposableLambda).invoke(option.label, composer, 0)
        }
    }
}
