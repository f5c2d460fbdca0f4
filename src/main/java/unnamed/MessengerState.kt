package unnamed

/** androidx.activity's ComponentActivity under the name its helpers (OptionsMenuInvalidator, ListenerHolder) take it by. */
typealias MessengerState = androidx.activity.ComponentActivity
