/*
 * Renders a content card from a MapContent model: a header whose tap forwards the model's url, an
 * optional static map preview, an optional row of city, address and phone, and then the form
 * items. The map preview keeps a label string in local state. While the screen is resumed, it
 * fills that string from the store's label updates and rebuilds its marker bitmap from it. Taps on
 * the map go to the caller's onClick, and taps on the header go to onUrlAction.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.model.LatLng
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import kotlinx.coroutines.flow.collectLatest

/**
 * Stacks city and address on the left and puts the phone, with a small icon, on the right. Each
 * value is shown only when it is not null or empty, so input that is all empty gives an empty Row.
 */
@Composable
fun InfoRow(
    city: String?,
    address: String?,
    phone: String?,
) {
    Row {
        // A weight with fill makes this column take all leftover width, which pushes the phone
        // group to the row's end.
        Column(
            modifier = Modifier.weight(1f, fill = true),
        ) {
            if (city.isNotNullOrEmpty()) {
                Text(
                    text = city,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
            if (address.isNotNullOrEmpty()) {
                Text(
                    text = address,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
        if (phone.isNotNullOrEmpty()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = 2131231115),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = phone,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

@Composable
fun MapPreviewCard(
    position: LatLng,
    radius: Int?,
    onClick: () -> Unit,
) {
    // Holds the latest label and starts empty until the first update arrives. Every change
    // recomposes the card, so rememberLabelBitmap gets the new text.
    var error by remember { mutableStateOf("") }
    val icon: Bitmap = rememberLabelBitmap(error)
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect starts once per composition. repeatOnLifecycle collects only while the owner is
    // RESUMED, cancels on pause and starts again on resume. collectLatest cancels a handler still
    // running when a newer label arrives.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            LessonsPlugin.component()
                .store
                .labelUpdates()
                .collectLatest { error = it.label }
        }
    }
    Box(
        modifier = Modifier.fillMaxWidth().height(140.dp).clip(RoundedCornerShape(10.dp)),
    ) {
        // The map area spans the circle's diameter
        StaticMap(
            center = position,
            boundsWidth = radius?.let { it * 2 },
            boundsHeight = radius?.let { it * 2 },
        ) {
            // The circle is drawn only for a positive radius. A radius of 0 still gives bounds of
            // 0 above but no circle, and a null radius gives null bounds.
            if (radius != null && radius > 0) {
                MapCircle(
                    position,
                    false,
                    MaterialTheme.colorScheme.surface.copy(alpha = 0.4f),
                    radius.toDouble(),
                    MaterialTheme.colorScheme.surface,
                    null,
                    dpToPx(2.dp),
                    null,
                    false,
                    0.0f,
                    null,
                )
            }
        }
        // This overlay fills the whole card, so a tap anywhere on the map calls onClick without a
        // ripple. It also centers the marker in the card.
        Box(
            modifier = Modifier.fillMaxSize().clickableWithoutRipple { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            MapMarker(null, 36.dp, 20.dp, icon)
        }
    }
}

@Composable
fun ContentCard(
    modifier: Modifier,
    model: MapContent,
    onUrlAction: (String) -> Unit,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        // Keyed on model and onUrlAction, the lambda is rebuilt only when one of them changes, so
        // the header gets the same onClick across recompositions.
        val onClickAction = remember(model, onUrlAction) {
            {
                onUrlAction(model.url)
            }
        }
        UploadItemContent(
            title = model.title,
            subtitle = model.subtitle,
            labelText = model.labelText,
            logoUrl = model.logo,
            onClick = onClickAction
        )
        Spacer(modifier = Modifier.height(16.dp))
        val coordinates = model.coordinates
        // The preview appears only when coordinates exist, but the 8dp spacer after it is always
        // added.
        if (coordinates != null) {
            MapPreviewCard(
                position = LatLng(coordinates.latitude, coordinates.longitude),
                radius = model.radius,
                onClick = onClick,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        val city = model.city
        val address = model.address
        val phone = model.phone
        // The row is skipped only when all three values are null or blank. Once it shows, InfoRow
        // checks each value for emptiness, so a value of only spaces is still drawn.
        if (city.isNotNullOrBlank() || address.isNotNullOrBlank() || phone.isNotNullOrBlank()) {
            InfoRow(
                city = city,
                address = address,
                phone = phone,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        FormContent(
            modifier = null,
            items = model.items,
        )
    }
}
