package io.sentry

/** The app's lost name for [io.sentry.SentryEvent]. */
typealias r = io.sentry.SentryEvent
