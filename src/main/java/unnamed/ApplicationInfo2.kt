package unnamed

/**
 * The device's mobile services (Play services), the receiver of PluginStatusKt's isEnabled /
 * isServiceReady: [AppServices2.MobileServices], whose isEnabled() is the same Play services check.
 */
typealias ApplicationInfo2 = AppServices2.MobileServices
