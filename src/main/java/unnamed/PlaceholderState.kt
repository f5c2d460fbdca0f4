package unnamed

class PlaceholderState(

) {
    /**
     * All instances compare equal because the class has no properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceholderState) return false

        return true
    }

    // All instances are equal, so they share one hash.
    override fun hashCode(): Int {
        return PlaceholderState::class.hashCode()
    }
}
