package unnamed

/** media3's media source under the name the compose video player keeps its source by. */
typealias BaseSource = androidx.media3.exoplayer.source.MediaSource
