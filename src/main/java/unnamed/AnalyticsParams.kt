package unnamed

import android.os.Bundle

/** Builds the parameters of an analytics event: each value under its key in a Bundle. */
class AnalyticsParams {
    private val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun build(): Bundle = bundle
}
