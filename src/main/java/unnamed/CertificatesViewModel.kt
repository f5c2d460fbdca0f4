package unnamed

/** The profile certificates screen's view model (CertificatesFragmentEvents casts the fragment's view model to it). */
internal typealias CertificatesViewModel = CertificateViewModel
