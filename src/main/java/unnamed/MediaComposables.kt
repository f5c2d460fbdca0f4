package unnamed

/** The video player composables under the holder name the tutorial media card calls (MediaComposablesKt's VideoPlayerWithSource). */
typealias MediaComposables = VideoPlayerComposables
