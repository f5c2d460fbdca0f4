package unnamed

/**
 * Identity mapping that returns its argument unchanged.
 */
internal val Selector: (SelectorItem) -> SelectorItem = { it }

/** Any value: nothing in the tree narrows what [Selector] passes through. */
internal typealias SelectorItem = Any?

/**
 * Sums mat1[row*4+k] * mat2[column+k*4] over k 0..3; with column-major storage this is element
 * (column, row) of mat2 × mat1.
 */
internal fun rowColumnDot(row: Int, column: Int, mat1: FloatArray, mat2: FloatArray): Float {
    var result = mat1[row * 4] * mat2[column]
    for (k in 1 until 4) {
        result = mat1[row * 4 + k] * mat2[column + k * 4] + result
    }
    return result
}

/**
 * Matrix multiply in place for two 4x4 column major matrices.
 */
internal fun multiplyMatrices(mat1: FloatArray, mat2: FloatArray) {
    // All sixteen products are computed before any write because they read mat1; the result stored
    // is mat1 × mat2, and mat2 is unchanged.
    val mat1Row0 = rowColumnDot(0, 0, mat2, mat1)
    val mat1Row1 = rowColumnDot(0, 1, mat2, mat1)
    val mat1Row2 = rowColumnDot(0, 2, mat2, mat1)
    val mat1Row3 = rowColumnDot(0, 3, mat2, mat1)

    val mat2Row0 = rowColumnDot(1, 0, mat2, mat1)
    val mat2Row1 = rowColumnDot(1, 1, mat2, mat1)
    val mat2Row2 = rowColumnDot(1, 2, mat2, mat1)
    val mat2Row3 = rowColumnDot(1, 3, mat2, mat1)

    val mat3Row0 = rowColumnDot(2, 0, mat2, mat1)
    val mat3Row1 = rowColumnDot(2, 1, mat2, mat1)
    val mat3Row2 = rowColumnDot(2, 2, mat2, mat1)
    val mat3Row3 = rowColumnDot(2, 3, mat2, mat1)

    val mat4Row0 = rowColumnDot(3, 0, mat2, mat1)
    val mat4Row1 = rowColumnDot(3, 1, mat2, mat1)
    val mat4Row2 = rowColumnDot(3, 2, mat2, mat1)
    val mat4Row3 = rowColumnDot(3, 3, mat2, mat1)

    // copy values to mat1
    mat1[0] = mat1Row0
    mat1[1] = mat1Row1
    mat1[2] = mat1Row2
    mat1[3] = mat1Row3
    mat1[4] = mat2Row0
    mat1[5] = mat2Row1
    mat1[6] = mat2Row2
    mat1[7] = mat2Row3
    mat1[8] = mat3Row0
    mat1[9] = mat3Row1
    mat1[10] = mat3Row2
    mat1[11] = mat3Row3
    mat1[12] = mat4Row0
    mat1[13] = mat4Row1
    mat1[14] = mat4Row2
    mat1[15] = mat4Row3
}

/** The matrix helpers above, for callers that name them through this object. */
object Matrix4Utils {
    @JvmStatic
    fun multiplyMatrices(mat1: FloatArray, mat2: FloatArray) = unnamed.multiplyMatrices(mat1, mat2)
}
