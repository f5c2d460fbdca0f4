/*
 * Job handle contract that narrows the parent to ParentJob and adds a Boolean exception hook.
 */
package unnamed

import kotlin.DeprecationLevel

@kotlin.Deprecated(
    message = "This is internal API and may be removed in the future releases",
    level = DeprecationLevel.ERROR)
public interface InternalJob : JobHandle {

    public override val parent: ParentJob?

    public fun handleException(exception: Throwable): Boolean
}
