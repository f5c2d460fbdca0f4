/*
 * Compose content lambda that passes its SliderState to SheetContent.title.render, along with the
 * stored fillMaxSize and painterState. The other arguments are nulls and zero floats, and the
 * flags keep only the caller's bits under mask 14, ORed with a constant.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SliderState

public class ChatSheetContentLambda(
    @JvmField val painterState: SheetItemColors,
    @JvmField val fillMaxSize: Boolean,
) : Function3<SliderState, Composer?, Int, Unit> {
    public override fun invoke(p1: SliderState, p2: Composer?, p3: Int) {
        SheetContent.title.render(
            p1,
            null,
            fillMaxSize,
            painterState,
            null,
            null,
            0.0F,
            0.0F,
            p2,
            p3 and 14 or 0x6000000,
        )
    }
}
