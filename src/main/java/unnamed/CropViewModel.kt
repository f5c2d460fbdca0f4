package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.yalantis.ucrop.UCrop

/** The launcher that [ImageCropCallback] starts the crop screen through (registerForResult's). */
typealias CropViewModel = ActivityResultLauncher<Intent>

/** Copies [imageUri] to a local file and launches the crop of it ([CropImageUseCase]). */
suspend fun CropViewModel.cropImage(imageUri: Uri, uCropOptions: UCrop.Options, aspectRatio: Pair<*, *>) =
    CropImageUseCase(imageUri, this, uCropOptions, Pair(aspectRatio.first as Float, aspectRatio.second as Float))()
