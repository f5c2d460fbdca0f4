/*
 * Helpers that fill in fixed arguments for ActionHandler2 calls, plus one that builds a constraint
 * holder and stores it in the composer's remembered slot.
 */
package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutScope as ContentSlotPool
import androidx.constraintlayout.compose.ConstraintSet as Animatable2

fun ActionHandler2.onAction(props: Any? = null,
                            body: ComposableLambda) {
    // Passes null as the middle argument.
    this.onAction(props, null, body)
}

fun ActionHandler2.render(callerId: Int,
                          content: ((Int) -> Any)? = null,
                          body: ComposableLambda) {
    // Supplies IgnoreIntLambda as the third argument.
    this.render(callerId, content, IgnoreIntLambda, body)
}

/** Creates the holder and stores it as the composer's remembered value. */
fun rememberHolder(pool: ContentSlotPool, composer: ComposerImpl): Animatable2 {
    val holder = InlineConstraintSet(pool)
    composer.updateRememberedValue(holder)
    return holder
}
