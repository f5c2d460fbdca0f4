/*
 * Draws a notice card in Compose. Banner builds a full-width column bordered in the banner's
 * accent color, and the BannerData fields decide which of three rows appear. BannerActions draws
 * the icon, title and button row, BannerBody the message, and BannerHeader the right-aligned link
 * below it. A button click goes to the caller's lambda, and the two-argument BannerBody also
 * reports the banner id to onDismiss.
 */
@file:JvmName("BannerKt")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Rows always come in this order: actions, then text, then link. Each row appears only when its
 * data is present, so a banner with only text draws just the body inside the 4dp vertical padding.
 */
@Composable
fun Banner(banner: BannerData, function: () -> Unit = {}) {
    val kk = banner
    val function2 = function
    // Clipping comes before background, so the fill stays inside the small shape. The 1dp border
    // and the 8dp side stroke both use accentColor.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(LocalShapes.current.small)
            .background(LocalTheme.current.background)
            .border(BorderStroke(1.dp, kk.accentColor), LocalShapes.current.small)
            .sideStroke(SideStroke(8.dp, kk.accentColor))
            .padding(
                horizontal = 16.dp,
                vertical = 4.dp
            ),
    ) {
        // A blank title alone does not bring up this row: with title = " " and no icon, button or
        // action, it is skipped. Once the row shows, BannerActions draws any non-null title.
        if (kk.iconRes != null || !kk.title.isNullOrBlank() || kk.hasButton || kk.hasAction) {
            BannerActions(kk, function2)
        }
        // Whitespace-only text or link text counts as absent.
        kk.text?.takeIf(String::isNotBlank)?.let { text: String -> BannerBody(text) }
        kk.linkText?.takeIf(String::isNotBlank)?.let { _: String -> BannerHeader(kk) }
    }
}

@Composable
fun BannerHeader(banner: BannerData) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        // Keyed on banner, so the click handler is rebuilt only when a different BannerData
        // arrives.
        val onLinkClick = remember(banner) { BannerLinkAction(banner) }
        Text(
            text = banner.linkText ?: "",
            modifier = Modifier.noRippleClickable(onLinkClick),
            color = KgValueReaders.getTextColor(LocalTheme.current),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.bodyMedium,
        )
    }
    Spacer(modifier = Modifier.height(4.dp))
}

@Composable
fun BannerBody(text: String) {
    Text(
        text = text,
        color = KgValueReaders.getTextColor(LocalTheme.current),
        style = LocalTypography.current.bodyMedium,
    )
    Spacer(modifier = Modifier.height(4.dp))
}

/**
 * The whole [Banner] with its action button's callback (AnimatedBanner's form: the click dismisses it); the click also
 * tells the banner's [BannerData.onDismiss] its id, which the screens' view models set to save the dismissal.
 */
@Composable
fun BannerBody(banner: BannerData, onClick: () -> Unit) {
    // onClick runs before onDismiss, and a null onDismiss skips the id report.
    Banner(banner) {
        onClick()
        banner.onDismiss?.invoke(banner.id)
    }
}

@Composable
fun BannerActions(banner: BannerData, lambdaFunction: () -> Unit) {
    // The row is 32dp tall and uses SpaceBetween, so the icon-and-title group sits at the start
    // and the 16dp button at the end.
    Row(
        modifier = Modifier
            .height(32.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (banner.iconRes != null) {
                // A tint filter is applied only when iconTint is set; otherwise the drawable keeps
                // its own colors.
                Image(
                    painter = painterResource(banner.iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .height(20.dp)
                        .padding(end = 8.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = banner.iconTint?.let { ColorFilter.tint(it) },
                )
            }
            if (banner.title != null) {
                Text(
                    text = banner.title,
                    color = KgValueReaders.getTextColor(LocalTheme.current),
                    fontWeight = FontWeight.SemiBold,
                    style = LocalTypography.current.bodyMedium,
                )
            }
        }
        // Either flag alone shows the button, and its click calls the lambda that Banner passed
        // in.
        if (banner.hasButton || banner.hasAction) {
            SurfaceButton(
                onClick = { lambdaFunction() },
                modifier = Modifier.size(16.dp),
                content = BannerIcons.actionIcon,
            )
        }
    }
}
