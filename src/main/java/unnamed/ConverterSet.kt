package unnamed

/**
 * The mover inbox DAO's type converters (InboxDaoImpl.__converters): the JSON codec of the inbox
 * table's JSON columns (long_press_actions as a list, swipe_left / swipe_right as one object each,
 * NULL for none). Holds no state beyond the codec.
 */
class ConverterSet {
    @JvmField val json: Lazy<JsonCodec> = lazy { JsonCodec.Default }

    /** A swipe column's action; null for a NULL column. */
    fun decodeSwipeAction(value: String?): SwipeActionLocal? =
        value?.let { json.value.decodeFromString(SwipeActionLocal.serializer(), it) }
}
