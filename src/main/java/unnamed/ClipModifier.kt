/*
 * Declares an EffectModifier whose companion builds one Clip-kind instance, with zero start and
 * end and no callbacks, when it is first initialized. The companion also holds the clip helper.
 */
package unnamed

import androidx.compose.ui.draw.clip as clipTo

class ClipModifier(
    kind: EffectModifier.Kind,
    start: Int,
    end: Int,
    onStart: Function1<*, *>?,
    onEnd: Function1<*, *>?
) : EffectModifier(kind, start, end, onStart, onEnd) {
    companion object {
        init {
            ClipModifier(EffectModifier.Kind.Clip, 0, 0, null, null)
        }

        /** Clips [modifier]'s content to [shape] (Compose's Modifier.clip), as QuickActionsUi calls it. */
        fun clip(
            modifier: androidx.compose.ui.Modifier,
            shape: androidx.compose.ui.graphics.Shape,
        ): androidx.compose.ui.Modifier = modifier.clipTo(shape)
    }
}
