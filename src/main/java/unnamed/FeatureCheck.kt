package unnamed

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * The start's device feature checks, selected by [id]: 0 asks whether Google Play services, which
 * push messaging needs, are available.
 */
class FeatureCheck(private val id: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (id) {
        0 -> GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(ApplicationHolder.requireApplication()) == ConnectionResult.SUCCESS
        else -> throw IllegalArgumentException("Unknown feature check $id")
    }
}
