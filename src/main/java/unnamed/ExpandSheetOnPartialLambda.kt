/*
 * When `state.c.d` accepts `hM3.PartiallyExpanded`, this launches a `ReloadCoroutine` for the
 * state through `ZD.c` with the given scope. It always returns true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ExpandSheetOnPartialLambda(val state: gM3, val scope: CoroutineScope) : () -> Boolean {
        override fun invoke(): Boolean {
            val sheetState = state
            if ((sheetState.c.d.invoke(hM3.PartiallyExpanded))) {
                val reload = ReloadCoroutine(sheetState, null)
                ZD.c(scope, null, null, reload, 3)

            }
            return true

        }
    }
