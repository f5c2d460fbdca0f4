/*
 * Keeps two sliding windows of position samples and fits polynomials of at most degree two to
 * point sets by least squares. updateWindow feeds each frame's x values into current and its y
 * values into previous, stamped with their times. It clears both windows on a reset frame, or on a
 * stale frame that comes more than 40 after the stored timestamp. solveLeastSquares builds powers
 * of x, orthonormalises them with Gram-Schmidt into Q and R, then back-substitutes.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

object PolyFitUtils {

    /**
     * A reset frame clears both windows and the stored timestamp before anything is added. A stale
     * frame adds no samples.
     */
    @JvmStatic
    fun updateWindow(gs: PairedStateHolder, g: FrameData) {
        if (FrameFlags.isReset(g)) {
            gs.current.samples.fill(null)
            gs.current.index = 0
            gs.previous.samples.fill(null)
            gs.previous.index = 0
            gs.timestamp = 0L
        }
        val stale = FrameFlags.isStale(g)
        val ts = g.timestamp
        if (!stale) {
            for (samples in g.samples ?: emptyList()) {
                val t = samples.timestamp
                val p = samples.position
                gs.current.add(p.xOf(), t)
                gs.previous.add(p.yOf(), t)
            }
            val p = g.endPosition
            gs.current.add(p.xOf(), ts)
            gs.previous.add(p.yOf(), ts)
        }
        if (FrameFlags.isStale(g)) {
            // The gap is measured from the previous frame's timestamp. With the last frame at 100,
            // a stale frame at 150 clears the windows, while one at 130 keeps them.
            if (ts - gs.timestamp > 40L) {
                gs.current.samples.fill(null)
                gs.current.index = 0
                gs.previous.samples.fill(null)
                gs.previous.index = 0
                gs.timestamp = 0L
            }
        }
        // Stored for every frame, stale or not, so the next stale gap is measured from here.
        gs.timestamp = ts
    }

    /**
     * Sums over the length of a, so b must be at least as long as a.
     */
    @JvmStatic
    fun dotProduct(a: FloatArray, b: FloatArray): Float {
        var s: Float = 0.0f
        for (i in 0 until a.size) {
            s += a[i] * b[i]
        }
        return s
    }

    /**
     * Writes the coefficients of y ≈ c0 + c1·x + c2·x² into outCoeffs. With fewer than three
     * points the degree drops to size − 1: two points give a line and leave outCoeffs[2]
     * untouched. Zero points throws.
     */
    @JvmStatic
    fun solveLeastSquares(
        xs: FloatArray,
        ys: FloatArray,
        size: Int,
        outCoeffs: FloatArray,
    ) {
        if (size == 0) {
            throwIllegalArgument("At least one point must be provided")
        }

        val degree = (2).coerceAtMost(size - 1)
        val p = degree + 1

        val matA = Array(p) { FloatArray(size) }

        for (i in 0 until size) {
            matA[0][i] = 1.0f
            for (j in 1 until p) {
                matA[j][i] = matA[j - 1][i] * xs[i]
            }
        }

        val qt = Array(p) { FloatArray(size) }
        val r = Array(p) { FloatArray(p) }

        // Gram-Schmidt orthonormalisation of the rows, filling the upper-triangular R
        for (i in 0 until p) {
            val qtI = qt[i]
            matA[i].copyInto(qtI)
            for (j in 0 until i) {
                val qtJ = qt[j]
                val dot = dotProduct(qtI, qtJ)
                for (k in 0 until size) {
                    qtI[k] -= dot * qtJ[k]
                }
            }
            var norm = Math.sqrt(dotProduct(qtI, qtI).toDouble()).toFloat()
            // The norm is floored at 1e-6 so that a row that becomes all zeros, as with repeated x
            // values, does not cause a division by zero.
            if (norm < 1e-6f) norm = 1e-6f
            val invNorm = 1.0f / norm
            for (k in 0 until size) {
                qtI[k] *= invNorm
            }
            val rI = r[i]
            for (j in 0 until p) {
                // R[i][j] is the dot product of q_i and a_j for j ≥ i. Entries below the diagonal
                // stay zero, so R is upper-triangular.
                rI[j] = if (j < i) 0.0f else dotProduct(qtI, matA[j])
            }
        }

        // Back-substitution through R
        for (i in degree downTo 0) {
            val qtI = qt[i]
            var sum = dotProduct(qtI, ys)
            val rI = r[i]
            for (j in degree downTo i + 1) {
                sum -= rI[j] * outCoeffs[j]
            }
            outCoeffs[i] = sum / rI[i]
        }
    }
}
