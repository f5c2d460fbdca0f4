/*
 * Holds the id and the thumbnail and video URLs of a profile video.
 */
package unnamed

data class ProfileVideo(
    val id: Int,
    val thumbnailUrl: String,
    val videoUrl: String,
)
