@file:Suppress("ClassName")

package unnamed

/** Play's AppUpdateInfo under its lost name (its members: [ik]'s file). */
typealias fk = com.google.android.play.core.appupdate.AppUpdateInfo
