package io.sentry.instrumentation.file

import java.io.File
import java.io.FileInputStream

/** The app's lost name for [SentryFileInputStream]; [a] is its Factory. */
class h {
    object a {
        /** [SentryFileInputStream.Factory.create]: [delegate] reading [file], traced by Sentry. */
        fun a(file: File, delegate: FileInputStream): FileInputStream = SentryFileInputStream.Factory.create(delegate, file)
    }
}
