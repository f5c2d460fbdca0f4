package unnamed

/**
 * The map applier's root node (MarkerCollection): it stands for the map itself, so it is never
 * attached or removed and its callbacks do nothing.
 */
object RootNode : ProgressCallback {
    override fun onStart() {}

    override fun onSuccess() {}

    override fun onFailure() {}
}
