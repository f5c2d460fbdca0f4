package de.talrato.profis.partner.pluginapi.webview

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.pluginapi.R
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingFragment
import de.talrato.profis.partner.pluginapi.dialog.compose.loadingfiles.LoadingFilesDialogFragment
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.LinkSource as AppLinkSource
import unnamed.ApplicationHolder2
import unnamed.ArgumentDelegate
import unnamed.C24FragmentPluginWebviewBinding
import unnamed.CorePluginServices
import unnamed.CorePluginServicesProvider
import unnamed.ExceptionHandlingJob
import unnamed.FileChooserCallback
import unnamed.FileChooserContract
import unnamed.WebJavaScriptDataContent as JavaScriptContent
import unnamed.JsEventInterface
import unnamed.LoadingDialogLauncher
import unnamed.LoadingFilesState
import unnamed.ConfigureScreenFunction
import unnamed.Log2
import unnamed.NetworkState
import unnamed.NullableValueDelegate
import unnamed.SwipeRefreshScrollListener
import unnamed.UrlThrottler
import unnamed.CredentialSource
import unnamed.ScreenConfiguration
import unnamed.SessionProvider2
import unnamed.VisualStateReference
import unnamed.WebFragmentCallback
import unnamed.WebPluginScreen
import unnamed.WebViewEvent
import unnamed.WebViewNavigationHandler
import unnamed.WebViewVisualStateCallback
import unnamed.awaitResumed
import unnamed.detachFromParent
import unnamed.getColorRes
import unnamed.FileUriUtils.getFileUri
import unnamed.getStringRes
import unnamed.isAlive
import unnamed.isNotNullOrBlank
import unnamed.logConsoleMessage
import unnamed.logLoadError
import unnamed.logWebError
import unnamed.CalendarIntentFactory.parseContactIntent
import unnamed.requiresUrlRewrite
import unnamed.rewriteUrl
import unnamed.setContentListener
import unnamed.setCookiesAndLoadUrl
import unnamed.toInitializerUrlOfCheckout24
import unnamed.toQueryValue
import unnamed.getUiState

open class PluginWebFragment :
    C24ViewBindingFragment<C24FragmentPluginWebviewBinding>(),
    WebPluginScreen {
    private val _pluginId by ArgumentDelegate<String>(KEY_PLUGIN_ID)

    /** Whether the current page allows pull-to-refresh (a field: the scroll listener reads it from Java). */
    @JvmField internal var swipeToRefreshEnabled = false
    private var scrollListener: SwipeRefreshScrollListener? = null
    internal var loadingFilesDialog: LoadingFilesDialogFragment? = null
    private var exceptionJob: ExceptionHandlingJob? = null
    private var eventsJob: kotlinx.coroutines.Job? = null

    /** The launched file download ([exceptionJob]); LoadingDialogLauncher cancels it once the download ends. */
    internal val downloadJob: kotlinx.coroutines.Job? get() = exceptionJob
    internal var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileUri: Uri? = null

    /** [fileUri], the camera's target file, under the name the cleanup deletes it by. */
    internal var capturedImageUri: Uri?
        get() = fileUri
        set(value) {
            fileUri = value
        }
    private var pageStartedAt: Long = 0
    private var pageFinishedAt: Long = 0

    /** When the current page started and finished loading, as the visual-state callback reads them. */
    internal val pageStartTime: Long get() = pageStartedAt
    internal val pageFinishTime: Long get() = pageFinishedAt

    private val createdAt = System.currentTimeMillis()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> C24FragmentPluginWebviewBinding =
        C24FragmentPluginWebviewBinding::inflate

    var webView: WebView? by NullableValueDelegate()
        private set

    private val throttler: UrlThrottler by lazy {
        UrlThrottler(this)
    }

    @ColorRes
    private val backgroundColorRes: Int = R.color.webview_background

    private var isFirstLoad = true

    private var pageLoaded = true

    open val showSwipeRefresh: Boolean = true

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val fileChooserLauncher = registerForActivityResult(FileChooserContract()) { uris ->
        FileChooserCallback(this).onFileChooserResult(uris)
    }

    internal val loadingFilesState = MutableStateFlow(LoadingFilesState.NONE)

    override val pluginIdOrDefault: String
        get() = _pluginId ?: DEFAULT_PLUGIN_ID

    /** The plugin this screen belongs to: the subclass's, else the one its arguments name. */
    open val pluginId: String
        get() = pluginIdOrDefault

    /** [pluginId], as the deep link handler asks for it. */
    fun pluginId(): String = pluginId

    override val message: String
        get() = pluginId

    val urlArgument: String?
        get() = arguments?.getString(KEY_URL)

    /** [urlArgument], the url the fragment starts on (and loads again on a refresh). */
    val startUrl: String?
        get() = urlArgument

    @JvmName("startUrlOf") // the property getter holds getStartUrl
    fun getStartUrl(): String? = startUrl

    /** Sets the fragment's arguments (a bundle from [createArguments]) before it is shown. */
    fun applyArguments(args: Bundle) {
        arguments = args
    }

    /**
     * Gives a fragment about to be shown the arguments of its destination (the lessons handlers call
     * it on a new fragment, then show that fragment themselves), as the events NavigationHelper does.
     */
    fun navigateTo(args: Bundle) = applyArguments(args)

    /** [applyArguments], as the lessons messenger web link sets a new fragment's arguments. */
    fun setScreenArguments(args: Bundle) = applyArguments(args)

    /**
     * Override to handle content sent by the page's JavaScript interface; returns true if it was handled.
     */
    open fun handleJavaScriptContent(javaScriptContent: JavaScriptContent): Boolean = handleJavaScriptAction(javaScriptContent)

    /** The page's JavaScript action (action and data), under the name the unified login page overrides. */
    open fun handleJavaScriptAction(javaScriptContent: JavaScriptContent): Boolean = false

    open fun handleExternalUrl(url: String): Boolean = shouldOverrideUrl(url)

    /** A URL that the core rules leave: the plugins' web fragments take it (true) under these names. */
    open fun shouldOverrideUrl(url: String): Boolean = shouldOverrideUrlLoading(url)

    open fun shouldOverrideUrlLoading(url: String): Boolean = onInternalLinkClicked(url)

    open fun onInternalLinkClicked(url: String): Boolean = handleUrlNavigation(url)

    open fun handleUrlNavigation(url: String): Boolean = false

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        Log2.logVerbose("[onCreateView] url=$urlArgument currentUrl=${currentUrl()} arguments=$arguments")
        // The WebView comes from a pool and can still be attached to an earlier container. addView
        // throws if the child already has a parent, so it is detached first.
        webView = getOrCreateWebView()
        webView?.detachFromParent()
        requireNotNull(binding).webContainer.removeAllViews()
        requireNotNull(binding).webContainer.addView(requireNotNull(webView))
        urlArgument?.let { url ->
            if (requiresUrlRewrite(url)) {
                val prefixedUrl = rewriteUrl(url)
                arguments?.remove(KEY_URL)
                val oldArguments = arguments
                arguments = bundleOf(KEY_URL to prefixedUrl).also { it.putAll(oldArguments) }
            }
        }
        // A fresh load happens only on first creation without saved state. Otherwise the saved
        // back/forward state is restored.
        if (isFirstLoad && savedInstanceState == null) {
            isFirstLoad = false
            load(urlArgument)
        } else if (webView?.restoreState(savedState) != null) {
            Log2.logVerbose("[onCreateView] restore webView state successful")
        } else {
            Log2.logVerbose("[onCreateView] restore webView state failed -> loading url")
            load(urlArgument)
        }
        return view
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        urlArgument?.let { configureScreenByInternal(it) }

        binding?.refreshLayout?.apply {
            setColorSchemeResources(R.color.loader_spinner)
            val isDarkMode =
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val color = if (isDarkMode) R.color.loader_circle_night else R.color.loader_circle
            setProgressBackgroundColorSchemeColor(color.getColorRes())
            isEnabled = swipeToRefreshEnabled
            setOnRefreshListener { onRefresh() }
        }

        webView?.let { webView ->
            JsEventInterface(webView).let { jsEventInterface ->
                this.webView?.addJavascriptInterface(
                    jsEventInterface,
                    R.string.js_interface_name.getStringRes()
                )
                // The listener returns true when handleJavaScriptContent handled the content. The
                // base implementation always returns false.
                jsEventInterface.setContentListener { handleJavaScriptContent(it) }
            }
            // Collection is tied to the view lifecycle, so events stop at onDestroyView even
            // though the WebView goes back to the pool.
            eventsJob = viewLifecycleOwner.lifecycleScope.launch {
                navigationHandler.events(webView).collectLatest { onResultReceived(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The dialog reference is cleared whenever the state returns to NONE, so a later
            // request starts without a dialog.
            loadingFilesState.collect { state ->
                if (state == LoadingFilesState.NONE) {
                    loadingFilesDialog?.let { dismissLoadingFilesDialog(it) }
                    loadingFilesDialog = null
                }
            }
        }
        Log2.logInfo("[WebViewPerformance] [onViewCreated] dt=" + (System.currentTimeMillis() - createdAt) + " ms")
    }

    // Waits until the dialog is resumed and dismisses it shortly afterwards.
    private suspend fun dismissLoadingFilesDialog(dialog: LoadingFilesDialogFragment) {
        dialog.lifecycle.awaitResumed()
        delay(250L)
        dialog.dismiss()
    }

    open fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        Log2.logVerbose("[onShowFileChooser] filePathCallback=$filePathCallback fileChooserParams=$fileChooserParams")
        // Kept until fileChooserLauncher delivers the result, which invokes and clears it.
        this.filePathCallback = filePathCallback
        val application = ApplicationHolder2.getApplication()
        // Null when there is no application or the external pictures directory is unavailable; the
        // chooser is then launched without a camera target file.
        val fileUri = application?.let {
            val file = ApplicationHolder2.getApplication()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { file ->
                File.createTempFile("image_", ".jpg", file)
            }
            file?.let { tempFile -> getFileUri(it, tempFile) }
        }
        this.fileUri = fileUri
        fileChooserLauncher.launch(
            FileChooserContract.Config(
                fileUri,
                fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE,
                fileChooserParams.acceptTypes.toList()
            )
        )
        // Returning true tells the WebView that this fragment owns filePathCallback and will
        // invoke it.
        return true
    }

    /** Each web view event, under the name the mover prime page overrides; the base handles it in [handleWebViewEvent]. */
    open fun onResultReceived(result: WebViewEvent) = handleWebViewEvent(result)

    open fun handleWebViewEvent(result: WebViewEvent) {
        when (result) {
            is WebViewEvent.ConsoleLog -> {
                result.consoleMessage.logConsoleMessage()
            }

            WebViewEvent.ContentLoadedEvent -> {}
            WebViewEvent.ContentResetEvent -> {}

            is WebViewEvent.PageStarted -> {
                pageStartedAt = System.currentTimeMillis()
                Log2.logInfo("[WebViewPerformance] [PageStarted] dt=" + (System.currentTimeMillis() - createdAt) + " ms ")
                configureScreenByInternal(result.url)
                binding?.progressBar?.visibility = View.VISIBLE
                val tag = javaClass.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }
                AnalyticsTracker.trackScreen(
                    tag,
                    javaClass.canonicalName,
                    result.url
                )
            }

            is WebViewEvent.ReceivedError -> {
                // Errors reported as ERROR_UNKNOWN whose description contains one of these codes
                // are dropped: nothing is logged and the page is not marked as failed.
                if (result.errorCode == WebViewClient.ERROR_UNKNOWN && result.description?.contains("ERR_HTTP2_PROTOCOL_ERROR") == true) return
                if (result.errorCode == WebViewClient.ERROR_UNKNOWN && result.description?.contains("ERR_EMPTY_RESPONSE") == true) return
                if (result.errorCode == WebViewClient.ERROR_UNKNOWN && result.description?.contains("ERR_BLOCKED_BY_ORB") == true) return
                if (result.errorCode == WebViewClient.ERROR_UNKNOWN && result.description?.contains("ERR_NETWORK_CHANGED") == true) return
                if (result.errorCode == WebViewClient.ERROR_UNKNOWN && result.description?.contains("ERR_FAILED") == true) return
                if (result.errorCode == WebViewClient.ERROR_UNKNOWN && result.description?.contains("ERR_HTTP2_PROTOCOL_ERROR") == true) return
                if (result.errorCode == WebViewClient.ERROR_UNKNOWN && result.description?.contains("ERR_CACHE_MISS") == true) return

                if (result.errorCode == WebViewClient.ERROR_CONNECT && result.failingUrl?.startsWith("https://www.google") == true) {
                    return
                }

                if (result.errorCode == 3) {
                    return
                }

                if (result.failingUrl?.contains("google") == true) {
                    return
                }

                logLoadError(result)
                // Read by the next PageFinished to choose between the loading and error groups.
                pageLoaded = false
            }

            is WebViewEvent.PageFinished -> {
                pageFinishedAt = System.currentTimeMillis()
                Log2.logInfo(
                    "[WebViewPerformance] [PageFinished] dt=" +
                        (System.currentTimeMillis() - createdAt) + " ms " +
                        "startToFinish=" + (pageFinishedAt - pageStartedAt) + " " + result.url
                )
                configureScreenByInternal(result.url)
                onPageFinished(result.url)
                result.url.logWebError()

                if (showSwipeRefresh) {
                    // Only a ReceivedError that got past the filters above during this load
                    // switches to the error group.
                    binding?.loadingGroup?.visibility = if (pageLoaded) View.VISIBLE else View.GONE
                    binding?.errorGroup?.visibility = if (pageLoaded) View.GONE else View.VISIBLE
                }

                // Reset after each finished page so the next load starts as successful.
                pageLoaded = true

                binding?.progressBar?.visibility = View.GONE
                webView?.let {
                    Log2.logVerbose("[invalidateWebView]")
                    it.postVisualStateCallback(
                        1,
                        WebViewVisualStateCallback(VisualStateReference(this))
                    )
                }
            }

            is WebViewEvent.ProgressChanged -> {
                binding?.progressBar?.progress = result.newProgress
                // Progress at 100 or more ends the pull-to-refresh spinner.
                if (result.newProgress >= 100) {
                    binding?.refreshLayout?.isRefreshing = false
                }
            }

            is WebViewEvent.LoadResource -> {}
        }
    }

    /**
     * Calling this has a side effect: it navigates back one history entry when possible and
     * reports that the back action was consumed.
     */
    override fun isActive(): Boolean = onBackPressed()

    /** The back press under the name the unified login page overrides. */
    open fun onBackPressed(): Boolean {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return true
        }
        return false
    }

    /** Steps back one entry of the page history, as the activity's back press asks of a web fragment. */
    open fun goBack() {
        onBackPressed()
    }

    open fun close() {
        // popBackStack throws after the state has been saved, so the pop happens only when the
        // fragment is alive, attached and no involved manager has saved its state. Otherwise
        // nothing happens.
        val fragment = if (
            isAlive() &&
            activity != null &&
            !isStateSaved &&
            !childFragmentManager.isStateSaved &&
            !parentFragmentManager.isStateSaved
        ) this else null
        val manager = fragment?.parentFragmentManager
        manager?.popBackStack()
    }

    /** Ends the page's flow by closing the fragment ([close]); the unified login page clears its session first. */
    open fun cancel() = close()

    @CallSuper
    final override fun onDestroyView() {
        // Removed before the WebView returns to the pool so its next user does not reach this
        // fragment's content listener.
        webView?.removeJavascriptInterface(R.string.js_interface_name.getStringRes())
        // Saved before release so onCreateView can restore it; requireNotNull on the next line
        // throws if webView is already null.
        webView?.saveState(savedState)
        navigationHandler.webViewPool().release(requireNotNull(webView))
        webView = null
        binding?.refreshLayout?.setOnRefreshListener(null)
        super.onDestroyView()
    }

    @CallSuper
    final override fun onPause() {
        binding?.refreshLayout?.let { refreshLayout ->
            refreshLayout.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
            scrollListener = null
        }

        webView?.onPause()

        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        webView?.let {
            it.settings?.let { ws ->
                ws.textZoom = Math.min(130, ws.textZoom)
            }
        }

        webView?.onResume()

        binding?.refreshLayout
            ?.also { swipeRefreshLayout ->
                if (scrollListener == null) scrollListener = SwipeRefreshScrollListener(swipeRefreshLayout, this@PluginWebFragment)
                swipeRefreshLayout.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
            }
        Log2.logInfo("[WebViewPerformance] [onResume] dt=" + (System.currentTimeMillis() - createdAt) + " ms")
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        Log2.logInfo("[WebViewPerformance] [onStart] dt=" + (System.currentTimeMillis() - createdAt) + " ms")
    }

    @CallSuper
    override fun onNewArguments(args: Bundle?) {
        Log2.logVerbose("$shortId onNewArguments received $args")

        // Cleared so getOrCreateWebView acquires a new instance from the pool instead of returning
        // the current one.
        webView?.removeJavascriptInterface(R.string.js_interface_name.getStringRes())
        webView?.let { navigationHandler.webViewPool().release(it) }
        webView = null

        webView = getOrCreateWebView()
        webView?.detachFromParent()
        requireNotNull(binding).webContainer.removeAllViews()
        requireNotNull(binding).webContainer.addView(requireNotNull(webView))
        webView?.let { webView ->
            JsEventInterface(webView).let { jsEventInterface ->
                webView.addJavascriptInterface(
                    jsEventInterface,
                    R.string.js_interface_name.getStringRes()
                )
                jsEventInterface.setContentListener { handleJavaScriptContent(it) }
            }
            eventsJob?.cancel()
            eventsJob = viewLifecycleOwner.lifecycleScope.launch {
                navigationHandler.events(webView).collectLatest { onResultReceived(it) }
            }
        }

        load(urlArgument)
    }

    override fun onRefresh() {
        Log2.logVerbose("[onRefresh]")
        webView?.settings?.offscreenPreRaster = true
        webView?.reload()
    }

    /** Refreshes the page shown, as a pull to refresh does; subclasses add what else refreshes with it. */
    open fun refresh() = onRefresh()

    /** Reloads the page shown in this screen's WebView. */
    fun reload() {
        webView?.reload()
    }

    /** Whether pull-to-refresh is on for [url], under the name the mover web view overrides. */
    open fun shouldOverrideNavigation(url: String?): Boolean = isPullToRefreshEnabled(url.orEmpty())

    protected open fun isPullToRefreshEnabled(url: String): Boolean {
        val app = requireNotNull(ApplicationHolder2.getApplication())
        val services = (app as CorePluginServicesProvider).getUiState()
        // True only when a plugin matches the URL and its presentation enables pull-to-refresh.
        return services.navigationService.read(url)?.presentation?.takeIf { it.pullToRefreshEnabled } != null
    }

    protected fun updateRefreshEnabled(enabled: Boolean) {
        if (enabled == swipeToRefreshEnabled) return
        swipeToRefreshEnabled = enabled
        // The layout is enabled only while the page is scrolled to the top, so the pull gesture
        // does not compete with page scrolling.
        binding?.refreshLayout?.isEnabled = enabled && webView?.scrollY == 0
    }

    fun getOrCreateWebView(): WebView {
        webView?.let { return it }

        val loader = navigationHandler.webViewPool()
        val webView = loader.acquire(requireActivity()).apply {
            navigationHandler.setup(
                webView = this,
                source = navigationHandlerFlow,
                callback = WebFragmentCallback(this@PluginWebFragment),
                onUrlLoading = { url ->
                    Log2.logVerbose("[shouldOverrideUrlLoadingInternal] $url")
                    Log2.logInfo("[WebViewPerformance] [shouldOverrideUrlLoadingInternal] dt=" + (System.currentTimeMillis() - createdAt) + " ms")
                    val intent = parseContactIntent(url)
                    try {
                        // Branch order matters. Returning true stops the WebView from loading the
                        // URL; false lets it load. Contact intents come first, and without a
                        // connection every other URL is swallowed.
                        when {
                            intent != null -> {
                                requireActivity().startActivity(intent)

                                true
                            }

                            !networkState.isConnected -> {
                                Log2.logVerbose("[shouldOverrideUrlLoadingInternal] no internet: url=$url currentUrl=${currentUrl()}")
                                Log2.logVerbose("[onUrlLoadingWithoutInternet]")

                                true
                            }

                            // The same URL as the current page is left to the WebView itself.
                            this@PluginWebFragment.webView?.url == url -> {
                                Log2.logInfo("[shouldOverrideUrlLoadingInternal] url and current are the same -> don't consume url=$url")
                                false
                            }

                            // While the current page is an initializer redirect, the next URL is
                            // loaded transformed instead of going through the remaining rules.
                            url.isNotNullOrBlank() && currentUrl()?.isWebInitializerRedirect() == true -> {
                                Log2.logInfo("[shouldOverrideUrlLoadingInternal] detect redirect from web initializer - loading redirect url: $url")
                                this@PluginWebFragment.webView?.loadUrl(credentialSource.getHeader(url))

                                true
                            }

                            navigationHandler.isInternalNavigationUrl(url) -> {
                                throttler.handle(url)
                                true
                            }

                            // A unified login URL while the app session is logged in means the web
                            // session has expired.
                            url.isNotNullOrBlank() && sessionProvider.hasSession() && navigationHandler.isUnifiedLoginUrl(url) -> {
                                Log2.logInfo("[shouldOverrideUrlLoadingInternal] detect unified login url - web session is expired")
                                navigationHandler.handleExpiredSession(
                                    this@PluginWebFragment.webView,
                                    this@PluginWebFragment::load
                                )

                                true
                            }

                            isOtherProfile(url) -> {
                                val app = requireNotNull(ApplicationHolder2.getApplication())
                                val services = (app as CorePluginServicesProvider).getUiState()
                                services.pluginManager.handleProfileSwitch(url)
                                true
                            }

                            else -> handleExternalUrl(url)
                        }
                    } catch (e: Exception) {
                        // Any failure falls back to letting the WebView load the URL.
                        Log2.logErrorWithThrowable("[shouldOverrideUrlLoadingInternal] handling of url failed", e)
                        false
                    }
                },
                onShowFileChooser = { filePathCallback, fileChooserParams ->
                    onShowFileChooser(filePathCallback, fileChooserParams)
                },
                onClose = { close() }
            )

            setBackgroundColor(backgroundColorRes.getColorRes())
            setDownloadListener { url, _, _, _, _ -> downloadFile(url) }
        }
        return webView
    }

    /**
     * A page's file download: [LoadingDialogLauncher] shows its progress and opens the file, in [exceptionJob], which
     * it cancels once done; the loading state is LOADING meanwhile, so its dialog is dismissed at the end.
     */
    @OptIn(InternalCoroutinesApi::class)
    private fun downloadFile(url: String) {
        loadingFilesState.value = LoadingFilesState.LOADING
        exceptionJob = ExceptionHandlingJob(lifecycleScope.coroutineContext, true).apply {
            invokeOnCompletion { loadingFilesState.value = LoadingFilesState.NONE }
            start(CoroutineStart.DEFAULT, this) { LoadingDialogLauncher(this@PluginWebFragment, url).launch() }
        }
    }

    private val navigationHandlerFlow: AppLinkSource
        get() = arguments?.let {
            // Stored as an ordinal by createArguments, so reordering AppLinkSource changes the
            // meaning of existing bundles. A missing key falls back to the entry at index 3, and
            // an out-of-range value throws. The enum default applies only when there are no
            // arguments.
            AppLinkSource.entries[it.getInt(KEY_APP_LINK_SOURCE, 3)]
        } ?: AppLinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT

    /** The app link source the fragment was opened with, as the mover web views hand it on to the next fragment. */
    val appLinkSource: AppLinkSource
        get() = navigationHandlerFlow

    val linkSource: AppLinkSource
        get() = navigationHandlerFlow

    /** Loads [url] in this fragment's web view ([load]), under the name the events web views call. */
    fun loadInWebView(url: String) = load(url)

    /** Reloads the page shown ([reload]), under the name the lessons web views call. */
    fun loadCurrentUrl() = reload()

    /** The screen configuration ([configureScreen]) under the names the lessons and events web views use. */
    fun configureWebView(
        update: (ScreenConfiguration.ScreenConfigurationBuilder, ScreenConfiguration.ScreenConfigurationBuilder) -> Unit
    ) = configureScreen(update)

    fun dispatch(
        update: (ScreenConfiguration.ScreenConfigurationBuilder, ScreenConfiguration.ScreenConfigurationBuilder) -> Unit
    ) = configureScreen(update)

    /** [configureScreen] under the name the mover profile web views use. */
    fun execute(
        update: (ScreenConfiguration.ScreenConfigurationBuilder, ScreenConfiguration.ScreenConfigurationBuilder) -> Unit
    ) = configureScreen(update)

    /** [configureScreen] under the name the craftsmen fee center page uses for its configurer. */
    fun setNavigator(
        update: (ScreenConfiguration.ScreenConfigurationBuilder, ScreenConfiguration.ScreenConfigurationBuilder) -> Unit
    ) = configureScreen(update)

    open fun load(url: String?) {
        Log2.logVerbose("[load] $url by ${Throwable().stackTrace[2]}")
        // A null or empty URL loads nothing.
        if (!url.isNullOrEmpty()) {
            val noHeaderUrl = credentialSource.getHeader(url)
            // A subclass initializer URL takes precedence over the derived one.
            val webInitializerUrl = noHeaderUrl.getInitializerUrl()
                ?: noHeaderUrl.toInitializerUrlOfCheckout24(pluginIdOrDefault)

            // Logged-out users skip the initializer and get the page directly.
            if (sessionProvider.isLoggedOut()) {
                Log2.logInfo("[load] user is logged out - open web page without web initializer  url: $noHeaderUrl")
                webView?.loadUrl(noHeaderUrl)
            } else if (webInitializerUrl.isNotEmpty()) {
                // Runs in the fragment's lifecycleScope. webView is read when the coroutine runs,
                // so nothing loads if the view was destroyed in the meantime.
                lifecycleScope.launch {
                    webView?.let { webView ->
                        webView.setCookiesAndLoadUrl(noHeaderUrl, webInitializerUrl)
                    }
                }
            } else {
                Log2.logInfo("[load] open web page without web initializer \$ $noHeaderUrl")
                Log2.logInfo("[WebViewPerformance] [load] dt=" + (System.currentTimeMillis() - createdAt) + " ms")
                System.currentTimeMillis()
                webView?.loadUrl(noHeaderUrl)
            }
        }
    }

    /** Loads [url] ([load]) on the main thread, for calls from off it (the unified login's JavaScript callbacks). */
    open fun loadUrlOnUi(url: String) {
        requireActivity().runOnUiThread { load(url) }
    }

    /** Whether the screen lets a link leave it for another app; the unified login overrides it with false. */
    open fun isExternalNavigationAllowed(): Boolean = true

    /** Whether this screen may open any [url]; the payment center and the profiles overview say yes. */
    open fun allowUrl(url: String): Boolean = false

    /** [allowUrl], under the name the profiles overview overrides. */
    open fun isUrlAllowed(url: String?): Boolean = allowUrl(url.orEmpty())

    open fun String.getInitializerUrl(): String? = resolveUrl()

    // The plugins' web fragments give their web initializer URL under these names.
    open fun String.resolveUrl(): String? = resolveToken()

    open fun String.resolveToken(): String? = getUserToken()

    open fun String.getUserToken(): String? = resolveAppLinkUrl()

    open fun String.resolveAppLinkUrl(): String? = extractAppbarTitleOrNull()

    open fun String.extractAppbarTitleOrNull(): String? = getSessionToken()

    open fun String.getSessionToken(): String? = null

    private fun String.isWebInitializerRedirect(): Boolean {
        val initializerUrl = this.getInitializerUrl() ?: this.toInitializerUrlOfCheckout24(pluginIdOrDefault)
        // Every string starts with an empty string, so an empty initializer URL must not count as
        // a match.
        return this.isNotNullOrBlank() && initializerUrl.isNotEmpty() && this.startsWith(initializerUrl)
    }

    // region analytics

    private fun configureScreenByInternal(url: String) {
        // Returns early when the fragment is not alive, before any services or binding are
        // touched.
        if (!isAlive()) return
        val redirect = url.isWebInitializerRedirect()
        Log2.logVerbose("[configureScreenByInternal] $url > $redirect")
        // Initializer redirects and internal navigation URLs leave screen configuration and
        // refresh state unchanged.
        if (redirect) {
            return
        }
        if (navigationHandler.isInternalNavigationUrl(url)) {
            return
        }
        onUrlChanged(url)
        updateRefreshEnabled(shouldOverrideNavigation(url))
    }

    /**
     * Called with each new page URL that configures the screen. The plugins' web fragments override
     * it (or onStartUrlChanged) to apply their own screen configuration; by default the URL's plugin
     * configures it.
     */
    open fun onUrlChanged(url: String) = onStartUrlChanged(url)

    /**
     * Called once a page has finished loading; the plugins' web fragments reconfigure their screen. A page other than
     * the one shown is a link handed to this screen (WebFragmentHelper's openPortalWebView): it loads in place.
     */
    open fun onPageFinished(url: String) {
        if (url != currentUrl()) load(url)
        onPageLoad(url)
    }

    open fun onPageLoad(url: String) = Unit

    open fun onStartUrlChanged(url: String) = onUrlLoaded(url)

    open fun onUrlLoaded(url: String) = loadPage(url)

    open fun loadPage(url: String) = createWebViewConfigurer(url)

    open fun createWebViewConfigurer(url: String) = loadUrl(url)

    /** Configures the screen for a page URL (the web screens set their toolbar from it here). */
    open fun loadUrl(url: String) = configureScreen(url)

    open fun configureScreen(url: String) {
        Log2.logVerbose("[configureScreenBy] $url")
        val app = requireNotNull(ApplicationHolder2.getApplication())
        val services = (app as CorePluginServicesProvider).getUiState()
        val plugin = services.navigationService.read(url)
        configureScreen(ConfigureScreenFunction(url, plugin))
    }

    fun currentUrl(): String? = webView?.url

    /** The view whose scroll position decides whether pull-to-refresh may start: the web view. */
    fun getScrollView(): View? = webView

    /** [currentUrl], as the profiles overview reads it. */
    fun getCurrentUrl(): String? = currentUrl()

    /** Makes sure this screen has its WebView (WebViewLifecycleObserver, before [shouldEnableWebView]). */
    internal fun prepareWebView() {
        webView = getOrCreateWebView()
    }

    /** The context the WebView check runs in. */
    internal fun webViewContext(): android.content.Context = requireContext()

    /** Whether the device offers a WebView at all. */
    internal fun shouldEnableWebView(context: android.content.Context): Boolean =
        context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_WEBVIEW)

    internal fun setWebViewEnabled(enabled: Boolean) {
        webView?.isEnabled = enabled
    }

    // endregion

    companion object {
        const val KEY_PLUGIN_ID = "key_plugin_id"
        private const val KEY_URL = "key_url"
        private const val KEY_APP_LINK_SOURCE = "key_app_link_source"
        private const val DEFAULT_PLUGIN_ID = "core.web"

        /** The app's visibility, as the web views follow it (WebViewLifecycleObserver). */
        internal fun visibilityTracker(): AppVisibilityTracker = AppVisibilityTracker

        fun createArguments(
            url: String,
            pluginId: String,
            appLinkSource: AppLinkSource = AppLinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT
        ): Bundle = bundleOf(
            KEY_URL to url,
            KEY_PLUGIN_ID to pluginId,
            KEY_APP_LINK_SOURCE to appLinkSource.ordinal
        )

        /** [createArguments] under the names the prime root action, the mover messenger route and the lessons web views use. */
        fun newInstance(url: String, pluginName: String, pluginSource: AppLinkSource): Bundle =
            createArguments(url, pluginName, pluginSource)

        fun newArguments(url: String, pluginId: String, appLinkSource: AppLinkSource): Bundle =
            createArguments(url, pluginId, appLinkSource)

        /** [createArguments], as the craftsmen inbox link names it (the link source as its target client). */
        fun create(url: String, pluginId: String, targetClient: AppLinkSource): Bundle =
            createArguments(url, pluginId, targetClient)

        fun createArgs(url: String, pluginId: String, appLinkSource: AppLinkSource): Bundle =
            createArguments(url, pluginId, appLinkSource)

        fun createFullscreenArguments(url: String, pluginId: String, appLinkSource: AppLinkSource): Bundle =
            createArguments(url, pluginId, appLinkSource)

        fun createArgumentsWithDefaultSource(url: String, pluginId: String): Bundle = createArguments(
            url = url,
            pluginId = pluginId,
            appLinkSource = AppLinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT
        )

        private fun isOtherProfile(url: String): Boolean {
            // getQueryParameter throws on non-hierarchical URIs, so such URLs yield null and never
            // count as another profile.
            val currentProfile = runCatching { Uri.parse(url).getQueryParameter("active_profile") }.getOrNull()
            val app = requireNotNull(ApplicationHolder2.getApplication())
            val services = (app as CorePluginServicesProvider).getUiState()
            val isSameProfile = currentProfile == services.activeProfileService.state?.toQueryValue()
            // False when the URL carries no profile; true only when it names one that differs from
            // the current profile.
            return currentProfile.isNotNullOrBlank() && !isSameProfile
        }

        /**
         * These getters resolve the services on every access and throw if no application is
         * available or it does not provide core plugin services.
         */
        private val sessionProvider: SessionProvider2
            get() {
                val app = requireNotNull(ApplicationHolder2.getApplication())
                val services = (app as CorePluginServicesProvider).getUiState()
                return services.authenticationService
            }

        private val networkState: NetworkState
            get() {
                val app = requireNotNull(ApplicationHolder2.getApplication())
                val services = (app as CorePluginServicesProvider).getUiState()
                return services.networkState
            }

        internal val credentialSource: CredentialSource
            get() {
                val app = requireNotNull(ApplicationHolder2.getApplication())
                val services = (app as CorePluginServicesProvider).getUiState()
                return services.urlService
            }

        private val navigationHandler: WebViewNavigationHandler
            get() {
                val app = requireNotNull(ApplicationHolder2.getApplication())
                val services = (app as CorePluginServicesProvider).getUiState()
                return services.webViewNavigationHandlerProvider
            }
    }
}
