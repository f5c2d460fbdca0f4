package unnamed

import androidx.activity.result.ActivityResultLauncher

/** AndroidX's ActivityResultLauncher: launches a registered contract with an input. */
typealias ResultLauncher<I> = ActivityResultLauncher<I>
