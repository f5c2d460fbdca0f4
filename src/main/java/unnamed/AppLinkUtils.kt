/*
 * Maps a ProfileResponse into a TextResult of profile name, first name and last name, and throws
 * IllegalArgumentException if the response or any of these is null.
 */
package unnamed

object AppLinkUtils {

    fun checkUrl(url: String) {
    }

    fun fromSpec(response: ProfileResponse?): TextResult {
        val profileName = response?.profileName ?: throw IllegalArgumentException("Required value was null.")
        val firstName = response?.firstName ?: throw IllegalArgumentException("Required value was null.")
        val lastName = response?.lastName ?: throw IllegalArgumentException("Required value was null.")

        return TextResult(
            profileName,
            firstName,
            lastName,
        )
    }
}
