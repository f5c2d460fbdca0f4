/*
 * List position state whose size is read through a replaceable function kept in observable state,
 * with a saver that stores the index, the offset and the size.
 */
package unnamed

class ListItemState(offsetFraction: Float, currentIndex: Int, sizeProviderFunction: () -> Int) : 
    AddVideoViewModel(currentIndex, offsetFraction, null) {

    val sizeProvider: MutableState5<() -> Int> = StateFactory.mutableStateOf(sizeProviderFunction)

    override fun getSize(): Int {
        return sizeProvider.getValue().invoke()
    }

    companion object {
        /**
         * Saving clamps the offset fraction to -0.5..0.5, so 0.8 is stored as 0.5. Restoring casts
         * element 0 to Int and element 1 to Float, and hands the whole list to ListSizeProvider.
         */
        val SAVER = ListSaver.listSaver(
            { listItemState -> listOf(listItemState.getCurrentIndex(), listItemState.getOffsetFraction().coerceIn(-0.5f, 0.5f), listItemState.getSize()) },
            { list ->
                val intValue = list.get(0) as Int
                val floatValue = list.get(1) as Float
                val provider = ListSizeProvider(list)
                // The offset goes first and the index second, matching this constructor's
                // parameter order.
                ListItemState(floatValue, intValue, provider)
            }
        )
    }
}
