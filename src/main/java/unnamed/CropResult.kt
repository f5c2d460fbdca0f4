package unnamed

import android.net.Uri

internal sealed class CropResult {
    /**
     * Empty is a plain class, so its instances compare by identity; use is checks.
     */
    class Empty : CropResult()

    class Success(val croppedImageUri: Uri) : CropResult() {
        /** [croppedImageUri] under the name the main info screen's crop handler (MultiActionHandler) uploads it by. */
        val imageUri: Uri get() = croppedImageUri
    }

    data object Canceled : CropResult()

    companion object {
        /** [Canceled] under the name MultiActionHandler compares a result with. */
        val Cancelled: CropResult get() = Canceled
    }
}
