package unnamed

import android.content.Context
import android.os.Build

/**
 * Pairs a default environment key with the list of environment configs.
 */
data class TestEnvironment(
    val defaultEnvironmentKey: String,
    val testEnvironments: List<Environment>,
) {
    /** The same, with the environments first (as the portal's parser passes them). */
    constructor(environments: List<Environment>, defaultEnvironmentKey: String) : this(defaultEnvironmentKey, environments)

    val environments: List<Environment> get() = testEnvironments

    /** The key of the environment a test build starts in. */
    fun defaultName(): String = defaultEnvironmentKey

    fun environments(): List<Environment> = testEnvironments

    companion object {
        /** Whether the app runs under Robolectric (its build fingerprint) rather than on a device. */
        @JvmStatic
        fun isRobolectric(@Suppress("UNUSED_PARAMETER") context: Context): Boolean = Build.FINGERPRINT == "robolectric"
    }
}

/** The portal's name for the same pair. */
typealias TestEnvironment3 = TestEnvironment
