package unnamed

class ActivityDiscountState(initialPercentage: Int = -1) {
    /**
     * States start from the given current percentage, -1 for the maximum, a null description and an empty URL.
     */
    val currentPercentage = FloatStateFactory.create(initialPercentage.toFloat())
    val maxPercentage = createCursorState(-1)
    val description = createValueState(null as String?)
    val contactUrl = createValueState("")
}
