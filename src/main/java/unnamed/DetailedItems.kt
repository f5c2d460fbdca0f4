/*
 * Groups an optional summary with detail strings and an untyped item list.
 */
package unnamed

class DetailedItems(val summary: ItemSummary?, val details: List<String>, val items: ArrayList<Any>)
