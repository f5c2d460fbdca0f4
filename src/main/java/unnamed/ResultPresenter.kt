/*
 * A view-state listener that also supplies a Drawable and a View.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View

interface ResultPresenter : ViewStateListener {
    fun getDrawable(): Drawable

    fun getView(): View
}
