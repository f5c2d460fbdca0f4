/*
 * Pairs a navigation URL with a list of profile videos.
 */
package unnamed

data class VideosInfo(val navigationUrl: String, val videos: List<ProfileVideo>)
