/*
 * Picks a card's colors, elevation, icon and checked flag from its CardStyle, reading colors from
 * the palette under ColorKeys.title through the passed Composer. Each helper that takes the
 * composer opens a replaceable group with its own fixed key. It opens another group with a
 * different key in whichever branch runs, and closes every group it opened before returning.
 * getTextColor passes the three selection states to getColorForState, while isChecked and
 * getIconResource read the style alone.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.graphics.Color

/**
 * ZeroSpacing gets the palette's alternateBackground(); every other style, the selection states
 * included, gets the plain background.
 */
fun getBackgroundColor(i: CardStyle, x: Composer): Color {
    x.startReplaceableGroup(33363354)
    val color = if (i == CardStyle.ZeroSpacing) {
        x.startReplaceableGroup(937311157)
        val value = x.consume(ColorKeys.title).alternateBackground()
        x.endReplaceableGroup()
        value
    } else {
        x.startReplaceableGroup(937312947)
        val value = x.consume(ColorKeys.title).background
        x.endReplaceableGroup()
        value
    }
    x.endReplaceableGroup()
    return color
}

/**
 * The group has nothing read inside it; ZeroSpacing and CollapsedItemState cards get elevation 1f
 * and every other style gets 0f.
 */
fun getCardElevation(i: CardStyle, x: Composer): Float {
    x.startReplaceableGroup(830949917)
    val elevation = if (i == CardStyle.ZeroSpacing || i is CollapsedItemState) 1f else 0f
    x.endReplaceableGroup()
    return elevation
}

/**
 * ErrorSelectionState is tested before ExpandedSelection, so a style matching both takes the
 * divider color; a style matching neither gets neutralColor().
 */
fun getDividerColor(i: CardStyle, x: Composer): Color {
    x.startReplaceableGroup(-209003620)
    val color = when (i) {
        is ErrorSelectionState -> {
            x.startReplaceableGroup(-1777549258)
            val value = x.consume(ColorKeys.title).divider
            x.endReplaceableGroup()
            value
        }
        is ExpandedSelection -> {
            x.startReplaceableGroup(-1777547358)
            // accentColor() is turned into a ULong and wrapped in a Color, the same conversion
            // getLabelColor uses.
            val value = Color(x.consume(ColorKeys.title).accentColor().toULong())
            x.endReplaceableGroup()
            value
        }
        else -> {
            x.startReplaceableGroup(-1777545316)
            val value = x.consume(ColorKeys.title).neutralColor()
            x.endReplaceableGroup()
            value
        }
    }
    x.endReplaceableGroup()
    return color
}

/**
 * Only ExpandedSelection shows the collapse arrow; every other style shows the expand arrow.
 */
fun getIconResource(i: CardStyle): Int = if (i is ExpandedSelection) R.drawable.ic_collapse_arrow else R.drawable.ic_expand_arrow

/**
 * Unlike getDividerColor, this tests ExpandedSelection first, and a CollapsedItemState label uses
 * activeLabelColor() when selected and inactiveColor() when not.
 */
fun getLabelColor(i: CardStyle, x: Composer): Color {
    x.startReplaceableGroup(921380092)
    val color = when (i) {
        is ExpandedSelection -> {
            x.startReplaceableGroup(1254649725)
            val value = Color(x.consume(ColorKeys.title).accentColor().toULong())
            x.endReplaceableGroup()
            value
        }
        is ErrorSelectionState -> {
            x.startReplaceableGroup(1254651889)
            val value = x.consume(ColorKeys.title).divider
            x.endReplaceableGroup()
            value
        }
        is CollapsedItemState -> {
            x.startReplaceableGroup(1254653017)
            // Two groups open here and a third opens inside whichever branch runs, so three
            // endReplaceableGroup calls follow to close them all.
            x.startReplaceableGroup(1629990848)
            val value = if (i.isItemSelected) {
                x.startReplaceableGroup(968831545)
                x.consume(ColorKeys.title).activeLabelColor()
            } else {
                x.startReplaceableGroup(968832826)
                x.consume(ColorKeys.title).inactiveColor()
            }
            x.endReplaceableGroup()
            x.endReplaceableGroup()
            x.endReplaceableGroup()
            value
        }
        else -> {
            x.startReplaceableGroup(1254655927)
            val value = x.consume(ColorKeys.title).neutralColor()
            x.endReplaceableGroup()
            value
        }
    }
    x.endReplaceableGroup()
    return color
}

/**
 * The three selection states take their color from isItemSelected through getColorForState; any
 * other style gets inactiveColor().
 */
fun getTextColor(i: CardStyle, x: Composer, i1: Int): Color {
    x.startReplaceableGroup(1548200540)
    val color = when (i) {
        is ExpandedSelection -> {
            x.startReplaceableGroup(-1179872393)
            val value = i.isItemSelected.getColorForState(x)
            x.endReplaceableGroup()
            value
        }
        is ErrorSelectionState -> {
            x.startReplaceableGroup(-1179870185)
            val value = i.isItemSelected.getColorForState(x)
            x.endReplaceableGroup()
            value
        }
        is CollapsedItemState -> {
            x.startReplaceableGroup(-1179867849)
            val value = i.isItemSelected.getColorForState(x)
            x.endReplaceableGroup()
            value
        }
        else -> {
            x.startReplaceableGroup(-1179864972)
            val value = x.consume(ColorKeys.title).inactiveColor()
            x.endReplaceableGroup()
            value
        }
    }
    x.endReplaceableGroup()
    return color
}

/**
 * Uses the same type checks as getTextColor but needs no composer; any other style counts as
 * unchecked.
 */
fun isChecked(i: CardStyle): Boolean = when (i) {
    is ExpandedSelection -> i.isItemSelected
    is ErrorSelectionState -> i.isItemSelected
    is CollapsedItemState -> i.isItemSelected
    else -> false
}

fun Boolean.getColorForState(x: Composer): Color {
    x.startReplaceableGroup(554620119)
    // Each branch opens its own group inside the if, and the first end call below closes it while
    // the second closes the outer group; true maps to selected and false to inactiveColor().
    val color = if (this) {
        x.startReplaceableGroup(-2050130059)
        x.consume(ColorKeys.title).selected
    } else {
        x.startReplaceableGroup(-2050128747)
        x.consume(ColorKeys.title).inactiveColor()
    }
    x.endReplaceableGroup()
    x.endReplaceableGroup()
    return color
}
