package unnamed

/** One-off events of the add-video screen: Reset once the video is saved (toast, then the screen closes). */
sealed interface VideoEvent {
    data object Reset : VideoEvent
}

/** [VideoEvent.Reset] under the name the view model sends it. */
val VideoEventReset: VideoEvent get() = VideoEvent.Reset
