package unnamed

/**
 * Gets each change of the loading flag.
 */
interface LoadingListener {
    fun onLoadingChanged(isLoading: Boolean)

    /** Takes the placement's layer flag (PositionedLayoutNode.Placement hands it on before placing). */
    fun setLayerFlag(enabled: Boolean)
}
