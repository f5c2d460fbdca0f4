/*
 * Launches a registered activity-result request: it looks up the request code stored under its
 * key, fails if there is none, records the key, then passes code, contract and input to the
 * registry.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContract

private class ActivityResultLauncherImpl(
	private val registry: Z3,
	private val key: String,
	private val callerContract: ActivityResultContract<Any, Any?>
) :
V3<Any>() {
	override fun a(input: Any) {
		val requestCode: Int? = registry.b[key]
		if (requestCode == null) {
			throw IllegalStateException(
				"Attempting to launch an unregistered ActivityResultLauncher with contract " +
					callerContract + " and input " + input + ". You must ensure the" +
					" ActivityResultLauncher is registered before calling launch()."
			)
		}
		// The key is added before the call and removed if that call throws, so a failed launch
		// leaves no entry.
		registry.d.add(key)
		try {
			registry.b(requestCode, callerContract, input)
		} catch (e: Exception) {
			registry.d.remove(key)
			throw e
		}
	}
}
