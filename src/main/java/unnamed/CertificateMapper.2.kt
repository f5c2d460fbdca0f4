package unnamed

fun AllCertificatesStatus.buildSections(
    viewCertificate: (String) -> Unit
): List<SectionItem> {
    val identity = identityInfo
    val list = mutableListOf<SectionItem>()

    // identity document section, left out once verified with nothing uploaded
    val fileName = identity.fileName
    val isVerified = identity.isIdentityVerified
    // The section is skipped only when verified, with no file name and no card uploaded via
    // craftsmen.
    if (fileName != null || !isVerified || identity.isIdentityCardUploadedViaCraftsmen) {
        list.add(
            SectionItem(
                headline = getStringRes(R.string.craftsmen_certificate_identity_label),
                identifier = "craftsmen_identity_document",
                services = snapshotStateListFrom(emptyList()),
                files = if (fileName == null) {
                    // With no file the section stays enabled. Once a file exists it is disabled,
                    // and its chip shows ACTIVE if verified and CHECKING otherwise.
                    snapshotStateListFrom(
                        emptyList()
                    )
                } else {
                    snapshotStateListFrom(
                        listOf(
                            NamedAction(
                                text = getStringRes(R.string.craftsmen_profile_identity_card_filename),
                                chipsType = if (isVerified) ChipsType.ACTIVE else ChipsType.CHECKING,
                                action = null,
                                deleteAction = null
                            )
                        )
                    )
                },
                subtitle = null,
                enabled = fileName == null
            )
        )
    }
    // Holds zero or one identity section, which always comes before the certificate sections.
    val identitySections = list.toList()

    // A section starts expanded when any service is not ACTIVE. Its subtitle asks for an upload
    // while it has no files.
    val certificateSections = mandatoryCertificates.map { certificate ->
        SectionItem(
            headline = certificate.name,
            identifier = certificate.identifier,
            services = snapshotStateListFrom(certificate.services.map { service ->
                ServiceStateHolder(
                    serviceName = service.name,
                    chipState = when {
                        // Branch order matters. A missing, incomplete, uploaded or expired
                        // certificate overrides the service state, so only VERIFIED or REJECTED
                        // certificates reach the service.state check.
                        certificate.certificateStatus == null
                            || certificate.certificateStatus == CertificateStatus.INCOMPLETE -> ChipsType.INCOMPLETE
                        certificate.certificateStatus == CertificateStatus.UPLOADED -> ChipsType.CHECKING
                        certificate.certificateStatus == CertificateStatus.EXPIRED -> ChipsType.EXPIRED
                        service.state == ServiceState2.ACTIVE -> ChipsType.ACTIVE
                        else -> ChipsType.DECLINE
                    },
                    identifier = service.identifier,
                )
            }),
            files = snapshotStateListFrom(certificate.files.map {
                NamedAction(
                    text = it.name,
                    chipsType = null,
                    action = StringCallbackAction(viewCertificate, it),
                    deleteAction = null
                )
            }),
            subtitle = if (certificate.files.isEmpty()) {
                getStringRes(R.string.craftsmen_certificate_upload_section_headline)
            } else {
                getStringRes(R.string.craftsmen_certificate_document_section_headline)
            },
            priority = certificate.expectedPages,
            expanded = mutableStateOf(certificate.services.any { it.state != ServiceState2.ACTIVE })
        )
    }

    return identitySections + certificateSections
}

fun CertificatesForServices.buildCertificateSection(
    deleteCertificate: (String) -> Unit,
    viewCertificate: (String) -> Unit
): SectionItem {
    val sectionHeadline = name
    val status = certificateStatus

    // Without files the subtitle is null rather than an upload prompt.
    return SectionItem(
        headline = sectionHeadline,
        identifier = identifier,
        services = snapshotStateListFrom(services.map { service ->
            ServiceStateHolder(
                serviceName = service.name,
                chipState = when (status) {
                    // For optional services only VERIFIED and EXPIRED give a chip. Other statuses
                    // give none and are logged in debug builds only.
                    CertificateStatus.VERIFIED -> ChipsType.ACTIVE
                    CertificateStatus.EXPIRED -> ChipsType.EXPIRED
                    CertificateStatus.INCOMPLETE,
                    CertificateStatus.UPLOADED,
                    CertificateStatus.REJECTED -> {
                        if (BuildFlags.DEBUG)
                            TagLogger.log("[craftsmen]", "Got certificates state: $status for a optional service, this should not happen!")
                        null
                    }
                    null -> null
                },
                identifier = service.identifier
            )
        }),
        files = snapshotStateListFrom(files.map {
            // Unlike mandatory sections, files here can be deleted. They show CHECKING only while
            // the certificate is UPLOADED.
            NamedAction(
                text = it.name,
                chipsType = if (status == CertificateStatus.UPLOADED) ChipsType.CHECKING else null,
                action = CallbackInvoker2(viewCertificate, it),
                deleteAction = DeleteCertificateAction(deleteCertificate, it)
            )
        }),
        subtitle = if (files.isNotEmpty()) {
            getStringRes(R.string.craftsmen_certificate_document_section_headline)
        } else {
            null
        },
        priority = expectedPages
    )
}
