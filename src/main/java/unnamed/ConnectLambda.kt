/*
 * Effect body that adds child to parent's children and returns a SubscriptionHandle built from
 * parent and child.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope

class ConnectLambda(val parent : ComposeState<Any>, val child : ComposeState<Any> ): (DisposableEffectScope) -> SubscriptionHandle {
    override fun invoke(effectScope: DisposableEffectScope): SubscriptionHandle {
        val l = parent
        l.children.add(child)

        return SubscriptionHandle(parent, child)
    }
}
