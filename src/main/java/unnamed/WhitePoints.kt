package unnamed

/**
 * Chromaticities are CIE 1931 xy pairs; D50_XYZ is scaled so that Y equals 1.
 */
object WhitePoints {
    // xy chromaticity of illuminant D65
    val illuminantD65 = Chromaticity(0.31271f, 0.32902f)

    // xy chromaticity of illuminant D50
    val illuminantD50 = Chromaticity(0.34567f, 0.35850f)

    // D50 white point in XYZ
    val D50_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    val d50Xyz: FloatArray get() = D50_XYZ

    // xy chromaticity of illuminant D55
    val illuminantD55 = Chromaticity(0.33242f, 0.34743f)

    // xy chromaticity of illuminant C
    val illuminantC = Chromaticity(0.31006f, 0.31616f)
}
