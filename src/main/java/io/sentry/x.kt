package io.sentry

/** The app's lost name for [io.sentry.ITransaction]. */
typealias x = io.sentry.ITransaction
