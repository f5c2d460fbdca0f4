/*
 * Collects lazy-layout item intervals by running a builder block against itself. render appends a
 * run of count items that share key, content-type and content factories. onAction appends one
 * item, wrapping its fixed key and content type as index functions and its content in
 * ItemContentWrapper. Results are read through intervals.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal class LazyListBuilder4(content: ActionHandler2.() -> Unit) : ActionHandler2, LazyLayoutIntervalContent<LazyItemSlot>() {
    private val items = MutableIntervalList<LazyItemSlot>()
    override val intervals get() = items

    init {
        // The builder block runs in init, so every interval exists once construction returns.
        apply(content)
    }

    override fun render(
        count: Int,
        key: ((Int) -> Any)?,
        contentType: (Int) -> Any?,
        content: ComposableLambda
    ) {
        items.addInterval(count, LazyItemSlot(key, contentType, content))
    }

    override fun onAction(
        key: Any?,
        contentType: Any?,
        content: ComposableLambda
    ) {
        items.addInterval(
            1,
            LazyItemSlot(
                key?.let { DispatchLambda10(it, 0) },
                ConstantIntFunction2(contentType),
                composableLambdaInstance(-1010194746, true, ItemContentWrapper(content))
            )
        )
    }
}
