package unnamed

/**
 * Receives the draw call of a [DrawDelegateModifier], with the modifier's [DrawingScope].
 */
internal fun interface DrawDelegate {
    fun onDraw(scope: DrawingScope)
}
