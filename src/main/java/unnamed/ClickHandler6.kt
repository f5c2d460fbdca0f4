/*
 * One function object with two behaviours chosen by kind: kind 0 writes the received string into
 * the target mutable value, and any other kind renders a TrackingEventsStateHolder's items through
 * an ActionHandler2. The casts throw if target or value don't match the kind.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

class ClickHandler6(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Stores the clicked item.
            0 -> {
                val v = value as String
                (target as MutableValue<String>).value = v
            }
            // Fills the lazy column with the holder's items.
            else -> {
                val v = value as ActionHandler2
                (target as TrackingEventsStateHolder).run {
                    // The list is read once, so the size, keys, content types and item content all
                    // come from the same snapshot.
                    val value = items.value
                    val key = ItemKeyLambda(2)
                    val contentType = ItemTypeLambda(1)
                    v.render(
                        value.size,
                        KeyAtIndex(key, value),
                        ContentTypeAtIndex(contentType, value),
                        composableLambdaInstance(-632812321, true, ListItemLambda3(value))
                    )
                }
            }
        }
        return Unit
    }
}
