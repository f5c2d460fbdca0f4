package unnamed

object Constants {
    /**
     * A neutral multiplier: scaling by it leaves a value unchanged.
     */
    const val unitScale = 1f
}
