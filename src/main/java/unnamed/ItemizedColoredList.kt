/*
 * Holds a list of timestamped values under an optional headline.
 */
package unnamed

internal data class ItemizedColoredList(val title: ItemizedHeadline?, val items: List<TimestampedValue>)
