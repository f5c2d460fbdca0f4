package unnamed

object DefaultConstants2 {
    val initialIndex: Int = 0

    init {
        // Touches DefaultTabState so that its class is initialized along with this one
        DefaultTabState.value
    }
}
