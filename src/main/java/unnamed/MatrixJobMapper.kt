/*
 * The instance supplies elapsed realtime as a Clock2, and the companion maps a JobEntity to a
 * JobItem and converts between an android.graphics.Matrix and a 4x4 column-major float array. The
 * matrix helpers work in place on the caller's tmp, which needs at least 16 slots: getMatrixAs4x4
 * overwrites all 16, while setMatrixTransposed hands the array back unchanged. Feeding
 * getMatrixAs4x4's output to setMatrixTransposed rebuilds the original matrix.
 */
package unnamed

import android.graphics.Matrix
import android.os.SystemClock
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class MatrixJobMapper : Clock2 {

    /**
     * Milliseconds since boot, including deep sleep, so it is unaffected by wall-clock changes.
     */
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    companion object {

        /** [toJobItem] in the plain form QuotationJobsLoader calls. */
        @JvmStatic
        @JvmName("toJobItemOf")
        fun toJobItem(entity: JobEntity): JobItem = entity.toJobItem()

        // Copies each field to the JobItem parameter of the same name, unchanged.
        @JvmStatic
        fun JobEntity.toJobItem(): JobItem =
            JobItem(
                archived = archived,
                city = city,
                createdAt = createdAt,
                distanceInKm = distanceInKm,
                enquiryId = enquiryId,
                expiresAt = expiresAt,
                favored = favored,
                firstName = firstName,
                jobDetailUrl = jobDetailUrl,
                jobGlobalState = jobGlobalState,
                jobPhase = jobPhase,
                lastName = lastName,
                latestMessageAt = latestMessageAt,
                pairOrigin = pairOrigin,
                pairQuotableUntil = pairQuotableUntil,
                postcode = postcode,
                preciseUpdatedAt = preciseUpdatedAt,
                productCode = productCode,
                quoteDetailsUrl = quoteDetailsUrl,
                quoteId = quoteId,
                quoteInsightsUrl = quoteInsightsUrl,
                readOnly = readOnly,
                salutation = salutation,
                serviceKey = serviceKey,
                serviceSubtitle = serviceSubtitle,
                serviceTitle = serviceTitle,
                unread = unread,
                updatedAt = updatedAt,
            )

        // Loads a 4x4 column-major array into the 3x3 matrix, then restores the first nine values.
        @JvmStatic
        fun setMatrixTransposed(matrix: Matrix, tmp: FloatArray) {
            // All twelve used entries are read first, because slots 0 to 8 are both the 4x4 input
            // and the 3x3 output.
            val a = tmp[Matrix.MSCALE_X]
            val b = tmp[Matrix.MSKEW_X]
            val c = tmp[Matrix.MTRANS_X]
            val d = tmp[Matrix.MSKEW_Y]
            val e = tmp[Matrix.MSCALE_Y]
            val f = tmp[Matrix.MTRANS_Y]
            val g = tmp[Matrix.MPERSP_0]
            val h = tmp[Matrix.MPERSP_1]
            val i = tmp[Matrix.MPERSP_2]
            val j = tmp[12]
            val k = tmp[13]
            val l = tmp[15]

            // Keeps the x, y and w rows and columns and drops z. Example: an identity 4x4 with
            // tmp[12]=tx and tmp[13]=ty yields MSCALE_X=MSCALE_Y=1, MTRANS_X=tx and MTRANS_Y=ty.
            tmp[Matrix.MSCALE_X] = a
            tmp[Matrix.MSKEW_X] = e
            tmp[Matrix.MTRANS_X] = j
            tmp[Matrix.MSKEW_Y] = b
            tmp[Matrix.MSCALE_Y] = f
            tmp[Matrix.MTRANS_Y] = k
            tmp[Matrix.MPERSP_0] = d
            tmp[Matrix.MPERSP_1] = h
            tmp[Matrix.MPERSP_2] = l
            matrix.setValues(tmp)

            tmp[Matrix.MSCALE_X] = a
            tmp[Matrix.MSKEW_X] = b
            tmp[Matrix.MTRANS_X] = c
            tmp[Matrix.MSKEW_Y] = d
            tmp[Matrix.MSCALE_Y] = e
            tmp[Matrix.MTRANS_Y] = f
            tmp[Matrix.MPERSP_0] = g
            tmp[Matrix.MPERSP_1] = h
            tmp[Matrix.MPERSP_2] = i
        }

        // Expands the 3x3 matrix into a 4x4 column-major array.
        @JvmStatic
        fun getMatrixAs4x4(matrix: Matrix, tmp: FloatArray) {
            // getValues fills only slots 0 to 8, and the writes up to tmp[15] fail unless tmp
            // holds 16 floats.
            matrix.getValues(tmp)
            val a = tmp[Matrix.MSCALE_X]
            val b = tmp[Matrix.MSKEW_X]
            val c = tmp[Matrix.MTRANS_X]
            val d = tmp[Matrix.MSKEW_Y]
            val e = tmp[Matrix.MSCALE_Y]
            val f = tmp[Matrix.MTRANS_Y]
            val g = tmp[Matrix.MPERSP_0]
            val h = tmp[Matrix.MPERSP_1]
            val i = tmp[Matrix.MPERSP_2]
            // Entry (row, col) goes to tmp[col*4+row]. The translation c, f lands in tmp[12] and
            // tmp[13], and the perspective row g, h, i lands in tmp[3], tmp[7] and tmp[15]. z gets
            // an identity row and column with tmp[10]=1.
            tmp[0] = a
            tmp[1] = d
            tmp[2] = 0f
            tmp[3] = g
            tmp[4] = b
            tmp[5] = e
            tmp[6] = 0f
            tmp[7] = h
            tmp[8] = 0f
            tmp[9] = 0f
            tmp[10] = 1f
            tmp[11] = 0f
            tmp[12] = c
            tmp[13] = f
            tmp[14] = 0f
            tmp[15] = i
        }
    }
}
