package unnamed

abstract class LoadingStateHolder<S> {

    /**
     * Each holder gets its own instance, created with false.
     */
    val loadingState: xy2<Boolean> = XQ3.d(false)
}
