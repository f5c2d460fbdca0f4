/*
 * Colour-space math on 3x3 matrices stored column-major in nine-element FloatArrays, so row j of
 * column c sits at index c*3+j. adaptToIlluminant re-expresses an RGB space under the D50 white
 * point, using computeAdaptation and the matrix helpers to build the adaptation. createConnector
 * picks an identity, an RGB-to-RGB or a general transform between two spaces. The file-level
 * suppression lets the code reference declarations that would otherwise be invisible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.colorspace.RenderIntent
import kotlin.math.abs
import androidx.compose.ui.graphics.colorspace.WhitePoint

internal object ColorSpaceUtils {
    /**
     * Adapts an RGB color space to [WhitePoints.illuminantD50] using
     * [ChromaticAdaptation.Default]. Color spaces that are not RGB, or whose
     * white point already matches the illuminant, are returned unchanged.
     */
    fun adaptToIlluminant(colorSpace: ColorSpaceHandle): ColorSpaceHandle {
        val illuminant: WhitePoint = WhitePoints.illuminantD50
        val adaptation: ChromaticAdaptation = ChromaticAdaptation.Default
        ColorSpace2.Checks.checkUnspecified()
        if (!ColorSpace2.isSameSpace(colorSpace.id, ColorSpace2.Rgb)) {
            return colorSpace
        }

        val rgb = colorSpace as RgbColorSpace
        val nativeWhitePoint = rgb.whitePoint
        // The rebuilt space keeps the name, primaries, transfer functions, range and transfer
        // parameters. Its white point becomes D50, and its transform becomes the adaptation matrix
        // times the original transform.
        return if (isSameWhitePoint(nativeWhitePoint, illuminant)) {
            colorSpace
        } else RgbColorSpace(
            rgb.name,
            rgb.primaries,
            illuminant,
            computeAdaptation(adaptation.matrix, nativeWhitePoint.toArray(), illuminant.toArray()).multiply3x3(rgb.transform),
            rgb.oetf,
            rgb.eotf,
            rgb.min, rgb.max,
            rgb.transferParams,
            -1
        )
    }

    // Both white points are transformed in place by the adaptation matrix.
    fun computeAdaptation(
        matrix: FloatArray,
        srcWhitePoint: FloatArray,
        dstWhitePoint: FloatArray
    ): FloatArray {
        // Both white points are overwritten with their images under the adaptation matrix, so
        // callers must pass arrays they no longer need.
        multiplyVectorInPlace(matrix, srcWhitePoint)
        multiplyVectorInPlace(matrix, dstWhitePoint)
        // Per-channel gain, destination over source; for example, 0.9 over 1.0 gives 0.9. A zero
        // source component yields Infinity or NaN, because float division does not throw.
        val a = floatArrayOf(dstWhitePoint[0] / srcWhitePoint[0], dstWhitePoint[1] / srcWhitePoint[1], dstWhitePoint[2] / srcWhitePoint[2])
        // Result is M⁻¹ · diag(a) · M. Called as a.scaleByDiagonal(matrix), it scales row j of M
        // by a[j], and the inverse then maps back.
        return matrix.invert3x3().multiply3x3(a.scaleByDiagonal(matrix))
    }

    /**
     * Inverts by cofactors over the determinant, with aRC naming row R and column C of the
     * column-major input; the result is column-major too. A singular matrix gives det 0, and every
     * entry becomes Infinity or NaN instead of an exception.
     */
    fun FloatArray.invert3x3(): FloatArray {
        val a00 = this[0]
        val a01 = this[3]
        val a02 = this[6]
        val a10 = this[1]
        val a11 = this[4]
        val a12 = this[7]
        val a20 = this[2]
        val a21 = this[5]
        val a22 = this[8]
        val b01 = a11 * a22 - a12 * a21
        val b11 = -a10 * a22 + a12 * a20
        val b21 = a10 * a21 - a11 * a20
        val det = a00 * b01 + a01 * b11 + a02 * b21
        val result = FloatArray(size)
        result[0] = b01 / det
        result[1] = b11 / det
        result[2] = b21 / det
        result[3] = (-a01 * a22 + a02 * a21) / det
        result[4] = (a00 * a22 - a02 * a20) / det
        result[5] = (-a00 * a21 + a01 * a20) / det
        result[6] = (a01 * a12 - a02 * a11) / det
        result[7] = (-a00 * a12 + a02 * a10) / det
        result[8] = (a00 * a11 - a01 * a10) / det
        return result
    }

    /**
     * Column-major product this × r: the entry at column c, row j is the dot product of row j of
     * this with column c of r.
     */
    fun FloatArray.multiply3x3(r: FloatArray): FloatArray {
        val l = this
        val result = FloatArray(size)
        result[0] = l[0] * r[0] + l[3] * r[1] + l[6] * r[2]
        result[1] = l[1] * r[0] + l[4] * r[1] + l[7] * r[2]
        result[2] = l[2] * r[0] + l[5] * r[1] + l[8] * r[2]
        result[3] = l[0] * r[3] + l[3] * r[4] + l[6] * r[5]
        result[4] = l[1] * r[3] + l[4] * r[4] + l[7] * r[5]
        result[5] = l[2] * r[3] + l[5] * r[4] + l[8] * r[5]
        result[6] = l[0] * r[6] + l[3] * r[7] + l[6] * r[8]
        result[7] = l[1] * r[6] + l[4] * r[7] + l[7] * r[8]
        result[8] = l[2] * r[6] + l[5] * r[7] + l[8] * r[8]
        return result
    }

    /**
     * Returns diag(this) · l: row j of l is multiplied by this[j]; computeAdaptation uses it with
     * the per-channel gains.
     */
    fun FloatArray.scaleByDiagonal(l: FloatArray): FloatArray {
        val r = this
        val result = FloatArray(9)
        result[0] = l[0] * r[0]
        result[1] = l[1] * r[1]
        result[2] = l[2] * r[2]
        result[3] = l[3] * r[0]
        result[4] = l[4] * r[1]
        result[5] = l[5] * r[2]
        result[6] = l[6] * r[0]
        result[7] = l[7] * r[1]
        result[8] = l[8] * r[2]
        return result
    }

    /** The matrix helpers above in the plain form the connector calls (own JVM names beside the extensions'). */
    @JvmName("multiply3x3Of")
    fun multiply3x3(l: FloatArray, r: FloatArray): FloatArray = l.multiply3x3(r)

    @JvmName("invert3x3Of")
    fun invert3x3(m: FloatArray): FloatArray = m.invert3x3()

    @JvmName("scaleByDiagonalOf")
    fun scaleByDiagonal(diagonal: FloatArray, m: FloatArray): FloatArray = diagonal.scaleByDiagonal(m)

    /**
     * Overwrites v with m·v; x, y and z are buffered first so the later rows still use the
     * original components.
     */
    fun multiplyVectorInPlace(m: FloatArray, v: FloatArray) {
        val x = v[0]
        val y = v[1]
        val z = v[2]
        v[0] = m[0] * x + m[3] * y + m[6] * z
        v[1] = m[1] * x + m[4] * y + m[7] * z
        v[2] = m[2] * x + m[5] * y + m[8] * z
    }

    /**
     * White points are compared only by x and y chromaticity, each within 0.001, with a reference
     * check first. For example, x values 0.3450 and 0.3455 differ by 0.0005 and count as the same.
     */
    fun isSameWhitePoint(a: WhitePoint, u: WhitePoint): Boolean {
        if (a === u) {
            return true
        }
        return abs(a.x - u.x) < 0.001f && abs(a.y - u.y) < 0.001f
    }

    /**
     * Only the identical instance gets the identity transform, so equal but distinct spaces go on
     * to the later checks. Two RGB spaces get RgbColorTransform, and every other pairing,
     * including RGB with non-RGB, gets the general ColorTransform.
     */
    fun createConnector(source: ColorSpaceHandle, destination: ColorSpaceHandle, intent: RenderIntent): ColorTransform {
        if (source === destination) {
            return ColorTransformHelpers.createIdentity(source)
        }

        ColorSpace2.Checks.checkUnspecified()
        if (ColorSpace2.isSameSpace(source.id, ColorSpace2.Rgb)) {
            ColorSpace2.Checks.checkUnspecified()
            if (ColorSpace2.isSameSpace(destination.id, ColorSpace2.Rgb)) {
                return RgbColorTransform(source as RgbColorSpace, destination as RgbColorSpace, intent)
            }
        }

        return ColorTransform(source, destination, intent)
    }
}
