package unnamed

import android.net.Uri

internal sealed class CropResult {
    /**
     * Empty is a plain class, so its instances compare by identity; use is checks.
     */
    class Empty : CropResult()

    class Success(val croppedImageUri: Uri) : CropResult()

    data object Canceled : CropResult()
}
