/*
 * Converts a CertificateRemote into a CertificatesForServices and throws IllegalArgumentException
 * at the first required value that is null. Service and file lists are mapped entry by entry, and
 * a missing list becomes empty. Enum strings are upper-cased and looked up by constant name. An
 * unknown service state fails the whole call, but an unknown certificate status only leaves the
 * status null.
 */
package unnamed

import java.util.Locale

fun mapToModel(remote: CertificateRemote): CertificatesForServices {
    val typeName = remote.typeName ?: throw IllegalArgumentException("Required value was null.")
    val typeId = remote.typeIdentifier ?: throw IllegalArgumentException("Required value was null.")

    val services = remote.services?.map { srv ->
        val id = srv.identifier ?: throw IllegalArgumentException("Required value was null.")
        val name = srv.serviceName ?: throw IllegalArgumentException("Required value was null.")
        val stateRaw = srv.state
        var state: ServiceState2? = null

        if (stateRaw != null) {
            try {
                // Locale.ROOT keeps the upper-casing the same on every device locale. A name that
                // matches no constant makes valueOf throw, which is swallowed and leaves state
                // null.
                state = ServiceState2.valueOf(stateRaw.uppercase(Locale.ROOT))
            } catch (e: Exception) {}
        }

        // A missing or unrecognised state is rejected like a missing field, so one bad service
        // aborts the mapping.
        val stateValue = state ?: throw IllegalArgumentException("Required value was null.")

        ServiceInfo(id, name, stateValue)
    } ?: emptyList()

    val files = remote.files?.map { cert ->
        val backbone = cert.backboneUuid ?: throw IllegalArgumentException("Required value was null.")
        val name = cert.name ?: throw IllegalArgumentException("Required value was null.")
        val link = cert.link ?: throw IllegalArgumentException("Required value was null.")
        CertificateFile(backbone, name, link)
    } ?: emptyList()

    val statusRaw = remote.certificateStatus
    var status: CertificateStatus? = null
    if (statusRaw != null) {
        try {
            status = CertificateStatus.valueOf(statusRaw.uppercase(Locale.ROOT))
        } catch (e: Exception) {}
    }

    // An absent page count is stored as 0.
    val pages = remote.expectedPages ?: 0
    return CertificatesForServices(typeName, typeId, services, files, status, pages)
}

/** [mapToModel] in the object form the settings load (LoadSettingsLambda) calls it by. */
object DtoMapper {
    /**
     * The call is fully qualified because an unqualified mapToModel here would resolve to this
     * member and recurse.
     */
    fun mapToModel(remote: CertificateRemote): CertificatesForServices = unnamed.mapToModel(remote)
}
