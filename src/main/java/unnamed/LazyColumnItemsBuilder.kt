/*
 * Acts as a function that hands an AnimationLauncher the item count of range and a composable
 * lambda built from every constructor value. The Suppress list lets this file call internal
 * Compose runtime API such as composableLambdaInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.ranges.IntRange
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyColumnItemsBuilder(
    private val range: IntRange, private val layoutState: LazyListState, private val contextScope: ContextScope, private val title: String, private val subtitle: String,
    private val selectedIndex:Int, private val count:Int, private val onIndexSelected:(Int) -> Unit, private val flagChecker: FlagChecker, private val themeColors: ThemeColors
) : (AnimationLauncher) -> Unit {
    override fun invoke(wl: AnimationLauncher) {
        // The count is the number of values in range, so 3..7 gives 5. The item content is a
        // composableLambdaInstance with a fixed key wrapping MessageItemLambda.
        wl.launchAnimation(
            range.count(), null, null, { null },
            composableLambdaInstance(1040623618, true, MessageItemLambda(range, layoutState, contextScope, title, subtitle, selectedIndex, count, onIndexSelected, flagChecker, themeColors))
        )
    }
}
