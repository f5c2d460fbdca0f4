/*
 * Lays out the profile-edit tile. It is a bordered card holding a divider and a clickable row with
 * an icon and two text lines. An avatar, either a remote image or the bundled logo, sits over the
 * card's top, and a description fades in below the card. The card's border starts from screenState
 * through TileBorderProvider, and TileBackground then reads it through BorderStateReader. The
 * private extensions at the end map the colour and style names used here onto Material colour
 * scheme and typography slots.
 */
@file:JvmName("TileScreens")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image as IconImage
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider as LineDivider
import androidx.compose.material3.Typography
import androidx.compose.ui.draw.clip as clipTo
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun TileScreen(screenState: ProfileEditState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // The card starts 60 dp down, and TitleText is drawn after it in the same top-centred Box.
        // So the 120 dp avatar sits centred over the card, with its lower 60 dp overlapping the
        // card's top edge.
        TileBackground(
            Modifier.padding(top = 60.dp),
            derivedStateOf(remember(screenState) { TileBorderProvider(screenState) })
        ) {
            TileGrid(screenState)
        }
        TitleText(screenState.name.value)
    }

    // The description appears only when its text is non-blank, so whitespace-only text hides it.
    // It enters with fade plus expand and leaves with fade plus shrink, each using tween(100).
    AnimatedVisibility(
        visible = !screenState.description.value.isBlank(),
        enter = Transitions.fadeIn(AnimationSpecs.tween(100))
            + Transitions.expand(AnimationSpecs.tween(100)),
        exit = Transitions.fadeOut(AnimationSpecs.tween(100))
            + Transitions.shrink(AnimationSpecs.tween(100))
    ) {
        TextLabel(
            text = screenState.description.value,
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(bottom = 4.dp),
            color = LocalTheme.colorsKey.current.messageColor,
            style = LocalTypography.current.messageStyle
        )
    }
}

@Composable
internal fun ColumnContentScope.TileGrid(
    screenState: ProfileEditState
) {
    // This 60 dp gap equals the part of the avatar that hangs into the card, so the divider starts
    // just below the avatar.
    Gap(Modifier.height(60.dp))
    LineDivider(
        Modifier.padding(top = 8.dp),
        color = LocalTheme.colorsKey.current.borderColor
    )
    // The handler is remembered per screenState, so tileClickable gets the same lambda object
    // across recompositions until the state object changes.
    val onTileClick = remember(screenState) { ScreenActions(screenState, 1) }
    // IntrinsicSize.Min makes the row as tall as its tallest child's minimum height, so the icon
    // card and the text column size together.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .tileClickable(onTileClick)
            .padding(start = 16.dp, top = 8.dp, bottom = 12.dp)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconShape = LocalShapes.current.iconShape
        val iconBorder = TileCardDefaults.cardBorder()
        // Height 48 dp minus 8 dp of padding at top and bottom leaves 32 dp. aspectRatio(1f) then
        // makes the icon card 32 by 32 dp.
        TileCard(
            Modifier
                .height(48.dp)
                .padding(vertical = 8.dp)
                .aspectRatio(1f),
            iconShape,
            TileCardDefaults.cardColors(),
            border = iconBorder,
            content = TileSingletons.iconContent
        )
        Gap(Modifier.width(8.dp))
        // weight(1f) gives the text column all the width left after the icon and the 8 dp gap. The
        // title is cut to one line and the subtitle to two.
        Column(modifier = Modifier.weight(1f)) {
            TextLabel(
                text = resourceString(2131952023),
                color = LocalTheme.colorsKey.current.titleColor,
                textAlign = TextAlignment(5),
                lineHeight = textUnit(16),
                overflow = Overflow(2),
                maxLines = 1,
                style = LocalTypography.current.titleStyle
            )
            TextLabel(
                text = resourceString(2131952024),
                color = LocalTheme.colorsKey.current.subtitleColor,
                textAlign = TextAlignment(5),
                overflow = Overflow(2),
                maxLines = 2,
                style = LocalTypography.current.subtitleStyle
            )
        }
    }
}

@Composable
fun TileBackground(
    modifier: Modifier,
    borderState: State<*>,
    content: @Composable ColumnContentScope.() -> Unit
) {
    // Reading borderValue.value during composition ties this card to borderState, so a change in
    // the border state recomposes the card with the new stroke.
    val borderValue = derivedStateOf(remember(borderState) { BorderStateReader(borderState) })
    val shape = LocalShapes.current.tileShape
    val border = borderValue.value
    val elevation = TileCardDefaults.cardElevation()
    TileCard(
        modifier,
        shape,
        TileCardDefaults.cardColors(),
        elevation,
        border
    ) {
        content()
    }
}

@Composable
fun TitleText(text: String) {
    // Only an empty name shows the bundled logo, so a name of spaces still goes to RemoteImage.
    // Any other text is passed to RemoteImage as its source, with the placeholder shown while it
    // loads and ImageErrorContent shown on failure.
    if (text.isEmpty()) {
        LogoImage()
    } else {
        val border = borderLine(1.dp, LocalTheme.colorsKey.current.borderColor)
        RemoteImage(
            text,
            null,
            Modifier
                .size(120.dp)
                .clipTo(RoundShape)
                .outlined(border.width, border.brush, RoundShape),
            placeholder = TileSingletons.imagePlaceholder,
            failure = ImageErrorContent()
        )
    }
}

@Composable
fun LogoImage() {
    // Clipping to RoundShape comes before the background, so the square background is drawn as a
    // circle. The 1 dp outline then traces the same circle.
    val modifier = Modifier
        .size(120.dp)
        .clipTo(RoundShape)
        .background(LocalTheme.colorsKey.current.logoBackground, SquareShape)
    val border = borderLine(1.dp, LocalTheme.colorsKey.current.borderColor)
    val painter = loadPainter(2131230948)
    val tint = LocalTheme.colorsKey.current.logoTint
    IconImage(
        painter,
        null,
        modifier.outlined(border.width, border.brush, RoundShape),
        colorFilter = TintFilter(tint, 5, nativeTint(5, tint))
    )
}

/** The avatar border's stroke width and brush, read from the tree's BorderLine as from Compose's BorderStroke. */
private val BorderLine.width: Dp get() = strokeWidth

/**
 * The brush is always a solid fill of the line's colour, so outlined draws a ring of a single
 * colour.
 */
private val BorderLine.brush: Brush get() = SolidColor(color)

// The lost names of this file only (no other file reads them), on the library's types.

/** The description under the tile: secondary text colour and the body style. */
private val ColorScheme.messageColor: Color get() = onSurfaceVariant

private val Typography.messageStyle: TextStyle get() = bodyMedium

/** The tile row's subtitle colour (the compiled tile's secondary text colour). */
private val ColorScheme.subtitleColor: Color get() = onSurfaceVariant

/** The bundled logo's round background and its tint (the icon colour). */
private val ColorScheme.logoBackground: Color get() = surfaceVariant

private val ColorScheme.logoTint: Color get() = iconColor

/** The platform filter of the same blend mode number and colour, made beside the tint filter. */
private fun nativeTint(blendMode: Int, color: Color): android.graphics.ColorFilter =
    PlatformFilters.blendFilter(blendMode, color.value.toLong())

/**
 * The tile's border from its border state: a border value as it is, `true` (the picture error,
 * [TileBorderProvider]) a 1 dp error-red line, anything else none.
 */
private fun BorderStateReader(borderState: State<*>): () -> BorderStroke? = {
    when (val value = borderState.value) {
        is BorderStroke -> value
        true -> BorderStroke(1.dp, Color(0xFFB3261E))
        else -> null
    }
}

/** The tile row's click: kind 1 opens the picture upload, any other kind the call to action. */
private fun ScreenActions(screenState: ProfileEditState, kind: Int): () -> Unit =
    if (kind == 1) ({ screenState.onImageUploadClick() }) else ({ screenState.onCtaClick() })
