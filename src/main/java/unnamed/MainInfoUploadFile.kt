package unnamed

import okhttp3.MultipartBody

/**
 * Uploads a file form (FileUploadCoroutine3) through the main info's upload call
 * ([MainInfoApi.uploadMainInfo], the only upload the service holds). The service is already made for
 * the craftsman's own profile, so [id] (the pair the source was made for) is not part of that path.
 */
suspend fun MainInfoApi.uploadFile(@Suppress("UNUSED_PARAMETER") id: String, body: MultipartBody): Response2<Unit> =
    Response2(uploadMainInfo(body))
