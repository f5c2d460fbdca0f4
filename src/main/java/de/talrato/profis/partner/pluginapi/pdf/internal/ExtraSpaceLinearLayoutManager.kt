/*
 * LinearLayoutManager that lays out a fixed extra distance beyond the visible area, so off-screen
 * pages are prepared ahead.
 */
package de.talrato.profis.partner.pluginapi.pdf.internal

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ExtraSpaceCalculator

public class ExtraSpaceLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Computed once, on first use.
     */
    private val extraSpace: Int by lazy(ExtraSpaceCalculator())

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int = extraSpace
}
