package io.sentry.protocol

/** The app's lost name for [io.sentry.protocol.User]. */
typealias B = io.sentry.protocol.User
