package unnamed

/** Told of an action on a draw scope (NavigationCallback dismisses it). */
fun interface ActionListener {
    fun onAction(drawScope: DelegatingDrawScope)
}
