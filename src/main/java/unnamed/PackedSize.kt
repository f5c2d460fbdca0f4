package unnamed

import androidx.compose.ui.geometry.Size

/** A size as compose packs it (two floats in a Long). */
typealias PackedSize = androidx.compose.ui.geometry.Size

// The static accessors the drawing code reads a size through (PackedSize.getWidth(size) ...), on a
// packed size or a Size: the tree's packed-size reading, DimensionValue's (getWidth the low half,
// getHeight the high one).

fun Size.Companion.getWidth(packedValue: Long): Float = DimensionValue.getWidth(packedValue)

fun Size.Companion.getHeight(packedValue: Long): Float = DimensionValue.getHeight(packedValue)

fun Size.Companion.getWidth(size: Size): Float = DimensionValue.getWidth(size)

fun Size.Companion.getHeight(size: Size): Float = DimensionValue.getHeight(size)

fun Size.Companion.isEmpty(packedValue: Long): Boolean = DimensionValue.isEmpty(packedValue)

fun Size.Companion.isEmpty(size: Size): Boolean = size.isEmpty()
