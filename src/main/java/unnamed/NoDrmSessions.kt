package unnamed

import androidx.media3.exoplayer.drm.DrmSessionManager

/** The video sources' DRM session manager: none (media3's DRM_UNSUPPORTED; the gallery plays no protected content). */
object NoDrmSessions {
    @JvmField
    val INSTANCE: DrmSessionManager = DrmSessionManager.DRM_UNSUPPORTED
}
