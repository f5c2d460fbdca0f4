package unnamed

import android.os.Build

/** Tells whether the code runs under the unit tests (Robolectric's build fingerprint) rather than on a device. */
object UnitTestDetector {
    private val runningInTest: Boolean by lazy { Build.FINGERPRINT == "robolectric" }

    @JvmStatic
    fun isRunningInTest(): Boolean = runningInTest
}
