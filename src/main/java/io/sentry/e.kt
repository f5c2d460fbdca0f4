package io.sentry

/** The app's lost name for [io.sentry.IScope]. */
typealias e = io.sentry.IScope
