package unnamed

import androidx.media3.exoplayer.drm.DrmSessionManager

/** The compose video player's DRM session manager choice. */
object DrmProvider {
    /** No DRM ([NoDrmSessions.INSTANCE], as the gallery's video holder uses). */
    val none: DrmSessionManager get() = NoDrmSessions.INSTANCE
}
