/*
 * Collects splash screen events from the fragment's view model and handles each one in
 * SplashEventHandler. The handler first waits on the fragment lifecycle through awaitResume and
 * logs the time elapsed since the fragment's start time. Depending on the event, it either
 * finishes the activity, sometimes after a toast, or leaves the splash screen. In that case it
 * passes a portal URL, built from the current environment's base URL or the unified login URL, to
 * SplashScreenFragment.appendConsentLinks.
 */
package unnamed

import android.net.Uri
import android.widget.Toast
import de.talrato.profis.partner.core.services.CoreServicesProvider
import de.talrato.profis.partner.core.splashscreen.SplashScreenEvent
import de.talrato.profis.partner.core.splashscreen.SplashScreenFragment
import kotlinx.coroutines.flow.FlowCollector

class SplashEventCollectorLambda(@JvmField val fragment: SplashScreenFragment) {
  /**
   * Suspends while collecting the view model's event stream, handing every event to one handler
   * bound to this fragment.
   */
  public suspend fun invoke() {
    val viewModel = fragment.viewModel
    val shared = viewModel.eventChannel
    val collector = SplashEventHandler(fragment)
    shared.collect(collector)
  }

  public class SplashEventHandler(@JvmField public val fragment: SplashScreenFragment) : FlowCollector<SplashScreenEvent> {
    public override suspend fun emit(event: SplashScreenEvent) {
      // The logging flag is checked before each of the three log lines, but the messages are built
      // regardless.
      val result = CoreLoggingConfig.instance
      val logMessage = StringBuilder("[waitForLifecycleStateResumed] collect ").append("dur=").append(System.currentTimeMillis() - this.fragment.startTime).append("ms")
      val resumeLogMessage = logMessage.toString()
      if (CoreLoggingConfig.isCoreLoggingEnabled(result)) {
        Log2.logInfo(resumeLogMessage)
      }
      val lifecycle = this.fragment.lifecycle
      // Event handling pauses here; the logged durations around it show the wait, e.g. 120ms then
      // 450ms means 330ms spent waiting.
      SUADispatchingActivityVisibilityHandler.awaitResume(lifecycle)
      val resumeLogFinished = StringBuilder("[waitForLifecycleStateResumed] ").append("has been resumed ").append("dur=").append(System.currentTimeMillis() - this.fragment.startTime).append("ms")
      val resumedLogMessage = resumeLogFinished.toString()
      if (CoreLoggingConfig.isCoreLoggingEnabled(result)) {
        Log2.logInfo(resumedLogMessage)
      }
      val now = System.currentTimeMillis()
      val eventBuilder = StringBuilder("received event ... ").append(event).append(" dur=").append(now - this.fragment.startTime).append("ms")
      val eventLogMessage = eventBuilder.toString()
      if (CoreLoggingConfig.isCoreLoggingEnabled(result)) {
        Log2.logDebug(eventLogMessage)
      }
      // Singleton events are matched by equality and the rest by type; an event matching none
      // throws NoWhenBranchMatchedException.
      if (event == SplashScreenEvent.CloseApp) {
        val act = this.fragment.getActivity()
        act?.finish()
      } else if (event == SplashScreenEvent.CloseOnNoAvailableServices) {
        // requireContext throws if the fragment is detached; duration 0 is Toast.LENGTH_SHORT.
        val cont = this.fragment.requireContext()
        val alert = Toast.makeText(cont, "Unsupported Version. $", 0)
        alert.show()
        val actionFinish = this.fragment.getActivity()
        actionFinish?.finish()
      } else if (event == SplashScreenEvent.WelcomeScreen) {
        this.fragment.leaveSplashScreen()
        val ceInstance = ApplicationInitQueue.queue
        // Building the URL requires the held application to be set and to implement
        // CoreServicesProvider; otherwise this throws or the cast fails.
        val providerGraph = ApplicationHolder.application
        if (providerGraph == null) {
          throw IllegalArgumentException("Required value was null.")
        }
        val servicesSnapshot = (providerGraph as CoreServicesProvider).coreServices()
        val portalContext = servicesSnapshot.environmentRepository.currentEnvironment().baseUrl()
        // The base URL is joined directly with the relative path, so it needs a trailing slash to
        // form a valid portal address.
        val finalUrl = portalContext + "portal/welcome"
        SplashScreenFragment.appendConsentLinks(finalUrl)
      } else if (event is SplashScreenEvent.NavigateDeeplink) {
        this.fragment.leaveSplashScreen()
        SplashScreenFragment.appendConsentLinks(event.url)
      } else if (event is SplashScreenEvent.UnifiedBlockerScreen) {
        // Unlike the welcome and deeplink branches, this one builds the activation-pending URL
        // before leaving the splash screen.
        val appInitQueue = ApplicationInitQueue.queue
        val appContext = ApplicationHolder.application
        if (appContext == null) {
          throw IllegalArgumentException("Required value was null.")
        }
        val coreServicesInstance = (appContext as CoreServicesProvider).coreServices()
        val navHostContext = coreServicesInstance.environmentRepository.currentEnvironment().baseUrl()
        val result2 = StringBuilder(navHostContext).append("portal/psp/unified/web/activation/pending").toString()
        val urlBuilder = Uri.parse(result2).buildUpon()
        val credentialsText = StringUtils.isNotEmpty(event.deeplink)
        // The deeplink parameter is added only when non-empty; appendQueryParameter encodes the
        // value and changes urlBuilder in place.
        if (credentialsText) {
          val deeplinkEncoded = urlBuilder.appendQueryParameter("deeplink", event.deeplink)
        }
        val deeplinkUrl = urlBuilder.toString()
        this.fragment.leaveSplashScreen()
        SplashScreenFragment.appendConsentLinks(deeplinkUrl)
      } else if (event is SplashScreenEvent.UnifiedLoginScreen) {
        this.fragment.leaveSplashScreen()
        val utils = ApplicationInitQueue.queue
        val contextHolder = ApplicationHolder.application
        if (contextHolder == null) {
          throw IllegalArgumentException("Required value was null.")
        }
        val serviceWrapper = (contextHolder as CoreServicesProvider).coreServices()
        val startUrlStore = serviceWrapper.startUrlStore
        val portalConfig = PortalUrls
        // Remember the welcome page so it can be opened after the login
        startUrlStore.save(portalConfig.portalBaseUrl() + "portal/welcome")
        // The login URL comes from PortalUrls rather than the current environment; activation data
        // adds email and activationResult, plus a non-empty deeplink.
        val urlBuilder = Uri.parse(portalConfig.unifiedLoginUrl()).buildUpon()
        val activationParams = event.activation
        if (activationParams != null) {
          urlBuilder.appendQueryParameter("email", activationParams.email).appendQueryParameter("activationResult", activationParams.activationResult)
          val deeplinkText = activationParams.deeplink
          val hasDeeplink = StringUtils.isNotEmpty(deeplinkText)
          if (hasDeeplink) {
            urlBuilder.appendQueryParameter("deeplink", deeplinkText)
          }
        } else {
          val skinOrientation = ColorAndTextUtils.skinToneModifiers
        }
        val redirectChain = urlBuilder.build().toString()
        SplashScreenFragment.appendConsentLinks(redirectChain)
      } else {
        throw NoWhenBranchMatchedException()
      }
    }
  }
}
