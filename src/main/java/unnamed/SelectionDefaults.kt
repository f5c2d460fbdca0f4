package unnamed

object SelectionDefaults {
    /**
     * Not const, so reading it goes through the object and runs init first.
     */
    val initialIndex = 0

    init {
        // Reading the table makes sure its holder class is initialized
        SelectionIndices.values
    }
}
