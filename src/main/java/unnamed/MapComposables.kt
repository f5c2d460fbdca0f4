/*
 * Builds a map dialog that centres on a location, optionally circles a radius and shows a marker
 * over the map, with a close control in the top-end corner. MapDialog collects the profile image
 * URL while the lifecycle is resumed and loads it as a bitmap. Once the map reports loaded and
 * that bitmap exists, it swaps the default marker for MapMarker, which draws the bitmap over a
 * radial shadow. ProgressOverlay supplies the close control.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.model.LatLng
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

@Composable
public fun ProgressOverlay(mHeight: Float, onDismiss: () -> Unit) {
    // The outer box is 32dp larger than the icon, leaving 16dp around it as touch area. With
    // mHeight 36 that is a 68dp box around a 36dp icon, which keeps 20dp for the drawable after
    // its 8dp padding.
    Box(
        modifier = Modifier
            .size(32.dp + mHeight.dp).noRippleClickable(onDismiss),
        Alignment.Center,
    ) {
        val painter = painterResource(R.drawable.ic_close)
        val semanticColor = ColorKeys.title.current.iconTint

        IconBox(
            modifier = Modifier
                .softShadow(alpha = 0.3f, blurRadius = 24.dp, offsetY = 8.dp)
                .size(mHeight.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Palette.closeButtonBackground)
                .padding(8.dp),
            painter = painter,
            contentDescription = null,
            tint = semanticColor,
        )
    }
}

@Composable
public fun MapMarker(location: LatLng, customer: Bitmap) {
    // Anchor (0.5, 0.5) places the marker's centre on the location.
    MarkerIconBuilder.renderMarkerIcon(
        state = MarkerState(location),
        anchor = Offset(0.5f, 0.5f),
    ) {
        val markerSize = 64.dp
        val shadowOffset = 4.dp
        val markerSizePx = dpToPx(markerSize)
        val shadowOffsetPx = dpToPx(shadowOffset)
        // Radial shadow centred slightly below the middle of the marker
        val shadowBrush = remember {
            // The shadow centre sits shadowOffset below the marker's middle, so a 64dp marker gets
            // its centre at 32dp across and 36dp down, in pixels. Remember keeps the brush across
            // recompositions.
            val halfSize = markerSizePx / 2
            Brush.radialGradient(
                0f to Color.DarkGray,
                0.9f to Color.Transparent,
                1f to Color.Transparent,
                center = Offset(halfSize, shadowOffsetPx + halfSize),
                radius = Float.POSITIVE_INFINITY,
                tileMode = TileMode.Clamp,
            )
        }
        Box(
            modifier = Modifier.size(markerSize).background(shadowBrush),
            contentAlignment = Alignment.Center,
        ) {
            bitmapImage(bitmap = customer, contentDesc = null, width = 48, height = 32)
        }
    }
}

@Composable
public fun MapDialog(mLat: Double, mLong: Double, mRadius: Int?, onDismiss: () -> Unit) {
    val mLocation = LatLng(mLat, mLong)
    // Stays false until onMapLoaded fires, so the bitmap marker never replaces the default marker
    // before the map is ready.
    val centerMarker = remember { mutableStateOf(false) }
    val profileImageUrl = remember { mutableStateOf("") }
    val customer = rememberBitmapFromUrl(profileImageUrl.value)
    val lifecycleOwner = LocalLifecycleOwner.current

    // The Unit key starts this once per entry into composition. repeatOnLifecycle restarts the
    // collection each time the lifecycle reaches RESUMED and cancels it when the lifecycle drops
    // below.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            LessonsPlugin
                .lessonsInternalServices
                .profileStore
                .observeProfile()
                .collect {
                    // Each new URL recomposes the dialog and reloads the bitmap returned by
                    // rememberBitmapFromUrl.
                    profileImageUrl.value = it.profileImageUrl
                }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopEnd,
    ) {
        ProfileMap(
            targetPoint = mLocation,
            latPadding = mRadius?.times(2),
            lngPadding = mRadius?.times(2),
            animate = true,
            scrollGesturesEnabled = true,
            zoomGesturesEnabled = true,
            onMapLoaded = { centerMarker.value = true },
        ) {
            // The circle is drawn only for a positive radius. Its arguments are positional,
            // including the half-alpha and full accent colours and the 2dp width in pixels, so
            // reordering them changes their meaning.
            if (mRadius != null && mRadius > 0) {
                MapCircle(
                    mLocation,
                    false,
                    ColorKeys.title.current.accent.copy(alpha = 0.5f),
                    mRadius.toDouble(),
                    ColorKeys.title.current.accent,
                    null,
                    dpToPx(2.dp),
                    null,
                    false,
                    0f,
                    null,
                )
            }

            when {
                // Falls back to the default marker content while the map is loading or the bitmap
                // is still null.
                centerMarker.value && customer != null -> MapMarker(mLocation, customer)
                else -> MarkerIconBuilder.renderMarkerIcon(
                    state = MarkerState(mLocation),
                    anchor = Offset(0.5f, 0.5f),
                    content = MapComposablesSingletons.defaultMarkerContent,
                )
            }
        }

        // Declared after the map, so it draws on top of it in the top-end corner.
        ProgressOverlay(36f, onDismiss)
    }
}
