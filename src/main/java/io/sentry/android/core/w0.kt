package io.sentry.android.core

import android.content.Context
import io.sentry.ILogger
import io.sentry.Sentry

/** The app's lost name for [SentryAndroid]. */
object w0 {
    /** SentryAndroid.init(context, logger, configuration). */
    @JvmStatic
    fun a(configuration: Sentry.OptionsConfiguration<SentryAndroidOptions>, context: Context, logger: ILogger) =
        SentryAndroid.init(context, logger, configuration)
}
