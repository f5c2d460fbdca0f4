package unnamed

/**
 * A class to hold a type and an associated width.
 *
 * @property width The width of the item.
 * @property type The type of the item.
 */
abstract class WeightedItem<out T>(val width: Float?, var type: ItemType)
