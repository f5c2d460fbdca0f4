package unnamed

/** Media3's load error policy for the video sources (its default retry rules). */
typealias LoadErrorPolicy = androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
