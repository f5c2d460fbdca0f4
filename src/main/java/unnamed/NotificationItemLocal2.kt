/*
 * Holds a stack, count and display form; toString labels it NotificationItemLocal.
 */
package unnamed

data class NotificationItemLocal2(
    val stack: String,
    val count: Int,
    val displayAs: String
) {
    override fun toString(): String =
        "NotificationItemLocal(stack=$stack, count=$count, displayAs=$displayAs)"
}
