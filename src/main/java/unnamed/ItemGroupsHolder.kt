/*
 * Pairs an optional group header with a mutable list of item groups.
 */
package unnamed

internal class ItemGroupsHolder(
        val header: GroupHeader?,
        val itemGroups: ArrayList<Any>
)
