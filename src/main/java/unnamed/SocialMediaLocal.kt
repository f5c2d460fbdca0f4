/*
 * Holds one required, non-null string each for five social networks and a website.
 */
package unnamed

data class SocialMediaLocal(
    val facebook: String,
    val instagram: String,
    val linkedIn: String,
    val pinterest: String,
    val website: String,
    val xing: String
)
