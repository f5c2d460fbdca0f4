/*
 * Defines color space 14, in which every component runs from -2 to 2. getMaxValue and getMinValue
 * return those bounds for any component index. Each conversion and clamp method pins the
 * components it uses into that range before it does anything else with them.
 */
package unnamed

class GenericXyzColorSpace: ColorSpaceHandle(14, "Generic XYZ", ColorSpace2.Xyz) {
    override fun getMaxValue(component: Int): Float {
        return 2.0f
    }

    override fun getMinValue(component: Int): Float {
        return -2.0f
    }

    override fun fromXyz(x: Float, y: Float, z: Float): Long {
        val clampedX = when {
            x < -2.0f -> -2.0f
            x > 2.0f -> 2.0f
            else -> x
        }
        val clampedY = when {
            y < -2.0f -> -2.0f
            y > 2.0f -> 2.0f
            else -> y
        }
        // Puts the raw bits of the clamped x in the upper 32 bits and the raw bits of the clamped
        // y in the lower 32 bits; z plays no part. The mask stops y's sign extension from
        // overwriting x. For example, y = -1.0f has raw bits 0xBF800000, and as a Long it would
        // otherwise fill the whole upper half with ones.
        return clampedX.toRawBits().toLong() shl 32 or (clampedY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Clamps the first three entries in place and returns the same array, so the caller's array is
     * changed; for example 3.5, -0.5, -9 becomes 2, -0.5, -2.
     */
    override fun clampVector(vector: FloatArray): FloatArray {
        vector[0] = when {
            vector[0] < -2.0f -> -2.0f
            vector[0] > 2.0f -> 2.0f
            else -> vector[0]
        }

        vector[1] = when {
            vector[1] < -2.0f -> -2.0f
            vector[1] > 2.0f -> 2.0f
            else -> vector[1]
        }

        vector[2] = when {
            vector[2] < -2.0f -> -2.0f
            vector[2] > 2.0f -> 2.0f
            else -> vector[2]
        }

        return vector
    }

    /**
     * Writes the clamped values back into the given array and returns that array, exactly as
     * clampVector does.
     */
    override fun clampVectorCopy(vector: FloatArray): FloatArray {
        vector[0] = when {
            vector[0] < -2.0f -> -2.0f
            vector[0] > 2.0f -> 2.0f
            else -> vector[0]
        }

        vector[1] = when {
            vector[1] < -2.0f -> -2.0f
            vector[1] > 2.0f -> 2.0f
            else -> vector[1]
        }

        vector[2] = when {
            vector[2] < -2.0f -> -2.0f
            vector[2] > 2.0f -> 2.0f
            else -> vector[2]
        }
        return vector
    }

    override fun clampZ(x: Float, y: Float, z: Float): Float {
        return when {
            z < -2.0f -> -2.0f
            z > 2.0f -> 2.0f
            else -> z
        }
    }

    /**
     * Clamps x, y and z to -2..2, then passes them, together with w left unclamped and the target
     * space, to the color converter.
     */
    override fun convertToXyz(x: Float, y: Float, z: Float, w: Float, xyzRange: ColorSpaceHandle): Long {
        return ColorConverter.toColor(
            when {
                x < -2.0f -> -2.0f
                x > 2.0f -> 2.0f
                else -> x
            },
            when {
                y < -2.0f -> -2.0f
                y > 2.0f -> 2.0f
                else -> y
            },
            when {
                z < -2.0f -> -2.0f
                z > 2.0f -> 2.0f
                else -> z
            },
            w, xyzRange
        )
    }
}
