@file:JvmName("FullScreenMediaGalleryKt")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.lessons.features.profile.overview.domain.FullScreenMediaItem
import kotlin.math.abs

/**
 * Transformation applied to a media item depending on its distance from the current pager position.
 */
private fun GraphicsLayerScope.withPageTransformations(
    state: PagerState,
    pageId: Int,
    screenDimensions: BoxWithConstraintsScope
) {
    // Distance of this page from the pager position, in pages. With currentPage 3 and fraction
    // 0.25, page 3 gets 0.25 and page 4 gets -0.75.
    val pageOffset =
        (state.currentPage - pageId) + state.currentPageOffsetFraction

    // Linear fade clamped to 0..1: fully opaque only at offset 0 and invisible once a whole page
    // away. Offsets 0.25 and -0.75 give alpha 0.75 and 0.25.
    this.alpha = (1f - abs(pageOffset)).coerceIn(0f, 1f)
    // Shifts the page by the same distance the pager has scrolled it, so pages stay in place and
    // crossfade instead of sliding. With offset 0.25 and a 1000 px width, the page moves 250 px to
    // the right.
    this.translationX = pageOffset * screenDimensions.constraints.maxWidth
}

/**
 * Applies a page dependent graphics layer on top of this modifier chain.
 */
private fun Modifier.withBitmapTransformations(
    state: PagerState,
    page: Int
): Modifier = then(
    graphicsLayer {
        // Same offset as the page transformation but fade only, without translation, so layers
        // using it move with the pager.
        val pageOffset =
            (state.currentPage - page) + state.currentPageOffsetFraction
        this.alpha = (1f - abs(pageOffset)).coerceIn(0f, 1f)
    }
)

/**
 * Main gallery composable which renders a HorizontalPager showing each of the supplied gallery items.
 * Additionally, renders a bottom bar indicating the current page and a top bar with a back button.
 *
 * @param initialPage Page to display when rendering the gallery
 * @param galleryItems Items to display in the gallery
 * @param onNavigateBack handler for when the back button is clicked.
 * @param onVideoClicked handler for when a video is clicked in the gallery.
 */
@Composable
fun FullScreenGallery(
    modifier: Modifier,
    galleryItems: List<FullScreenMediaItem>,
    initialPage: Int,
    onNavigateBack: () -> Unit,
    onVideoClicked: (FullScreenMediaItem) -> Unit
) {
    // Main container, renders our gallery pager with a back button on the top
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Remembers the pager state for our current gallery image
        val pagerState = rememberPagerState(
            initialPage = initialPage,
            pageCount = { galleryItems.count() }
        )

        // Whether swiping between pages is enabled; updated by the displayed page image
        val backgroundImageState = remember { mutableStateOf(true) }

        // HorizontalPager which backs our gallery view.
        // Each item is loaded using the GalleryPage Composable
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 2,
            userScrollEnabled = backgroundImageState.value
        ) { page ->
            GalleryPage(Modifier, pagerState, galleryItems, page, backgroundImageState, onVideoClicked)
        }

        // A bottom aligned bar which shows the position in the gallery.
        Box(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(LocalAppColors.current.overlay)
        ) {
            // Renders nothing for a single item, a page indicator for
            // 2 to 7 items and a text counter (e.g. "1 / 16") otherwise
            when (pagerState.pageCount) {
                // A single item needs no position indicator.
                1 -> {}
                in 2..7 -> {
                    PagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier.align(Alignment.Center),
                        activeColor = Color.White,
                    )
                }

                else -> {
                    // currentPage is zero-based, so one is added for display.
                    Text(
                        text = "${pagerState.currentPage + 1} / ${pagerState.pageCount}",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White
                    )
                }
            }
        }

        // A top aligned bar with a back button.
        Box(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .background(LocalAppColors.current.overlay)
        ) {
            // Remembered per onNavigateBack so recompositions reuse the same click lambda.
            val backButtonClick: () -> Unit = remember(onNavigateBack) { { onNavigateBack() } }
            Image(
                painter = painterResource(
                    id = R.drawable.ic_arrow_back
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    // Handles back navigation click
                    .clickableIcon(onClick = backButtonClick)
                    .padding(12.dp)
            )
        }
    }
}

/**
 * Loads the bitmap for one gallery page and shows its content once available.
 */
@Composable
private fun GalleryPage(
    modifier: Modifier,
    pagerState: PagerState,
    galleryItems: List<FullScreenMediaItem>,
    page: Int,
    backgroundImageState: MutableState<Boolean>,
    onVideoClicked: (FullScreenMediaItem) -> Unit,
) {
    // Backing state which represents a bitmap which has been resized for
    // the current screen size.
    val bitmapState: MutableState<Bitmap?> = remember { mutableStateOf(null) }
    // Current page item - might be video/image.
    val galleryItem = galleryItems[page]
    val context = LocalContext.current

    // Resources needed to load and resize a bitmap for the full screen
    // gallery
    val configuration = LocalConfiguration.current

    // Launches our coroutine and updates the gallery bitmap state
    // when completed loading
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the load runs once while this page stays composed. A different item at
        // the same index is not reloaded.
        loadFullScreenBitmap(
            galleryItem = galleryItem,
            context = context,
            configuration = configuration,
            bitmapState = bitmapState
        )
    }

    // Content is shown once the bitmap has been loaded.
    val bitmap = bitmapState.value
    // Nothing is drawn for this page until its bitmap has loaded.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        if (bitmap != null) {
            MediaItemContent(
                pagerState = pagerState,
                page = page,
                bitmap = bitmap,
                mediaItem = galleryItem,
                backgroundImageState = backgroundImageState,
                onVideoClicked = onVideoClicked,
            )
        }
    }
}

/**
 * Video thumbnail with a centred play icon over a radial gradient. It fades with the pager offset.
 */
@Composable
private fun ThumbnailOverlay(
    modifier: Modifier,
    pagerState: PagerState,
    page: Int,
    bitmap: Bitmap
) {
    Box(modifier = modifier.fillMaxSize().withBitmapTransformations(pagerState, page)) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )

        // Gradient rendered behind the video play icon.
        Box(
            modifier = Modifier
                .size(80.dp)
                .align(Alignment.Center)
                .background(
                    brush = Brush.radialGradient(
                        listOf(LocalAppColors.current.overlay, Color.Transparent)
                    )
                )
        ) {
            // Video play icon
            Image(
                painter = painterResource(
                    id = R.drawable.ic_video_play
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.Center),
            )
        }
    }
}

/**
 * Zoomable image for non-video items, faded by pager offset.
 */
@Composable
fun BackgroundImage(
    pagerState: PagerState,
    page: Int,
    bitmap: Bitmap,
    backgroundImageState: MutableState<Boolean>
) {
    // The Boolean this image reports is stored in the shared state that drives the pager's
    // userScrollEnabled, so this image decides whether swiping is allowed.
    ZoomableImage(
        Modifier
            .fillMaxSize()
            .withBitmapTransformations(pagerState, page),
        bitmap,
        0f,
        0f,
    ) {
        backgroundImageState.value = it
    }
}

/**
 * Draws the page image with the page transformation, then a video overlay or a zoomable image on
 * top.
 */
@Composable
fun BoxWithConstraintsScope.MediaItemContent(
    pagerState: PagerState,
    page: Int,
    bitmap: Bitmap,
    mediaItem: FullScreenMediaItem,
    backgroundImageState: MutableState<Boolean>,
    onVideoClicked: (FullScreenMediaItem) -> Unit
) {
    // Keyed on the constraints scope as well, so a new max width yields a new translation lambda.
    val imageEffect: GraphicsLayerScope.() -> Unit = remember(pagerState, page, this) {
        { withPageTransformations(pagerState, page, this@MediaItemContent) }
    }
    // Base layer, drawn beneath the thumbnail overlay or zoomable image.
    ImageComposable(
        Modifier
            .fillMaxSize()
            .graphicsLayer(imageEffect),
        bitmap,
        Color.White
    )

    // Items with a videoUrl are shown as video thumbnails with a click action. All others get the
    // zoomable image.
    if (mediaItem.videoUrl != null) {
        // Render thumbnail image with call to action icon for videos.
        val videoPlayClickHandler = remember(onVideoClicked, mediaItem) {
            { onVideoClicked(mediaItem) }
        }
        ThumbnailOverlay(
            modifier = Modifier.clickableArea(onClick = videoPlayClickHandler),
            pagerState = pagerState,
            page = page,
            bitmap = bitmap
        )
    } else {
        // Only non-video pages can change whether swiping is enabled.
        BackgroundImage(pagerState, page, bitmap, backgroundImageState)
    }
}
