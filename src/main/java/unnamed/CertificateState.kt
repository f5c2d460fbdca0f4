package unnamed

/**
 * A certificate's status as the certificates response gives it (CertificatesForServices2.certificateStatus,
 * matched in CertificateMapper). The first commit names it ThemeMode, the lost name it shares with the
 * messenger's chat theme (unnamed/ThemeMode.kt), so its readers take it by `import unnamed.CertificateState as ThemeMode`.
 */
enum class CertificateState {
    ACTIVE,
    EXPIRED,
    EMPTY,
    INCOMPLETE,
    UPLOADED,
}
