/*
 * Immutable value made of a stack string, a count and a display string.
 */
package unnamed

data class NotificationItemLocal(val stack: String, val count: Int, val displayAs: String)
