/*
 * Immutable state of one customer review item; toString prints it as CustomerReviewsItemState.
 */
package unnamed

data class ReviewItemState(
    val id: String,
    val header: UiStatus?,
    val rating: CustomerReviewsItemRatingState,
    val text: CustomerReviewsItemTextState?
) {
    override fun toString(): String {
        return "CustomerReviewsItemState(id=$id, header=$header, rating=$rating, text=$text)"
    }
}
