package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Contract that launches the given intent and returns its result.
 */
class IntentActivityContract() : ActivityResultContract<Intent, ActivityResult>() {
    /** The compiled form's variant index (0 is this contract, the only one). */
    constructor(@Suppress("UNUSED_PARAMETER") variant: Int) : this()

    /**
     * The input intent is launched unchanged, so callers must build it fully.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        // Result code and data are wrapped as-is, including a null intent.
        return ActivityResult(resultCode, intent)
    }
}
