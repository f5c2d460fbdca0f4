/*
 * Identity state with value semantics: equality, hashing and toString all cover the same three
 * fields, so two instances with equal fields act as one key in sets and maps.
 */
package unnamed

class IdentityInfo(
    val fileName: String?,
    val isIdentityVerified: Boolean,
    val isIdentityCardUploadedViaCraftsmen: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityInfo) return false
        if (isIdentityVerified != other.isIdentityVerified) return false
        if (isIdentityCardUploadedViaCraftsmen != other.isIdentityCardUploadedViaCraftsmen) return false
        return fileName == other.fileName
    }

    /**
     * Fields are combined in order: verified, then uploaded, then file name, with a null name
     * counting as 0. For example, true, false and null give (1231*31+1237)*31 = 1221338.
     */
    override fun hashCode(): Int {
        var result = isIdentityVerified.hashCode()
        result = result * 31 + isIdentityCardUploadedViaCraftsmen.hashCode()
        return result * 31 + (fileName?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "IdentityInfo(isIdentityVerified=$isIdentityVerified, " +
            "isIdentityCardUploadedViaCraftsmen=$isIdentityCardUploadedViaCraftsmen, fileName=$fileName)"
}

/** [IdentityInfo] under the parameter names of the certificates screen. */
fun IdentityInfo2(downloadId: String?, isVerified: Boolean, isCardUploaded: Boolean): IdentityInfo =
    IdentityInfo(downloadId, isVerified, isCardUploaded)
