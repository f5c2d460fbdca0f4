package unnamed

import com.google.android.play.core.install.InstallState

/**
 * Play in-app update's install state (installStatus(), bytesDownloaded(), totalBytesToDownload() ...) under
 * the name the flexible update flow reads it by: the state ShowFlexibleUpdateDialog's install listener
 * hands to its block, and InstallStateListener's onStateUpdate parameter.
 */
typealias AppInstallState = InstallState
