package io.sentry.android.core

/** The app's lost name for [AndroidLogger]. */
typealias t = AndroidLogger
