package unnamed

import androidx.compose.ui.unit.TextUnit

/** Converts [value] to pixels and rounds it; an infinite result becomes [Int.MAX_VALUE]. */
fun a(
    value:   Float,
    density: eA0
): Int {
    val px = density.G0(value)
    // Both infinities map to Int.MAX_VALUE; a NaN rounds to 0, and 2.5 rounds to 3.
    return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
}

// 9205357640488583168L marks an unspecified packed size (both halves NaN).
fun b(
    packed:  Long,
    density: eA0
): Long {
    return if (packed != 9205357640488583168L) {
        // Height goes first and width second; swapping them would transpose the size.
        packFloatPairRaw(
            density.w0(DimensionValue.getHeight(packed)),
            density.w0(DimensionValue.getWidth(packed))
        )
    } else {
        9205357640488583168L
    }
}

fun toPxFromSp(
    packed:  Long,
    density: eA0
): Float {
    // 4294967296L is the sp unit type.
    check(TextUnit2.isEqual(TextUnit.b(packed), 4294967296L)) { "Only Sp can convert to Px" }
    // The sp value is converted with X first, then to pixels with G0.
    return density.G0(density.X(packed))
}

/** Converts both halves of a packed size to pixels; an unspecified size stays unspecified. */
fun toPxSize(
    packed:  Long,
    density: eA0
): Long {
    return if (packed != 9205357640488583168L) {
        SizeFactory.packOffset(
            density.G0(ZF0.b(packed)),
            density.G0(ZF0.a(packed))
        )
    } else {
        9205357640488583168L
    }
}
