package unnamed

class ActivityDiscountState(initialPercentage: Int = -1) {
    /**
     * States start empty: -1 for both numbers, a null description and an empty URL.
     */
    val currentPercentage = FloatStateFactory.create(-1f)
    val maxPercentage = createCursorState(-1)
    val description = createValueState(null as String?)
    val contactUrl = createValueState("")
}
