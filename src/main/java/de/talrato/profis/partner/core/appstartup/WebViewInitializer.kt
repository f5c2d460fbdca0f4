/*
 * Startup initializer that runs after LoggingInitializer and DependencyInitializer. It gives a
 * non-main process its own WebView data directory suffix, then launches WebView warm-up coroutines
 * on the main dispatcher in the application scope. The suffix is set synchronously, before either
 * coroutine is launched, because Android rejects setDataDirectorySuffix once WebView is in use in
 * the process.
 */
package de.talrato.profis.partner.core.appstartup

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.startup.Initializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PartnerApplication
import unnamed.WebViewEnabledFlag
import unnamed.WebViewPoolWarmUp
import unnamed.WebViewPreWarm
import kotlin.time.measureTime

class WebViewInitializer : Initializer<Unit> {

    /**
     * Evaluated once, on first use in create. It only decides whether WebViewPreWarm is launched,
     * not whether the suffix is set.
     */
    private val dataDirectorySuffixEnabled by lazy {
        WebViewEnabledFlag()
    }

    override fun create(context: Context) {
        val elapsed = measureTime {
            val application = context as PartnerApplication

            // setDataDirectorySuffix exists only from API 28, the first level above O_MR1, so
            // older devices get no suffix.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                // The name comes from the running process whose pid matches ours. A missing
                // service, list or match leaves it null, and then no suffix is set.
                val processName = ContextCompat.getSystemService(application, ActivityManager::class.java)
                    ?.runningAppProcesses
                    ?.firstOrNull { it.pid == Process.myPid() }
                    ?.processName

                // a process other than the main one needs its own WebView data directory
                if (processName != null && application.packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }

            if (dataDirectorySuffixEnabled) {
                application.coreServices.applicationScope.launch(Dispatchers.Main) {
                    WebViewPreWarm()
                }
            }

            // Launched on every run, whatever the flag says. The measured time covers the lookup
            // and the launches but not the warm-up work.
            application.coreServices.applicationScope.launch(Dispatchers.Main) {
                WebViewPoolWarmUp(application)(this)
            }
        }
        val startTime = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(elapsed.inWholeMilliseconds)
        unnamed.Log2.logInfoTagged(
            tag = WebViewInitializer::class.java.simpleName.apply { substring(0, minOf(length, 23)) },
            message = "[Performance][AppStart][create] webview data directory execution time: $elapsed dt=${startTime}ms",
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(
            LoggingInitializer::class.java,
            DependencyInitializer::class.java,
        )
}
