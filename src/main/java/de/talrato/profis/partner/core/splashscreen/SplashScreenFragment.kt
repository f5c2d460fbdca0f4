/*
 * Shows the animated splash screen while startup preparation runs, and builds the deeplink that
 * puts consent screens in front of a target. The fragment injects its dependencies in onAttach and
 * times its lifecycle against its own creation time. It wraps the screen in a Sentry transaction
 * that opens in onCreate and closes in onDestroy. In onViewCreated it sets up fullscreen, insets
 * and the image animation, then starts event collection in its own lifecycle scope and preparation
 * in the view model's scope. appendConsentLinks picks the consent screens still needed and stores
 * the chained link in the deeplink store.
 */
package de.talrato.profis.partner.core.splashscreen

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingFragment
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ApplicationHolder
import unnamed.ApplicationInitQueue
import unnamed.CoreFragmentSplashscreenBinding
import unnamed.CoreHomeServicesProvider
import de.talrato.profis.partner.core.services.CoreServicesProvider
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.DeeplinkUris
import unnamed.FullscreenConfig
import unnamed.Log2
import unnamed.PartnerApplication
import unnamed.PortalUrls
import unnamed.PushPermissionState
import unnamed.SentryTransaction
import unnamed.SentryTransactionOptions
import unnamed.SplashInsetsListener
import unnamed.SplashEventCollectorLambda
import androidx.core.view.ViewCompat
import unnamed.ViewModelDelegates
import unnamed.ViewModelFactoryProducer
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.isAtLeastT
import unnamed.startAnimatedDrawable

@SuppressLint("CustomSplashScreen")
class SplashScreenFragment : C24ViewBindingFragment<CoreFragmentSplashscreenBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CoreFragmentSplashscreenBinding =
        CoreFragmentSplashscreenBinding::inflate

    override val message: String
        get() = "plugin.portal"

    /**
     * The fragment itself is the ViewModelStoreOwner, so the view model lives as long as this
     * fragment's store. Creation extras come from its default factory when it offers one, and
     * CreationExtras.Empty otherwise.
     */
    val viewModel: SplashScreenViewModel by run {
        val factoryProducer = ViewModelFactoryProducer(this, 1)
        val ownerProducer = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
        ViewModelDelegates.createViewModelLazy(
            this,
            SplashScreenViewModel::class,
            { ViewModelDelegates.owner(owner).viewModelStore },
            {
                (ViewModelDelegates.owner(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer,
        )
    }

    private lateinit var sentryTransaction: SentryTransaction
    /**
     * Set when the instance is constructed, so every performance log reports milliseconds since
     * this fragment object was created.
     */
    val startTime = System.currentTimeMillis()

    @Inject
    lateinit var startupHelper: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so startupHelper is set before any superclass code
        // runs. requireNotNull throws if no application instance exists.
        requireNotNull(PartnerApplication.ApplicationAccessor.getInstance()).coreServices.dispatchingAndroidInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate and bound to the scope, so events recorded during the
        // splash attach to this transaction. onDestroy needs this lateinit field to have been set
        // here.
        sentryTransaction = Sentry.getCurrentHub().startTransaction(
            "SplashScreen",
            "load",
            SentryTransactionOptions().apply { this.isBindToScope = true },
        )
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        sentryTransaction.finish()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Log2.logInfo("[SplashScreenFragment][Performance][AppStart][onResume] execution time: ${System.currentTimeMillis() - startTime}ms")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log2.logInfo("[SplashScreenFragment][Performance][AppStart][onViewCreated] start time: ${System.currentTimeMillis() - startTime}ms")
        super.onViewCreated(view, savedInstanceState)
        configureScreen(FullscreenConfig())
        // The insets listener is installed only when both the binding and its rootView are
        // non-null; otherwise the step is skipped silently.
        binding?.let { viewBinding ->
            viewBinding.rootView?.let {
                ViewCompat.setOnApplyWindowInsetsListener(
                    it,
                    SplashInsetsListener(),
                )
            }
        }

        binding?.let { it.splashImage.startAnimatedDrawable() }

        // default context and start
        lifecycleScope.launch { SplashEventCollectorLambda(this@SplashScreenFragment).invoke() }

        val splashViewModel = viewModel
        // Preparation runs in viewModelScope, so it outlives view recreation, yet each call of
        // onViewCreated launches another run.
        splashViewModel.viewModelScope.launch { with(PrepareAppCoroutine(splashViewModel)) { invokeSuspend() } }

        Log2.logInfo("[SplashScreenFragment][Performance][AppStart][onViewCreated] execution time: ${System.currentTimeMillis() - startTime}ms")
    }

    fun leaveSplashScreen() {
        // A null name with flags 0 pops only the top back-stack entry, queued on the activity's
        // fragment manager. The splash-left callback then fires right away.
        requireActivity().supportFragmentManager.popBackStack(
            null,
            0,
        )
        (requireNotNull(ApplicationHolder.currentApplication()) as CoreHomeServicesProvider)
            .provide().splashScreenCallback.onSplashScreenLeft()
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Puts the cookie consent screen and/or the push permission screen in front of [baseUrl]
         * by chaining them via their uplinks, and stores the resulting link.
         */
        @JvmStatic
        fun appendConsentLinks(baseUrl: String) {
            // True once consent types have been saved in app preferences.
            val cookieConsentGiven = (requireNotNull(ApplicationHolder.currentApplication()) as CoreHomeServicesProvider)
                .provide().appPreferences.hasSavedConsentTypes
            // True only when the push permission request has never been saved, isAtLeastT() holds
            // and the push permission is not granted.
            val isFirstAppStart = !(requireNotNull(ApplicationHolder.currentApplication()) as CoreHomeServicesProvider)
                .provide().appPreferences.hasSavedPushNotificationsRequestPermission && // is first app start
                isAtLeastT() &&
                !PushPermissionState.isGranted()

            // Each success parameter names the next stop. If consent is missing on a first start,
            // the link leads to cookie consent, then push permissions, then baseUrl. Consent alone
            // gives cookie consent, then baseUrl. First start alone gives push permissions, then
            // baseUrl. Otherwise baseUrl is kept unchanged. The combined branch takes its host
            // from PortalUrls.getBaseUrl(), while the single-screen branches take it from the
            // remote config's baseUrl.
            val finalLink: Uri = when {
                !cookieConsentGiven && isFirstAppStart -> DeeplinkUris.appendSuccessUriParameter(
                    Uri.parse("${PortalUrls.getBaseUrl()}portal/settings/privacy/cookie-consent/agreement"),
                    DeeplinkUris.appendSuccessUriParameter(
                        Uri.parse("${PortalUrls.getBaseUrl()}portal/sp/native/settings/request-push-notifications"),
                        Uri.parse(baseUrl),
                    ),
                )

                !cookieConsentGiven -> {
                    // loads the init queue before the application is read
                    ApplicationInitQueue.callbacks
                    DeeplinkUris.appendSuccessUriParameter(
                        Uri.parse("${(requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.remoteConfigService.config.baseUrl}portal/settings/privacy/cookie-consent/agreement"),
                        Uri.parse(baseUrl),
                    )
                }

                isFirstAppStart -> {
                    ApplicationInitQueue.callbacks
                    DeeplinkUris.appendSuccessUriParameter(
                        Uri.parse("${(requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.remoteConfigService.config.baseUrl}portal/sp/native/settings/request-push-notifications"),
                        Uri.parse(baseUrl),
                    )
                }

                else -> Uri.parse(baseUrl)
            }

            // Every branch reaches this store, so each call stores a link, even when no consent
            // screen is added.
            ApplicationInitQueue.callbacks
            (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                .coreServices.deeplinkStore.store(finalLink.toString())
        }
    }
}
