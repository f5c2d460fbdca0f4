package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Re-invokes ToggleSection with the captured modifier and state. The companion is the content
 * wrapper that calls the passed content unless nothing changed.
 */
class ComposableWrapper(
    val modifier: androidx.compose.ui.Modifier,
    val state: ChatSearchStateHolder,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set before spreading, so captured 2 is passed in as 3.
        val newFlags = ArrayUtils.spreadBits(changedFlags or 1)
        ToggleSection(modifier, state, composer, newFlags)
    }

    companion object : Function3<Function2<UiComposer, Int, Unit>, UiComposer, Int, Unit> {
        override fun invoke(
            it: Function2<UiComposer, Int, Unit>,
            composer2: UiComposer,
            changed: Int,
        ) {
            var dirty = changed
            // If the caller left bits 1-2 unset, record 4 when the content instance changed, else 2.
            if ((dirty and 6) == 0) {
                dirty = dirty or if (composer2.changedInstance(it)) 4 else 2
            }
            // Skip when the content is unchanged and the composer allows skipping
            if ((dirty and 0x13) == 18 && composer2.isSkipping()) {
                composer2.skipToGroupEnd()
            } else {
                // Only bits 1-3 (mask 0xE) are forwarded to the content.
                val int = dirty and 0xE
                it(composer2, int)
            }
        }
    }
}
