@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

/** The app's name for compose's internal slot table (writing, version, groups, groupsSize). */
internal typealias Collection2 = androidx.compose.runtime.SlotTable
