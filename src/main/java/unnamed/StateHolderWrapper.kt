/*
 * Wraps a NoOpAnimationSpecListener as an AnimationSpec3 and exposes it as delegate.
 */
package unnamed

class StateHolderWrapper<T>(val delegate: NoOpAnimationSpecListener<T>) : AnimationSpec3
