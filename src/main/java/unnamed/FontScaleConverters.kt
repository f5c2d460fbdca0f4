package unnamed

import androidx.collection.SparseArrayCompat
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

/** Compose's non-linear font scaling tables (FontScaleConverterFactory). */
typealias FontScaleConverters = FontScaleConverterFactory

/** The lookup tables, keyed by font scale times 100. */
val FontScaleConverters.scaleKeys: SparseArrayCompat<FontScaleConverter>
    get() = sLookupTables
