/*
 * Turns certificate data into section models for the certificates screen, in two parallel
 * families: mapSections and mapSection build UploadSection rows with ServiceStatus tags, while
 * buildSections and buildCertificateSection build SectionItem rows with ChipsType chips. The list
 * builders put an optional identity-document section first, then add one section per certificate.
 * The single-section builders build one certificate section whose file rows carry both view and
 * delete actions. Every list handed to a section is wrapped as Compose snapshot state (asState is
 * toMutableStateList) so the UI can observe later edits, and CertificateMapper only forwards to
 * the UploadSection family.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList as asState
import unnamed.CertificateState as ThemeMode

/** A covered service's state (ACTIVE / INACTIVE) under the name the mapping reads it by. */
private typealias PriorityLevel = ServiceState2

/**
 * Returns the service's ACTIVE or INACTIVE state, so every "priority" comparison below is really a
 * check on that state.
 */
private val NamedValue.priority: PriorityLevel get() = state

/** The certificate's identifier, a plain String in [CertificatesForServices2]. */
private val String.value: String get() = this

/** The debug-only log line of an unexpected certificate status. */
private fun logTagged(tag: String, message: String) {
    android.util.Log.d(tag, message)
}

/** A file row's delete: the file's backbone id to [deleteCertificate] (as DeferredAction2 kind 0 does for CertificateFile2). */
private fun DeleteCertificateAction(deleteCertificate: (String) -> Unit, file: CertificateFile): () -> Unit =
    { deleteCertificate(file.backboneUuid) }

/** A file row by its chip form: [text] the name, [chipsType] the chip, [action] view, [deleteAction] delete. */
private fun NamedAction(text: String, chipsType: ChipsType?, action: (() -> Any?)?, deleteAction: (() -> Any?)?) =
    NamedAction(name = text, style = chipsType, onClick = action?.let { a -> { a(); Unit } }, options = deleteAction?.let { d -> { d(); Unit } })

/**
 * Builds the identity section, if needed, inside buildList and then appends one section per
 * certificate, so the identity section always comes first when present.
 */
internal fun CertificatesInput.mapSections(
    viewCertificate: (String) -> Unit,
): List<UploadSection> {
    val identityData = identity
    return buildList {
        val fileName = identityData.fileName
        val isVerified = identityData.isIdentityVerified
        // Only a verified identity with no file name that was not uploaded via craftsmen leaves
        // the section out; for example, fileName null, verified true and uploaded-via-craftsmen
        // false gives no identity section.
        if (fileName != null || isVerified.not() || identityData.isIdentityCardUploadedViaCraftsmen) {
            val sectionTitle = RString.string(R.string.craftsmen_certificates_identity_section_name)
            // The identity section never lists covered services, only the uploaded file.
            val emptyServices = listOf<ServiceState>().asState()
            val identityFiles = when (fileName) {
                null -> emptyList<MenuEntry2>().asState()
                else -> {
                    val fileTitle = RString.string(R.string.craftsmen_certificates_identity_file_from_craftsmen)
                    // The single identity file shows ACTIVE once verified and CHECKING while
                    // verification is pending.
                    val fileStatus = when (isVerified) {
                        true -> ServiceStatus.ACTIVE
                        else -> ServiceStatus.CHECKING
                    }
                    // Both callbacks are null, so the identity file row can be neither opened nor
                    // deleted from here.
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
            // The section is marked required only while no identity file name is known.
            add(
                UploadSection(
                    headline = sectionTitle,
                    identifier = "craftsmen_identity_document",
                    services = emptyServices,
                    files = identityFiles,
                    subtitle = null,
                    isRequired = fileName == null,
                )
            )
        }
    } + certificates.map { certificate ->
        val hasInactiveService = certificate.services.any { it.priority != PriorityLevel.ACTIVE }
        // isExpanded starts true when any service priority is not ACTIVE. An empty service
        // list gives false.
        UploadSection(
            headline = certificate.name,
            identifier = certificate.identifier.value,
            services = certificate.services.map { service ->
                ServiceState(
                    name = service.name,
                    status = when (certificate.certificateStatus) {
                        // The certificate's overall status wins over each service's own state:
                        // null or INCOMPLETE gives INCOMPLETE, UPLOADED gives CHECKING and EXPIRED
                        // gives EXPIRED for every service, and only the remaining statuses fall
                        // back to the per-service ACTIVE/DECLINE split.
                        null, ThemeMode.INCOMPLETE -> ServiceStatus.INCOMPLETE
                        ThemeMode.UPLOADED -> ServiceStatus.CHECKING
                        ThemeMode.EXPIRED -> ServiceStatus.EXPIRED
                        else -> if (service.priority == PriorityLevel.ACTIVE) ServiceStatus.ACTIVE else ServiceStatus.DECLINE
                    },
                    identifier = service.identifier,
                )
            }.asState(),
            files = certificate.files.map {
                // Files of a required certificate can be viewed but have no delete callback and no
                // status tag.
                MenuEntry2(
                    title = it.name,
                    tag = null,
                    viewCallbackAction2 = StringCallbackAction2(viewCertificate, it),
                    deleteCallbackAction = null,
                )
            }.asState(),
            subtitle = when {
                // The subtitle is always set here, choosing the text by whether any page has been
                // uploaded.
                certificate.files.isNotEmpty() -> RString.string(R.string.craftsmen_certificates_pages_uploaded)

                else -> RString.string(R.string.craftsmen_certificates_pages_none_uploaded)
            },
            maxFiles = certificate.expectedPages,
            isExpanded = hasInactiveService.toBooleanState(),
        )
    }
}


/**
 * Maps one certificate to a section whose services are tagged only for ACTIVE and EXPIRED, whose
 * files can be viewed and deleted, and whose subtitle appears only once files exist.
 */
internal fun CertificatesForServices2.mapSection(
    deleteCertificate: (String) -> Unit,
    viewCertificate: (String) -> Unit,
): UploadSection {
    val sectionTitle = name
    return UploadSection(
        headline = sectionTitle,
        identifier = identifier.value,
        services = services.map { service ->
            ServiceState(
                name = service.name,
                status = when (certificateStatus) {
                    null -> null
                    ThemeMode.ACTIVE -> ServiceStatus.ACTIVE
                    ThemeMode.EXPIRED -> ServiceStatus.EXPIRED
                    // EMPTY, INCOMPLETE and UPLOADED all give no service tag; debug builds first
                    // log the unexpected status, and release builds skip the log.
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
            // Each file row gets a view callback and a DeferredAction2 of kind 0 that passes the
            // file to deleteCertificate.
            MenuEntry2(
                title = it.name,
                tag = when (certificateStatus) {
                    // A file is tagged CHECKING only while the certificate is UPLOADED; every
                    // other status leaves the file untagged.
                    ThemeMode.UPLOADED -> ServiceStatus.CHECKING
                    else -> null
                },
                viewCallbackAction2 = FileCallbackAction(viewCertificate, it),
                deleteCallbackAction = DeferredAction2(0, deleteCertificate, it),
            )
        }.asState(),
        subtitle = when {
            // Unlike mapSections, no subtitle is shown while no files exist.
            files.isNotEmpty() -> RString.string(R.string.craftsmen_certificates_pages_uploaded)
            else -> null
        },
        maxFiles = expectedPages,
    )
}


/**
 * Does the same job as mapSections for the SectionItem family: an optional identity section first,
 * then one section per mandatory certificate.
 */
internal fun buildSections(
    status: AllCertificatesStatus,
    viewCertificate: (String) -> Unit
): List<SectionItem> = with(status) {
    val identity = identityInfo
    val list = mutableListOf<SectionItem>()

    // identity document section, left out once verified with nothing uploaded
    val fileName = identity.fileName
    val isVerified = identity.isIdentityVerified
    if (fileName != null || !isVerified || identity.isIdentityCardUploadedViaCraftsmen) {
        // Identity chips are ACTIVE when verified and CHECKING otherwise, and the row has no view
        // or delete action; enabled is true only while no file name is known.
        list.add(
            SectionItem(
                headline = getStringRes(R.string.craftsmen_certificate_identity_label),
                identifier = "craftsmen_identity_document",
                services = snapshotStateListFrom(emptyList()),
                files = if (fileName == null) {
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
    // Copies the identity entries into a read-only list before the certificate sections are
    // appended.
    val identitySections = list.toList()

    // Each mandatory certificate becomes a section that starts expanded when any of its services
    // is not ACTIVE; a certificate with no services starts collapsed.
    val certificateSections = mandatoryCertificates.map { certificate ->
        SectionItem(
            headline = certificate.name,
            identifier = certificate.identifier,
            services = snapshotStateListFrom(certificate.services.map { service ->
                ServiceStateHolder(
                    name = service.name,
                    chipsType = when {
                        // The branches are checked in order, so the certificate status decides
                        // first; for example, status UPLOADED with an ACTIVE service gives
                        // CHECKING, and only an unlisted status reaches the per-service check.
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
                // The upload prompt text appears while no files exist; once a file exists, the
                // document headline text replaces it.
                getStringRes(R.string.craftsmen_certificate_upload_section_headline)
            } else {
                getStringRes(R.string.craftsmen_certificate_document_section_headline)
            },
            priority = certificate.expectedPages,
            isExpanded = mutableStateOf(certificate.services.any { it.state != ServiceState2.ACTIVE })
        )
    }

    identitySections + certificateSections
}

/**
 * Builds one certificate section in the SectionItem family: VERIFIED gives ACTIVE chips and
 * EXPIRED gives EXPIRED chips, while INCOMPLETE, UPLOADED, REJECTED and null give no chip, and
 * debug builds log the first three as unexpected.
 */
fun buildCertificateSection(
    certificate: CertificatesForServices,
    deleteCertificate: (String) -> Unit,
    viewCertificate: (String) -> Unit
): SectionItem = with(certificate) {
    val sectionHeadline = name
    val status = certificateStatus

    SectionItem(
        headline = sectionHeadline,
        identifier = identifier,
        services = snapshotStateListFrom(services.map { service ->
            ServiceStateHolder(
                name = service.name,
                chipsType = when (status) {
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
            // Each file row can be viewed and deleted, and shows a CHECKING chip only while the
            // certificate is UPLOADED.
            NamedAction(
                text = it.name,
                chipsType = if (status == CertificateStatus.UPLOADED) ChipsType.CHECKING else null,
                action = CallbackInvoker2(viewCertificate, it),
                deleteAction = DeleteCertificateAction(deleteCertificate, it)
            )
        }),
        subtitle = if (files.isNotEmpty()) {
            // When there are no files, the subtitle is null.
            getStringRes(R.string.craftsmen_certificate_document_section_headline)
        } else {
            null
        },
        priority = expectedPages
    )
}

/** The mapping that the certificates screen calls. */
internal object CertificateMapper {
    /**
     * Exposes only the UploadSection builders; the SectionItem builders are top-level functions
     * called directly.
     */
    fun mapSections(data: CertificatesInput, viewCertificate: (String) -> Unit): List<UploadSection> =
        data.mapSections(viewCertificate)

    fun mapSection(
        certificate: CertificatesForServices2,
        deleteCertificate: (String) -> Unit,
        viewCertificate: (String) -> Unit,
    ): UploadSection = certificate.mapSection(deleteCertificate, viewCertificate)
}
