/*
 * Maps a video item to its id as a function value.
 */
package unnamed

class ExtractFieldLambda : (VideoItem) -> String {
    override fun invoke(item: VideoItem): String {
        return item.id
    }
}
