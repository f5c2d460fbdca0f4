package unnamed

import android.view.View

/** Binds the section's data for the list position into SectionHeaderDecoration's shared header view. */
typealias SectionBinder = (header: View, position: Int) -> Unit
