package unnamed

/** Play's in-app update install state listener, under the name the update flow's listener implements. */
typealias InstallUpdateListener = com.google.android.play.core.install.InstallStateUpdatedListener
