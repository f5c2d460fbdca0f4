/*
 * Static helpers for 4x4 float matrices stored row-major in 16-element arrays, plus an override
 * that returns the value read from a flag supplier.
 */
package unnamed

import com.google.android.gms.internal.measurement.zzih

class Matrix4Math() : zzih<Any?> {


    companion object {
        /**
         * Row rowNum of lhs times column colNum of rhs; rowNum 1, colNum 2 uses lhs[4..7] with
         * rhs[2], rhs[6], rhs[10], rhs[14].
         */
        @JvmStatic
        fun dotProduct(rowNum: Int, colNum: Int, lhs: FloatArray, rhs: FloatArray) =
            lhs[rowNum * 4] * rhs[colNum] +
                    lhs[rowNum * 4 + 1] * rhs[4 + colNum] +
                    lhs[rowNum * 4 + 2] * rhs[8 + colNum] +
                    lhs[rowNum * 4 + 3] * rhs[12 + colNum]


        @JvmStatic
        fun isIdentity(row: FloatArray): Boolean {
            for (i in 0 until 4) {
                for (j in 0 until 4) {
                    // Fails on the first entry that differs from 1 on the diagonal or 0 elsewhere.
                    if (row[i * 4 + j] != if (i == j) 1f else 0f) {
                        return false
                    }
                }
            }
            return true
        }

    }

    override fun zza(): Any? {
        return (FlagSuppliers.supplier.get() as FlagValues).value()

    }

}
