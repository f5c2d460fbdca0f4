package unnamed

/**
 * The style of a certificate file row (NamedAction.style): the status chip shown as its badge
 * (CertificateMapper gives ACTIVE / CHECKING or none).
 */
typealias ActionStyle = ChipsType

/**
 * The options of a certificate file row (NamedAction.options): the delete click of a deletable file
 * (CertificateMapper's DeleteCertificateAction), null when the file cannot be deleted.
 */
typealias ActionOptions = () -> Unit
