/*
 * Opens a full-screen pager of images and videos, driven by a parcelable set of options carried in
 * the launching intent. Callers fill Builder.Options through Builder.with or create and then call
 * start, which writes the options under the Options class's canonical name. onCreate reads them
 * back under that key and finishes at once when they are missing or hold no media; otherwise it
 * sets up the screen, the adapter, the indicator, an optional blur listener and optional image
 * preloading. onDestroy disposes of the preload requests and unhooks the adapter's agents before
 * the pager drops its adapter.
 */
package de.talrato.profis.partner.pluginapi.gallery

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingActivity
import de.talrato.profis.partner.pluginapi.databinding.C24ActivityMediaGalleryBinding
import de.talrato.profis.partner.pluginapi.gallery.data.Image
import de.talrato.profis.partner.pluginapi.gallery.data.Video
import unnamed.CorePluginServices
import unnamed.CorePluginServicesProvider
import kotlinx.parcelize.Parcelize
import unnamed.AgentAdapter
import unnamed.ApplicationHolder
import coil3.request.Disposable
import unnamed.GalleryImageDelegate
import unnamed.HostActivity
import coil3.request.ImageRequest
import unnamed.MediaGalleryCloseListener
import unnamed.MediaPageChangeListener
import unnamed.PaletteColorBinder
import unnamed.ProfileListItem
import unnamed.RealSizeResolver
import unnamed.SavedParcelable
import unnamed.ScaleAlphaPageTransformer
import unnamed.ScreenConfiguration
import unnamed.ScreenConfigurer
import unnamed.ThresholdConfig
import unnamed.VideoItemDelegate
import unnamed.WeakReferenceDelegate
import unnamed.addBackPressCallback
import unnamed.applyDefaults
import unnamed.imageLoader
import unnamed.logVerbose
import unnamed.logWarning
import unnamed.pixelSize
import unnamed.setThrottledClickListener
import unnamed.getUiState

class MediaGalleryActivity : C24ViewBindingActivity<C24ActivityMediaGalleryBinding>() {

    /**
     * Returned by the message override below; the value is the same for every instance.
     */
    private val pluginId: String = "plugin.portal"

    /**
     * Collects the options and a context; start launches nothing when the context reads back as
     * null, so with or create must set it first.
     */
    class Builder {
        val options: Options = Options()

        fun start() {
            context?.startActivity(
                Intent(context, MediaGalleryActivity::class.java).apply {
                    // onCreate reads the options with this same canonical-name key, so both sides
                    // must change together.
                    putExtra(Options::class.java.canonicalName, options)
                },
            )
        }

        /**
         * Stored through WeakReferenceDelegate; start only reads it back through the safe call.
         */
        var context: Context? by WeakReferenceDelegate<Context>()

        companion object {
            // Sets the context first and then runs build on this builder's own Options, so the
            // lambda changes exactly the object that start sends.
            fun with(context: Context, build: Options.() -> Unit): Builder =
                Builder().apply {
                    this.context = context
                    options.build()
                }

            /** [with], under the name the gallery openers call it by (a configurer object or a lambda). */
            fun create(context: Context, build: Options.() -> Unit): Builder = with(context, build)
        }

        /**
         * The val fields keep their defaults, since the build lambda can only reassign the var
         * ones. media must not be empty or the activity finishes; a null preload means nothing is
         * preloaded.
         */
        @Parcelize
        data class Options(
            var media: List<SavedParcelable> = emptyList(),
            var autoPlay: Boolean = false,
            var isZoomable: Boolean = true,
            val isTranslatable: Boolean = true,
            var isBlurrable: Boolean = true,
            var preload: Int? = null,
            var showVideoControls: Boolean = false,
            val showVideoControlsTimeOut: Int = 1750,
            val keepOnScreen: Boolean = true,
            var scrollPosition: Int = DEFAULT_POSITION,
            var smoothScroll: Boolean = false,
            var showPageIndicator: Boolean = true,
        ) : Parcelable
    }

    override val bindingInflater = { inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean ->
        C24ActivityMediaGalleryBinding.inflate(inflater, parent, attachToRoot)
    }

    /**
     * Holds the preload requests made in onCreate, or null when preload was not set; onDestroy
     * disposes of each one.
     */
    private var imageRequests: List<Disposable>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Moves the close button below the display cutout.
        val insets =
            WindowInsetsCompat.toWindowInsetsCompat(this.window.decorView.rootWindowInsets)
        // Returns without change when there is no display cutout; otherwise the top inset is added
        // to the existing margin, so an 80 px inset on a 16 px margin gives 96 px.
        val statusBarHeight = insets.displayCutout?.safeInsetTop ?: return
        val bTop = binding?.quit ?: return
        val params = bTop.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin += statusBarHeight
        bTop.layoutParams = params
    }

    override val message: String
        get() = pluginId

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        logVerbose("onConfigurationChanged $newConfig orientation=$orientation")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding?.root)

        // From API 33 the typed overload is used; older versions fall back to the deprecated
        // untyped one, both with the key that start wrote.
        val intentOptions: Builder.Options? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Builder.Options::class.java.canonicalName, Builder.Options::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra(Builder.Options::class.java.canonicalName)
        }

        // Ending here means the rest of onCreate can rely on at least one media item.
        if (intentOptions == null || intentOptions.media.isEmpty()) {
            logWarning("no params set, please use MediaGalleryActivity.Builder#with")
            finish()
            return
        }

        logVerbose("params=$intentOptions")

        // Copies the current configuration into a builder, lets ScreenConfigurer change it, and
        // stores the result before the toolbar and screen state read it.
        val configurationBuilder = ScreenConfiguration.Builder(screenConfiguration)
        ScreenConfigurer().invoke(configurationBuilder, configurationBuilder)
        screenConfiguration = configurationBuilder.configuration
        // Called directly with true, so the focus handling runs once with the new configuration
        // without waiting for a real focus change.
        onWindowFocusChanged(true)

        val services = (requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider)
            .getUiState()
        // requireNotNull throws when the application holder is empty or there is no toolbar
        // config; the cast fails if the application is not a CorePluginServicesProvider.
        services.toolbarController.update(requireNotNull(screenConfiguration.toolbarConfig))

        val stateServices = (requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider)
            .getUiState()
        stateServices.screenStateHolder.state.value = screenConfiguration.screenState

        binding?.root?.keepScreenOn = intentOptions.keepOnScreen

        // One delegate handles images with the zoom flag; the other handles videos with the
        // controls timeout, the controls flag and autoplay.
        val adapter = AgentAdapter().apply {
            registerAgent(GalleryImageDelegate(intentOptions.isZoomable))
            registerAgent(
                VideoItemDelegate(
                    intentOptions.showVideoControlsTimeOut,
                    intentOptions.showVideoControls,
                    intentOptions.autoPlay,
                ),
            )
        }

        binding?.let { b ->
            if (intentOptions.showPageIndicator) {
                // The indicator is attached only for two or more items, so a single item shows
                // none.
                if (intentOptions.media.size > 1) {
                    b.indicator.attachToViewPager2(b.pager)
                }
            }

            b.pager.setPageTransformer(ScaleAlphaPageTransformer())

            // The side-image listener is registered only when blurring is enabled.
            if (intentOptions.isBlurrable) {
                b.pager.registerOnPageChangeCallback(
                    MediaPageChangeListener(
                        b.leftImage,
                        b.rightImage,
                        ThresholdConfig(intentOptions, 1),
                        PaletteColorBinder(b),
                    ),
                )
            }

            b.pager.adapter = adapter
            // Each element is paired with one of two fixed numbers, chosen by whether it is a
            // Video, and with its hash code as a string id; elements with equal hash codes get the
            // same id.
            val items = intentOptions.media.map { element ->
                ProfileListItem(
                    element,
                    if (element is Video) {
                        2131558443
                    } else {
                        2131558442
                    },
                    element.hashCode().toString(),
                )
            }.toMutableList()

            // Loads the first images ahead so they are ready when shown.
            val images = intentOptions.media.filterIsInstance<Image>()
            // Videos are filtered out before take, so preload = 2 with media [video, A, B, C]
            // requests only A and B; a preload of 0 gives an empty list.
            intentOptions.preload?.let { count ->
                imageRequests = images.take(count).map { image ->
                    val builder = ImageRequest.Builder(applicationContext)
                    builder.applyDefaults()
                    builder.data = image.uri
                    // Each preload asks for 1024 by 1024 pixels, which the sizeResolver setter
                    // turns into a fixed coil size.
                    builder.sizeResolver = RealSizeResolver(pixelSize(1024, 1024))
                    val request = builder.build()
                    // enqueue returns a Disposable, which is what imageRequests keeps for
                    // onDestroy.
                    imageLoader(applicationContext).enqueue(request)
                }
            }

            adapter.registerAgents(items)

            // Runs after the items are registered, so the target page exists; smoothScroll decides
            // whether the jump is animated.
            b.pager.setCurrentItem(intentOptions.scrollPosition, intentOptions.smoothScroll)

            b.quit.setThrottledClickListener(MediaGalleryCloseListener(this, b))
        }

        // Back presses go to a HostActivity wrapping this activity.
        onBackPressedDispatcher.addBackPressCallback(this, HostActivity(this))
    }

    override fun onDestroy() {
        // Cancels outstanding preloads before the views they might serve are torn down.
        imageRequests?.forEach { it.dispose() }

        // Clears the views held by the adapter's recycler view and its layout manager, then
        // notifies the adapter before its agents are unhooked.
        val model = binding?.pager?.adapter as? AgentAdapter
        model?.let {
            it.recyclerViewReference?.get()?.layoutManager?.removeAllViews()
            it.recyclerViewReference?.get()?.removeAllViews()
            it.notifyDataSetChanged()
        }
        model?.let {
            // Drops each agent's listener and empties the list, so no agent keeps its listener
            // after destroy.
            for (agent in it.agents) {
                agent.listener = null
            }
            it.agents.clear()
        }
        // The pager's adapter is cleared before the base class finishes destroying the activity.
        binding?.pager?.adapter = null

        super.onDestroy()
    }

    companion object {
        /**
         * The first page, used when scrollPosition is not set.
         */
        const val DEFAULT_POSITION = 0
    }
}

// coil's request builder in the property form the preload in onCreate writes it.

/** The preload keeps coil's own request defaults (nothing else is set up for it). */
private fun ImageRequest.Builder.applyDefaults(): ImageRequest.Builder = this

/** The image to load (coil's data(x)); read back from a request built so far. */
private var ImageRequest.Builder.data: Any?
    get() = build().data
    set(value) {
        // Forwards the value to coil's data(x) on this builder.
        data(value)
    }

/** The requested size: the app's fixed [RealSizeResolver] is handed to coil as its size. */
private var ImageRequest.Builder.sizeResolver: Any
    get() = build().sizeResolver
    set(value) {
        // A RealSizeResolver becomes a fixed coil Size whose sides go through toCoilDimension, and
        // a coil SizeResolver is passed on as is; any other value is ignored, because the when has
        // no else branch.
        when (value) {
            is RealSizeResolver -> size(
                coil3.size.Size(value.size.width.toCoilDimension(), value.size.height.toCoilDimension()),
            )
            is coil3.size.SizeResolver -> size(value)
        }
    }

/**
 * An exact dimension keeps its pixel count, so Exact 1024 gives Dimension(1024); every other kind
 * becomes Undefined.
 */
private fun unnamed.SizeDimension.toCoilDimension(): coil3.size.Dimension =
    if (this is unnamed.SizeDimension.Exact) coil3.size.Dimension(pixels) else coil3.size.Dimension.Undefined
