package unnamed

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.concurrent.Executor

/** Version-specific Context calls (as androidx.core's ContextCompat keeps them). */
object ContextCompatApi {
    @RequiresApi(Build.VERSION_CODES.P)
    object Api28 {
        /** The executor that runs tasks on the context's main thread. */
        fun getMainExecutor(context: Context): Executor = context.mainExecutor
    }
}
