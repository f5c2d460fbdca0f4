package unnamed

import android.app.Application
import android.util.TypedValue

/** The application's resources for code without a Context at hand. */
object AppResources {
    val storageSyncerApplication: Application? get() = ApplicationHolder.application

    fun getString(id: Int): String = ApplicationHolder.requireApplication().getString(id)

    fun dpToPx(dp: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        ApplicationHolder.requireApplication().resources.displayMetrics,
    )
}
