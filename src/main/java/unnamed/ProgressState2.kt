/*
 * A LoadingStateHolder that attach registers into LoadingStates.registry under the default key,
 * with null as the last argument.
 */
package unnamed

class ProgressState2<S> : LoadingStateHolder<S>() {

    fun attach() {
        LoadingStates.registry.value.register(this, LoadingStates.defaultKey, null)
    }

    companion object {
        init {
            AnimationVector1D(0f)
            AnimationVector1D(1f)
        }
    }
}
