package unnamed

/** Google Play services' availability API (status check, resolution dialog) under the name the app uses. */
typealias PlayServicesAvailability = com.google.android.gms.common.GoogleApiAvailability
