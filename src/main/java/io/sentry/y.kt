package io.sentry

/** The app's lost name for [io.sentry.SentryEnvelope]. */
typealias y = io.sentry.SentryEnvelope
