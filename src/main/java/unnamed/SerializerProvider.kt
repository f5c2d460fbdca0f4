package unnamed

import kotlinx.serialization.json.Json

/**
 * The Json that the native messenger stores values with (AttachmentUploader encodes the pre-signed
 * headers); the app's shared Json, which the upload worker decodes them with (ContentRegistry).
 */
val serializerProvider: Lazy<Json> = lazy { JsonProvider.json }
