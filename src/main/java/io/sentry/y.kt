package io.sentry

/** The app's lost name for [io.sentry.Session] (a scope's session: started date, serialized on its own). */
typealias y = io.sentry.Session
