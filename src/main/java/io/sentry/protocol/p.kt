package io.sentry.protocol

/** The app's lost name for [SentryPackage]. */
typealias p = SentryPackage
