/*
 * Captures the seven arguments of one StatefulComponent call and replays them on invocation, so
 * the call can be stored as a value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableCallLambda(
    private val state: ComponentState,
    private val modifier: Modifier,
    private val config: ComponentConfig,
    private val firstContent: @Composable () -> Unit,
    private val secondContent: @Composable () -> Unit,
    private val enabled: Boolean,
    private val style: ComponentStyle,
) {

    /**
     * Must run inside composition; it passes the captured values in StatefulComponent's parameter
     * order.
     */
    @Composable
    operator fun invoke() {
        StatefulComponent(
            state,
            modifier,
            config,
            firstContent,
            secondContent,
            enabled,
            style,
        )
    }
}
