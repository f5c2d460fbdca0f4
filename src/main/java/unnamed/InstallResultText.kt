/*
 * Turns in-app update result codes and install status values into readable names, and checks
 * whether an update type is accepted. Unknown inputs never throw; they map to a fixed invalid
 * message.
 */
package unnamed

import android.app.Activity
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.InstallStatus

/**
 * Only 1 and 2 are allowed; 0, 3 and negative values give false.
 */
fun isUpdateTypeAllowed(updateType: Int): Boolean = when {
    IntCompare.isEqual(updateType, 1) -> true
    IntCompare.isEqual(updateType, 2) -> true
    else -> false
}

/**
 * Example: Activity.RESULT_OK (-1) gives "RESULT_OK", while 5 gives "Result is invalid".
 */
fun resultName(result: Int): String = when (result) {
    Activity.RESULT_OK -> "RESULT_OK"
    Activity.RESULT_CANCELED -> "RESULT_CANCELED"
    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> "RESULT_IN_APP_UPDATE_FAILED"
    else -> "Result is invalid"
}

fun installStatusName(status: Int): String = when (status) {
    InstallStatus.UNKNOWN -> "InstallStatus.UNKNOWN"
    InstallStatus.PENDING -> "InstallStatus.PENDING"
    InstallStatus.DOWNLOADING -> "InstallStatus.DOWNLOADING"
    InstallStatus.INSTALLING -> "InstallStatus.INSTALLING"
    InstallStatus.INSTALLED -> "InstallStatus.INSTALLED"
    InstallStatus.FAILED -> "InstallStatus.FAILED"
    InstallStatus.CANCELED -> "InstallStatus.CANCELED"
    InstallStatus.DOWNLOADED -> "InstallStatus.DOWNLOADED"
    else -> "InstallStatus is invalid"
}

/** The name of this activity result code, as [resultName]. */
@JvmName("resultNameOf")
fun Int.resultName(): String = resultName(this)
