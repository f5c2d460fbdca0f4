/*
 * Shows a full-screen dialog that pages through gallery images for one plugin and conversation.
 * The caller sets the public properties before the fragment is created. onCreate checks them,
 * dismisses the dialog if any is missing, and copies them into the view model, which the view then
 * reads from. onViewCreated wires the pager, its thumbnail strip, the page and blur callbacks and
 * the buttons. It also starts collectors that turn view-model events into snackbars and the
 * loading flag into the progress bar. The page callbacks are kept in fields so onDestroy can drop
 * them.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil3.ImageLoader
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
// The list binder's item under its flattened name (ListModel2 is the layout-bound list item).
import unnamed.ListModel2 as ListModel

class HorizontalGalleryFragment : BaseDialogFragment() {
    /**
     * Must be non-empty by onCreate, along with conversationId, galleryItems and pageLoader, or
     * the dialog dismisses itself.
     */
    var pluginIdentifier: String? = null
    var conversationId: String? = null

    /** The dialog's message (BaseDialogFragment2's MessageProvider): the plugin whose messenger opened it. */
    override val message: String get() = pluginIdentifier.orEmpty()

    var galleryItems: List<ImageGalleryItem>? = null

    var pageLoader: (suspend (String) -> Map<String, String>)? = null
    /**
     * The page the pager opens on, applied without animation at the end of onViewCreated.
     */
    var initialPosition: Int = 0

    /** [galleryItems], [initialPosition] and [pageLoader] under the names the messenger sets them by. */
    var images: List<ImageGalleryItem>?
        get() = galleryItems
        set(value) { galleryItems = value }

    var scrollPosition: Int
        get() = initialPosition
        set(value) { initialPosition = value }

    var attachmentRequestHeaders: (suspend (String) -> Map<String, String>)?
        get() = pageLoader
        set(value) { pageLoader = value }

    /** The messenger's image loader per URL (its configuration's imageLoader). */
    var imageLoader: ((String) -> ImageLoader)? = null

    @JvmField
    internal var binding: FragmentGalleryBinding? = null
    private var pageChangeCallback: PageSelectedListener? = null
    private var blurPageCallback: BlurryPagerCallback? = null

    // Resolves nothing unless replaced
    var imageResolver: (String) -> ImageLoader? = EmptyStringLambda

    /**
     * Created lazily and scoped to this fragment, so it survives configuration changes for as long
     * as the fragment does.
     */
    val viewModel: ImageUploadViewModel by viewModels()

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires; results go to
     * GalleryResultCallback.
     */
    internal val activityLauncher =
        registerForActivityResult(
            ResultContract(0),
            GalleryResultCallback(this),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_CecRedTheme_FullscreenBackground)
        // Copied into locals because mutable properties can't be smart-cast; after the check
        // below, the locals are known to be non-null for the assignments.
        val pluginIdentifier = pluginIdentifier
        val conversationId = conversationId
        val galleryItems = galleryItems
        val loadingLambda = pageLoader
        // An empty list or an empty string counts as missing, the same as null.
        if (galleryItems.isNullOrEmpty() || loadingLambda == null || pluginIdentifier.isNullOrEmpty() || conversationId.isNullOrEmpty()) {
            Logger.getInstance().log("Missing required fields in horizontal gallery")
            // Returning right after dismiss() skips the view-model setup, so the view model is
            // left without these values.
            dismiss()
            return
        }
        viewModel.imageItems = galleryItems
        viewModel.requestHeaders = loadingLambda
        viewModel.pluginIdentifier = pluginIdentifier
        viewModel.conversationId = conversationId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        // Keeps the screen awake while the gallery is on screen.
        binding!!.root.keepScreenOn = true
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after they are destroyed; every
        // later use goes through binding?.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        pageChangeCallback?.let { binding?.pager?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        blurPageCallback?.let { binding?.pager?.unregisterOnPageChangeCallback(it) }
        blurPageCallback = null
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { text ->
                val backgroundText =
                    Snackbar
                        .make(view, text, Snackbar.LENGTH_SHORT)
                        .apply {
                            val textColorHex = view.context.getColor(R.color.white)
                            ((this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(textColorHex)
                            this.view.backgroundTintList =
                                ColorStateList.valueOf(view.context.getColor(R.color.cec_red))
                        }
                backgroundText.show()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer value arrives, so the bar
            // follows the latest flag.
            viewModel.isLoading.collectLatest {
                binding?.loadingProgressBar?.let { progressBar ->
                    progressBar.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }
        binding?.let { binding ->
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, BottomMenuInsetsListener(binding))
            binding.shareButton.setThrottledClickListener(FragmentClickAction(this, 1))
            binding.close.setThrottledClickListener {
                dismiss()
            }
            binding.downloadButton.setThrottledClickListener(DownloadClickAction(this))

            val itemAdapter =
                ListBinderAdapter().apply {
                    register(
                        ImageItemBinder(
                            pluginIdentifier = viewModel.pluginIdentifier,
                            conversationId = viewModel.conversationId,
                            fragmentViewLifecycleScope = viewLifecycleOwner.lifecycleScope,
                            // The page download (ImageItemBinder.onDownload): the view model's fetch, as ApplicationContextLoader does it.
                            onDownload = { ApplicationContextLoader(this@HorizontalGalleryFragment, it) },
                            onClick = GalleryItemClickAction(this@HorizontalGalleryFragment),
                        ),
                    )
                }

            // The thumbnail strip is attached to the pager only when there are at least two
            // images; with a single image it stays unattached.
            if (viewModel.imageItems.size > 1) {
                binding.rvThumbnails.run {
                    attachTo(binding.pager)
                }
            }
            binding.pager.setPageTransformer(DefaultFractionSettings())
            pageChangeCallback = PageSelectedListener(PageSelectedAction(this))
            pageChangeCallback?.let { binding.pager.registerOnPageChangeCallback(it) }

            // Registered only for a non-empty list; the adapter is set after both page callbacks.
            if (viewModel.imageItems.isNotEmpty()) {
                blurPageCallback =
                    BlurryPagerCallback(
                        binding.leftImage,
                        binding.rightImage,
                        { viewModel.imageItems },
                        imageResolver,
                    ).also {
                        binding.pager.registerOnPageChangeCallback(it)
                    }
            }

            binding.pager.adapter = itemAdapter
            itemAdapter.setItems(
                viewModel.imageItems.map {
                    // Each item's key is its hashCode as text, so items with equal hash codes
                    // share a key.
                    ListModel(it, R.layout.layout_gallery_item, it.hashCode().toString())
                }.toMutableList(),
            )
            // Runs after the adapter has its items so the position exists; false jumps to the page
            // without a scroll animation.
            binding.pager.setCurrentItem(initialPosition, false)
        }
    }

    val currentGalleryItem: ImageGalleryItem?
        get() = binding?.pager?.currentItem?.let { viewModel.imageItems.getOrNull(it) }

    /** The share button's last step (ViewActionFunction): offers the exported image [uri] to other apps (ClickAction 0). */
    fun onViewImage(uri: Uri) {
        ClickAction(this, 0).invoke(uri)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only logs the new configuration; nothing is rebuilt here.
        Logger.getInstance().log("onConfigurationChanged $newConfig orientation=${newConfig.orientation}")
    }
}
