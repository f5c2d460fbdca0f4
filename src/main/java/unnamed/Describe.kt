package unnamed

import androidx.compose.ui.geometry.Offset
import com.google.android.play.core.appupdate.AppUpdateInfo

/** The offset as the log shows it. */
fun Offset.describe(): String = toString()

/** What the log shows of an update's state: availability, version, age, install state and priority. */
fun AppUpdateInfo.describe(): String =
    "AppUpdateInfo(packageName=${packageName()}, availableVersionCode=${availableVersionCode()}, " +
        "updateAvailability=${updateAvailability()}, installStatus=${installStatus()}, " +
        "clientVersionStalenessDays=${clientVersionStalenessDays()}, updatePriority=${updatePriority()})"
