package unnamed

/**
 * The form of a message id that the messenger's paging logs print next to it. Nothing in the tree
 * says how an id would be decoded, so the id is given as it is.
 */
object MessageIdFormatter {
    fun format(id: String): String = id
}
