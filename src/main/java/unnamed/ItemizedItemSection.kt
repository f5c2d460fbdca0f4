/*
 * Pairs an optional headline with the error reports listed under it.
 */
package unnamed

data class ItemizedItemSection(val title: ItemizedHeadline?, val items: List<ErrorReport>) {
}
