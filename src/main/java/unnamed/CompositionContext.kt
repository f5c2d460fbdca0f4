/*
 * Declares an abstract base whose subclasses must implement eleven abstract members, while seven
 * open members default to doing nothing, returning null or returning y50.a.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.internal.ComposableLambda

abstract class CompositionContext {
    open fun c() {}

    open fun g(): sB2 = y50.a

    /**
     * With no override, every reference yields null.
     */
    open fun l(reference: Gg2): Fg2? = null

    open fun m(set: Set<Any>) {}

    open fun n(composer: Composer) {}

    open fun p() {}

    open fun q(composer: Composer) {}

    abstract fun a(composition: A50, content: ComposableLambda)

    abstract fun b(reference: Gg2)

    abstract fun d(): Boolean

    abstract fun e(): Boolean

    abstract fun f(): Boolean

    abstract fun h(): Int

    abstract fun i(): CoroutineContext

    abstract fun j(composition: A50)

    abstract fun k(reference: Gg2, state: Fg2)

    abstract fun o(composition: A50)

    abstract fun r(composition: A50)
}
