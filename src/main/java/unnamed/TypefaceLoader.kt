/*
 * Loads a Typeface for a weight and style, plus a variant that also takes a LabelledText.
 */
package unnamed

import android.graphics.Typeface

internal interface TypefaceLoader {
    fun loadTypeface(fontWeight: TypefaceWeight, fontStyle: Int): Typeface

    fun loadVariableTypeface(labelledText: LabelledText, fontWeight: TypefaceWeight, fontStyle: Int): Typeface
}
