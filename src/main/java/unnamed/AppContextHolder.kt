package unnamed

import android.app.Application
import android.content.Context

class AppContextHolder(context: Context) {

    init {
        context.applicationContext
    }

    companion object {
        /** The application ([ApplicationHolder]'s), null before it is set; the names its readers use follow. */
        val application: Application? get() = ApplicationHolder.application

        val context: Application? get() = application

        fun application(): Application? = application

        fun current(): Application? = application

        fun get(): Application? = application

        /**
         * Returns the value among 1..6 whose zero-based position equals [index], or 1 if there is none.
         */
        @JvmStatic
        fun fromIndex(index: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                // Values are one-based, so index 0 maps to 1 and index 5 to 6.
                if (value - 1 == index) {
                    return value
                }
            }
            // A negative or too-large index falls back to 1, the same as index 0.
            return 1
        }
    }

}
