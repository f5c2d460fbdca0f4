package unnamed

/**
 * Gets each change of the loading flag.
 */
interface LoadingListener {
    fun onLoadingChanged(isLoading: Boolean)
}
