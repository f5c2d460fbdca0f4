/*
 * Fetches certificate status for the repository's request key and turns the response into an
 * AllCertificatesStatus made of identity info plus mandatory and optional certificate lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadSettingsLambda(val repository: PairRepository) {

    suspend operator fun invoke(scope: CoroutineScope): AllCertificatesStatus {
        val response = repository.certificateApi.getCertificateStatus(repository.requestKey)
        // requireNotNull throws IllegalArgumentException when the response lacks identity infos or
        // either flag, so the whole load fails instead of returning partial data.
        val infos = requireNotNull(response.identityInfos)
        val isIdentityVerified = requireNotNull(infos.isIdentityVerified)
        val isIdentityCardUploadedViaCraftsmen = requireNotNull(infos.isIdentityCardUploadedViaCraftsmen)
        val fileName = infos.fileName
        // An uploaded identity card must come with its file name
        if (isIdentityCardUploadedViaCraftsmen) {
            requireNotNull(fileName)
        }
        val identityInfo = IdentityInfo(
            fileName,
            isIdentityVerified,
            isIdentityCardUploadedViaCraftsmen
        )

        // A missing certificate section or list gives an empty list, not an error, and each entry
        // is mapped through DtoMapper.
        val mandatoryCertificates = response.certificateLists
            ?.mandatoryCertificates
            ?.map { DtoMapper.mapToModel(it) }
            ?: emptyList()
        val optionalCertificates = response.certificateLists
            ?.optionalCertificates
            ?.map { DtoMapper.mapToModel(it) }
            ?: emptyList()

        return AllCertificatesStatus(
            identityInfo,
            mandatoryCertificates,
            optionalCertificates
        )
    }
}
