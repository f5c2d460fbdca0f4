/*
 * Holds a profile's id, label and mutable active flag.
 */
package unnamed

data class ProfileSelection(val id: String, val label: String, val isActive: MutableState5<Boolean>,)
