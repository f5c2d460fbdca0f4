/*
 * Converts colour spaces in both directions between the app's ColorSpaceHandle and
 * android.graphics.ColorSpace. The sixteen named spaces map one-to-one onto Android's
 * ColorSpace.Named constants. An RGB space outside that list is rebuilt from its primaries, white
 * point and transfer functions, and keeps its parametric coefficients when it has them. Anything
 * else falls back to sRGB. In both directions the named cases are checked before the RGB case, so
 * a named space never goes through the rebuild path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.ColorSpace
import java.util.function.DoubleUnaryOperator

/**
 * A named handle returns Android's shared instance from ColorSpace.get. Only an RgbColorSpace is
 * rebuilt, and any other handle type yields sRGB.
 */
fun ColorSpaceHandle.toAndroidColorSpace(): ColorSpace = when (this) {
    NamedColorSpaces.Srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
    NamedColorSpaces.Aces -> ColorSpace.get(ColorSpace.Named.ACES)
    NamedColorSpaces.Acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
    NamedColorSpaces.AdobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
    NamedColorSpaces.Bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
    NamedColorSpaces.Bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
    NamedColorSpaces.CieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
    NamedColorSpaces.CieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
    NamedColorSpaces.DciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
    NamedColorSpaces.DisplayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    NamedColorSpaces.ExtendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
    NamedColorSpaces.LinearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
    NamedColorSpaces.LinearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
    NamedColorSpaces.Ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
    NamedColorSpaces.ProPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
    NamedColorSpaces.SmpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
    is RgbColorSpace -> {
        // This array is passed as the white-point argument of ColorSpace.Rgb, which takes either a
        // two-value xy array or a three-value XYZ array.
        val adapted = (this as RgbColorSpace).whitePoint.toXyz()

        // The app's coefficients are copied into Android's argument order (a, b, c, d, e, f, g),
        // with gamma passed last as g. A space without parameters gives null here.
        val transferParams: ColorSpace.Rgb.TransferParameters? =
            (this as RgbColorSpace).transferParameters?.let {
                ColorSpace.Rgb.TransferParameters(it.a, it.b, it.c, it.d, it.e, it.f, it.gamma)
            }

        // With parameters, Android derives both transfer functions itself, and that constructor
        // takes no range. Without them, the app's oetf and eotf are wrapped as
        // DoubleUnaryOperator, and minValue and maxValue are carried over.
        if (transferParams != null) {
            ColorSpace.Rgb(
                this.title,
                (this as RgbColorSpace).primaries,
                adapted,
                transferParams
            )
        } else {
            ColorSpace.Rgb(
                this.title,
                (this as RgbColorSpace).primaries,
                adapted,
                DoubleUnaryOperator { x -> (this as RgbColorSpace).oetf.invoke(x) },
                DoubleUnaryOperator { x -> (this as RgbColorSpace).eotf.invoke(x) },
                this.minValue,
                this.maxValue
            )
        }
    }
    else -> ColorSpace.get(ColorSpace.Named.SRGB)
}

/**
 * Android gives each built-in named space an id equal to its ColorSpace.Named ordinal, so
 * comparing id picks out the built-in instance before the generic RGB branch is tried.
 */
fun ColorSpace.toColorSpaceHandle(): ColorSpaceHandle = when {
    id == ColorSpace.Named.SRGB.ordinal -> NamedColorSpaces.Srgb
    id == ColorSpace.Named.ACES.ordinal -> NamedColorSpaces.Aces
    id == ColorSpace.Named.ACESCG.ordinal -> NamedColorSpaces.Acescg
    id == ColorSpace.Named.ADOBE_RGB.ordinal -> NamedColorSpaces.AdobeRgb
    id == ColorSpace.Named.BT2020.ordinal -> NamedColorSpaces.Bt2020
    id == ColorSpace.Named.BT709.ordinal -> NamedColorSpaces.Bt709
    id == ColorSpace.Named.CIE_LAB.ordinal -> NamedColorSpaces.CieLab
    id == ColorSpace.Named.CIE_XYZ.ordinal -> NamedColorSpaces.CieXyz
    id == ColorSpace.Named.DCI_P3.ordinal -> NamedColorSpaces.DciP3
    id == ColorSpace.Named.DISPLAY_P3.ordinal -> NamedColorSpaces.DisplayP3
    id == ColorSpace.Named.EXTENDED_SRGB.ordinal -> NamedColorSpaces.ExtendedSrgb
    id == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> NamedColorSpaces.LinearExtendedSrgb
    id == ColorSpace.Named.LINEAR_SRGB.ordinal -> NamedColorSpaces.LinearSrgb
    id == ColorSpace.Named.NTSC_1953.ordinal -> NamedColorSpaces.Ntsc1953
    id == ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> NamedColorSpaces.ProPhotoRgb
    id == ColorSpace.Named.SMPTE_C.ordinal -> NamedColorSpaces.SmpteC
    this is ColorSpace.Rgb -> {
        val rgb = this as ColorSpace.Rgb
        val transferParameters = rgb.transferParameters
        // A three-component white point is XYZ and is reduced to xy chromaticity.
        val whitePoint = if (rgb.whitePoint.size == 3) {
            val x = rgb.whitePoint[0]
            val y = rgb.whitePoint[1]
            // Example: XYZ (0.9505, 1.0, 1.089) sums to 3.0395, which gives x ≈ 0.3127 and y ≈
            // 0.3290.
            val sum = x + y + rgb.whitePoint[2]
            WhitePointXy(x / sum, y / sum)
        } else {
            WhitePointXy(rgb.whitePoint[0], rgb.whitePoint[1])
        }
        // TransferCoefficients takes g first and then a to f, whereas Android's constructor takes
        // g last. A space with no parametric form keeps null here.
        val coefficients = if (transferParameters != null) {
            TransferCoefficients(
                transferParameters.g,
                transferParameters.a,
                transferParameters.b,
                transferParameters.c,
                transferParameters.d,
                transferParameters.e,
                transferParameters.f
            )
        } else {
            null
        }
        // Only the bounds of component 0 are read, so one range is assumed for all three channels.
        // The Android id is carried over unchanged.
        RgbColorSpace(
            rgb.name,
            rgb.primaries,
            whitePoint,
            rgb.transform,
            DoubleTransferFunction { x -> rgb.oetf.applyAsDouble(x) },
            DoubleTransferFunction { x -> rgb.eotf.applyAsDouble(x) },
            rgb.getMinValue(0),
            rgb.getMaxValue(0),
            coefficients,
            rgb.id
        )
    }
    else -> NamedColorSpaces.Srgb
}
