/*
 * Gives every transition segment the same default spring spec, whatever the segment is.
 */
package unnamed

import androidx.compose.animation.core.Transition as ComposeState

object PaddingLambda : (ComposeState.Segment<*>) -> Any? {
    override fun invoke(it: ComposeState.Segment<*>): Any? {
        return AnimationSpecs.spring<Any?>()
    }
}
