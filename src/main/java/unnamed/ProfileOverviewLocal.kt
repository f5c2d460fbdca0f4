/*
 * Holds a profile id with its JSON response; equality compares both fields.
 */
package unnamed

data class ProfileOverviewLocal(val profileId: String, val jsonResponse: String)
