package io.sentry

/** The app's lost name for [io.sentry.SentryTracer] (an [ITransaction]; its deadline task reads the tracer's own fields). */
typealias x = io.sentry.SentryTracer
