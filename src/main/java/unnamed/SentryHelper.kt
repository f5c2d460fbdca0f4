/*
 * Adds a fixed Sentry NDK package name and version to PackageRegistry when package info is
 * non-null, and subscribes a consuming observer to an event stream.
 */
package unnamed

import io.sentry.protocol.SentryPackage

fun addSentryNdkPackage(packageInfo: SentryPackage?) {
    if (packageInfo == null) return
    PackageRegistry.getInstance()
        .addPackage("maven:io.sentry:sentry-android-ndk", "7.20.0")
}

fun EventStream.collectWith(
    owner: EventOwner?,
    consume: (Any?) -> Unit
) {
    EventObservers.observe(this, owner, ConsumingObserver(consume, this))
}
