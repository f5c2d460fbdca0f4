/*
 * Maps an index to the classifier's result for the item there.
 */
package unnamed

class ListItemMapper(
  val transform: LinkTypeClassifier,
  val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(value: Int) = transform.invoke(items[value])
}
