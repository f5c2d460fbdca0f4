package unnamed

/**
 * Converts an RB4 item id to an IdWrapper, in two separate forms.
 */
interface ItemConverter {

    fun convertPrimary(itemId: RB4): IdWrapper

    fun convertSecondary(itemId: RB4): IdWrapper?
}
