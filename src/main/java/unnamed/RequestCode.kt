package unnamed

import com.google.android.gms.common.GoogleApiAvailabilityLight

/** Request values of the Play services check (PlayServicesChecker). */
object RequestCode {
    /** The lowest Play services version the app accepts: the one it was built against. */
    val minApkVersion: Int get() = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
}
