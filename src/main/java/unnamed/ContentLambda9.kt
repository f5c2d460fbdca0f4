package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

// The overlay as Compose's ComposableLambda, so the compiled call below can pass the composer.
private val loadingOverlay: @Composable (Flow<Boolean>) -> Unit = { showLoadingOverlay(it) }

class ContentLambda9(
    val stateHolder: EventChannel<Boolean>,
) : (ComposeHost, Int) -> Unit {
    override fun invoke(
        x: ComposeHost,
        i: Int,
    ) {
        // Skips only when bit 1 of i is set, bit 0 is clear and the composer allows skipping.
        if ((i and 3) == 2 && x.isSkipping()) {
            x.skipToGroupEnd()
        } else {
            (loadingOverlay as androidx.compose.runtime.internal.ComposableLambda).invoke(
                stateHolder,
                x,
                0,
            )
        }
    }
}
