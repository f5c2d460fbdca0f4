/*
 * Colour and theme helpers for Android views and contexts, plus a mapper from RecordDto to Record
 * that throws on missing required fields.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.google.android.material.resources.MaterialAttributes
import java.util.Locale
import kotlin.collections.emptyList

/**
 * Scales the colour's own alpha rather than replacing it, using integer division: alpha 200 with
 * alphaOf255 128 gives 200*128/255 = 100.
 */
fun Int.withAlpha(alphaOf255: Int): Int =
    ColorUtils.setAlphaComponent(this, Color.alpha(this) * alphaOf255 / 255)

fun Context.resolveThemeColor(@AttrRes attr: Int, @ColorInt defaultColor: Int): Int =
    MaterialAttributes.resolve(this, attr)?.let { value ->
        if (value.resourceId != 0) getColor(value.resourceId) else value.data
    } ?: defaultColor


@ColorInt
fun View.resolveViewColor(@AttrRes resId: Int): Int {
    // Throws when the attribute is missing from the view's theme, naming this view's class in the
    // message.
    val typedValue = MaterialAttributes.resolveTypedValueOrThrow(
        context,
        resId,
        javaClass.canonicalName
    )
    return if (typedValue.resourceId != 0) {
        context.getColor(typedValue.resourceId)
    } else {
        typedValue.data
    }
}

val Int.isLight: Boolean
    get() = if (this != Color.TRANSPARENT) {
        ColorUtils.calculateLuminance(this) > 0.5
    } else {
        false
    }

@ColorInt
fun blendColor(factor: Float, @ColorInt color1: Int, @ColorInt color2: Int): Int {
    // Scales color2's alpha by factor, e.g. alpha 255 with factor 0.25 rounds 63.75 to 64, then
    // composites that over color1.
    val cc = Math.round(Color.alpha(color2) * factor)
    return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(color2, cc), color1)
}

// Required fields must be present; unknown status names map to null
fun RecordDto.toRecord(): Record {
    val recordId = requireNotNull(id)
    val recordTitle = requireNotNull(title)
    val recordAttributes = attributes?.map { attribute ->
        val attributeId = requireNotNull(attribute.id)
        val attributeLabel = requireNotNull(attribute.label)
        // An unknown attribute type becomes null here, so the requireNotNull below throws; unlike
        // status, attributes are not lenient.
        val attributeType = attribute.type?.let { type ->
            try {
                AttributeType.valueOf(type.uppercase(Locale.ROOT))
            } catch (e: Exception) {
                null
            }
        }
        RecordAttribute(attributeId, attributeLabel, requireNotNull(attributeType))
    } ?: emptyList()
    val recordFiles = files?.map { file ->
        RecordFile(requireNotNull(file.id), requireNotNull(file.name), requireNotNull(file.value))
    } ?: emptyList()
    val recordStatus = status?.let { value ->
        try {
            RecordStatus.valueOf(value.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            null
        }
    }
    // A missing count becomes 0.
    return Record(recordId, recordTitle, recordAttributes, recordFiles, recordStatus, count ?: 0)
}
