/*
 * Receives values and failures, each returning a Boolean; implementing it requires opting in to
 * OptInMarker.
 */
package unnamed

import kotlin.SubclassOptInRequired

@SubclassOptInRequired(OptInMarker::class)
public interface ValueSink<T> : ValueSource<T> {

    public fun onValue(value: T): Boolean

    public fun onFailure(exception: Throwable): Boolean
}
