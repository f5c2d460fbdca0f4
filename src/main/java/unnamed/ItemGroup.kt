/*
 * Pairs an optional group header with its list of items.
 */
package unnamed

class ItemGroup(val header: GroupHeader?, val items: ArrayList<*>)
