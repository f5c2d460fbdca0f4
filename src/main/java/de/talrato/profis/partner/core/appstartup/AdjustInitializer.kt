/*
 * Sets up Adjust attribution as an androidx.startup step that runs after DependencyInitializer. It
 * chooses the environment and log level from a resource flag, registers a deferred-deeplink
 * listener, starts the SDK and registers activity lifecycle callbacks on the application. The time
 * this takes is added to the application's shared start counter and logged, as the other
 * initializers here also do.
 */
package de.talrato.profis.partner.core.appstartup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import de.talrato.profis.partner.R
import unnamed.AdjustLifecycleCallbacks
import unnamed.AppStartDeeplinkListener
import unnamed.Logger
import unnamed.PartnerApplication
import kotlin.time.measureTime

/**
 * Initializes the ADJUST SDK.
 */
class AdjustInitializer : Initializer<Unit> {

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(DependencyInitializer::class.java)
    override fun create(context: Context) {
        val duration = measureTime {
            // When the flag is true, sandbox with WARN logging is used; when it is false,
            // production with logging suppressed is used.
            val isRunningTest = context.resources.getBoolean(R.bool.running_unit_test)
            val environment = if (isRunningTest) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
            val config = AdjustConfig(context, context.getString(R.string.adjust_token), environment)
            config.setLogLevel(if (isRunningTest) LogLevel.WARN else LogLevel.SUPPRESS)

            // This is captured before initSdk, so the delay the listener reports is counted from
            // the start of the SDK.
            val initStartTime = System.currentTimeMillis()
            // The listener logs the deeplink's delay and returns false, so Adjust does not open
            // the deferred deeplink itself.
            config.setOnDeferredDeeplinkResponseListener(AppStartDeeplinkListener(this, initStartTime, context))
            Adjust.initSdk(config)

            (context as Application).registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        }
        val dt = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(duration.inWholeMilliseconds)
        // The shortened substring is discarded, the full class name is the log tag
        val tag: String = javaClass.simpleName.apply { substring(0, minOf(length, 23)) }
        Logger.d(tag, "[Performance][AppStart][create] adjust execution time: $duration dt=${dt}ms")
    }
}
