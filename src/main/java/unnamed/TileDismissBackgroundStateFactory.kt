package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The background of a tile that can only be swiped from end to start (the offer card's delete swipe, OfferComposables):
 * [text] and the icon [iconRes] on [bgColor] at the trailing edge; the start-to-end side shows nothing.
 */
fun TileDismissBackgroundState(text: String, iconRes: Int, bgColor: Color): TileDismissBackgroundState =
    TileDismissBackgroundState(endToStartLabel = text, endToStartIcon = iconRes, endToStartColor = bgColor)
