package unnamed

/** A certificate's review state as the server names it (matched case-insensitively). */
enum class CertificateStatus {
    VERIFIED,
    EXPIRED,
    INCOMPLETE,
    UPLOADED,
    REJECTED,
}
