package unnamed

/**
 * Builds an optional identity section, followed by one section per certificate in certificate
 * order.
 */
internal fun CertificatesInput.mapSections(
    viewCertificate: (String) -> Unit,
): List<UploadSection> {
    val identityData = identity
    return buildList {
        val fileName = identityData.fileName
        val isVerified = identityData.isIdentityVerified
        // The identity section is omitted only when there is no file, identity is verified and the
        // card was not uploaded via craftsmen.
        if (fileName != null || isVerified.not() || identityData.isIdentityCardUploadedViaCraftsmen) {
            val sectionTitle = RString.string(R.string.craftsmen_certificates_identity_section_name)
            val emptyServices = listOf<ServiceState>().asState()
            val identityFiles = when (fileName) {
                null -> emptyList<MenuEntry2>().asState()
                else -> {
                    val fileTitle = RString.string(R.string.craftsmen_certificates_identity_file_from_craftsmen)
                    // The identity file row has no view or delete action. Its tag is ACTIVE once
                    // verified, otherwise CHECKING.
                    val fileStatus = when (isVerified) {
                        true -> ServiceStatus.ACTIVE
                        else -> ServiceStatus.CHECKING
                    }
                    listOf(
                        MenuEntry2(
                            title = fileTitle,
                            tag = fileStatus,
                            viewCallbackAction2 = null,
                            deleteCallbackAction = null,
                        )
                    ).asState()
                }
            }
            // The identity section stays mandatory only while no file exists.
            add(
                UploadSection(
                    title = sectionTitle,
                    identifier = "craftsmen_identity_document",
                    services = emptyServices,
                    files = identityFiles,
                    pagesSubtitle = null,
                    mandatory = fileName == null,
                )
            )
        }
    } + certificates.map { certificate ->
        val hasInactiveService = certificate.services.any { it.priority != PriorityLevel.ACTIVE }
        // needsCheckingState is true when any service priority is not ACTIVE. An empty service
        // list gives false.
        UploadSection(
            title = certificate.name,
            identifier = certificate.identifier.value,
            services = certificate.services.map { service ->
                ServiceState(
                    name = service.name,
                    status = when (certificate.certificateStatus) {
                        // A null or INCOMPLETE status marks every service INCOMPLETE. Only
                        // statuses not listed fall back to each service's own priority.
                        null, ThemeMode.INCOMPLETE -> ServiceStatus.INCOMPLETE
                        ThemeMode.UPLOADED -> ServiceStatus.CHECKING
                        ThemeMode.EXPIRED -> ServiceStatus.EXPIRED
                        else -> if (service.priority == PriorityLevel.ACTIVE) ServiceStatus.ACTIVE else ServiceStatus.DECLINE
                    },
                    identifier = service.identifier,
                )
            }.asState(),
            files = certificate.files.map {
                MenuEntry2(
                    title = it.name,
                    tag = null,
                    viewCallbackAction2 = StringCallbackAction2(viewCertificate, it),
                    deleteCallbackAction = null,
                )
            }.asState(),
            pagesSubtitle = when {
                // Unlike mapSection, a subtitle is always set, even when there are no files.
                certificate.files.isNotEmpty() -> RString.string(R.string.craftsmen_certificates_pages_uploaded)

                else -> RString.string(R.string.craftsmen_certificates_pages_none_uploaded)
            },
            expectedPages = certificate.expectedPages,
            needsCheckingState = hasInactiveService.toBooleanState(),
        )
    }
}


/**
 * Files in this section can be both viewed and deleted.
 */
internal fun CertificatesForServices2.mapSection(
    deleteCertificate: (String) -> Unit,
    viewCertificate: (String) -> Unit,
): UploadSection {
    val sectionTitle = name
    return UploadSection(
        title = sectionTitle,
        identifier = identifier.value,
        services = services.map { service ->
            ServiceState(
                name = service.name,
                status = when (certificateStatus) {
                    // Only ACTIVE and EXPIRED produce a service status. Every other status yields
                    // null, and debug builds also log it.
                    null -> null
                    ThemeMode.ACTIVE -> ServiceStatus.ACTIVE
                    ThemeMode.EXPIRED -> ServiceStatus.EXPIRED
                    ThemeMode.EMPTY, ThemeMode.INCOMPLETE, ThemeMode.UPLOADED -> if (BuildFlags.DEBUG) {
                        logTagged(
                            "[craftsmen]",
                            "Got certificates state: $certificateStatus for a optional service, this should not happen!",
                        )
                        null
                    } else {
                        null
                    }
                },
                identifier = service.identifier,
            )
        }.asState(),
        files = files.map {
            MenuEntry2(
                title = it.name,
                tag = when (certificateStatus) {
                    // Files show CHECKING only while the certificate is UPLOADED.
                    ThemeMode.UPLOADED -> ServiceStatus.CHECKING
                    else -> null
                },
                viewCallbackAction2 = FileCallbackAction(viewCertificate, it),
                deleteCallbackAction = DeferredAction2(0, deleteCertificate, it),
            )
        }.asState(),
        pagesSubtitle = when {
            files.isNotEmpty() -> RString.string(R.string.craftsmen_certificates_pages_uploaded)
            else -> null
        },
        expectedPages = expectedPages,
    )
}
