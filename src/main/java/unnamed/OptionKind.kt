package unnamed

/** What a media item shows: an image, a video, or nothing (an empty slot). */
enum class OptionKind {
    Image,
    Video,
    Empty,
}
