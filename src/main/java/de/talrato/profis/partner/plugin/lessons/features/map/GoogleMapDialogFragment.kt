/*
 * Shows a map dialog built from latitude, longitude and radius bundle arguments, and uses 0.0 for
 * a missing coordinate. A NaN coordinate requests dismissal, but the map content is still set.
 */
package de.talrato.profis.partner.plugin.lessons.features.map

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.plugin.lessons.R
import de.talrato.profis.partner.plugin.lessons.common.base.BaseDialogFragment
import unnamed.BundleArgumentProperty
import unnamed.MapDialog

public class GoogleMapDialogFragment : BaseDialogFragment() {

    /**
     * Argument properties are read only when this runs during composition; MapDialog's onDismiss
     * closes this fragment.
     */
    private val mapContent: @Composable () -> Unit = {
        MapDialog(
            mLat = latitude ?: 0.0,
            mLong = longitude ?: 0.0,
            mRadius = circleRadiusInMeters,
            onDismiss = { dismiss() },
        )
    }

    internal var latitude: Double? by BundleArgumentProperty(null)

    /** Closes the map dialog, as its onDismiss does (the compiled dismiss lambda calls it). */
    fun closeDialog() = dismiss()

    internal var longitude: Double? by BundleArgumentProperty(null)

    internal var address: String? by BundleArgumentProperty(null)

    internal var zipCode: String? by BundleArgumentProperty(null)

    /**
     * Passed to MapDialog unchanged, even when null.
     */
    internal var circleRadiusInMeters: Int? by BundleArgumentProperty(null)

    override val themeResId: Int
        get() = R.style.ThemeOverlay_Profis_Lessons_Dialog

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        // In case incoming stuff is not set properly
        if (latitude?.isNaN() == true) dismiss()
        // Neither NaN check returns after dismiss(), so setContent below still runs. A null
        // coordinate passes both checks and becomes 0.0 in mapContent.
        if (longitude?.isNaN() == true) dismiss()

        view.setContent {
            mapContent()
        }
    }
}
