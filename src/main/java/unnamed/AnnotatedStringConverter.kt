/*
 * Converts span styles between Compose annotated text and Android Spanned text, so that styling
 * survives as a plain CharSequence. toSpannable encodes each SpanStyle range as a Parcel of tagged
 * fields. It Base64-encodes those bytes and attaches them as an Annotation with the key
 * androidx.compose.text.SpanStyle over the same range. toAnnotatedString finds those annotations,
 * decodes the bytes and rebuilds one SpanStyle range per annotation. Both methods use the same tag
 * numbers 0x1 to 0xC and the same payload order, so a change to one side must be mirrored in the
 * other. Font family and locale list are not carried.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.ui.text.AnnotatedString
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.foundation.layout.offset
// The decoded styles are the library's own (the clipboard text is an AnnotatedString).
import androidx.compose.ui.text.SpanStyle as TextSpanStyle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextGeometricTransform

object AnnotatedStringConverter {

    /**
     * Convert string based on [Annotation] with key "androidx.compose.text.SpanStyle"
     * into [AnnotatedText]
     * @param sequence [Annotation] with value
     * @return [AnnotatedText] converted from [Annotation]
     */
    @JvmStatic
    fun toAnnotatedString(sequence: CharSequence?) : AnnotatedText? {
        // Null input gives null rather than an empty result.
        if(sequence == null) return null

        // Only Spanned text can carry annotations; any other CharSequence falls through to a
        // text-only result at the end.
        if(sequence is Spanned) {
            // Every Annotation over the whole text is fetched, and those with other keys are
            // skipped below, so each matching annotation yields one range.
            val spans = sequence.getSpans(0, sequence.length, Annotation::class.java)
            val result = mutableListOf<AnnotatedString.Range<TextSpanStyle>>()

            for (span in spans) {
                if (span.key != "androidx.compose.text.SpanStyle") continue

                // The rebuilt range keeps the annotation's own start and end offsets.
                val start : Int = sequence.getSpanStart(span)
                val end : Int = sequence.getSpanEnd(span)
                val value : String = span.value

                val parcel = Parcel.obtain()
                // Flag 0 is Base64.DEFAULT, the same flag toSpannable encodes with.
                val bytes = Base64.decode(value, 0)
                parcel.unmarshall(bytes, 0, bytes.size)

                // unmarshall leaves the read position at the end of the data, so it is rewound
                // before the tags are read.
                parcel.setDataPosition(0)
                // These defaults match what an absent tag means: Unspecified for colors and text
                // units, and null for the rest. A field the encoder skipped therefore decodes to
                // the same unset value.
                var color = Color.Unspecified
                var fontSize = TextUnit.Unspecified
                var fontWeight:FontWeight? = null
                var fontStyle:FontStyle? = null
                var fontSynthesis:FontSynthesis? = null
                var fontFeatureSettings: String? = null
                var letterSpacing : TextUnit = TextUnit.Unspecified
                var baselineShift:BaselineShift? = null
                var textGeometricTransform: TextGeometricTransform? = null
                var background = Color.Unspecified
                var textDecoration:TextDecoration? = null
                var shadow:Shadow? = null

                // Each entry is a tag byte followed by its payload
                while(parcel.dataAvail() > 1) {
                    // The loop needs at least two bytes left, a tag and one payload byte, so a
                    // lone trailing byte is never read. A tag with no branch is consumed and
                    // ignored. Each length check's break leaves the whole while loop, not just the
                    // when, so a truncated payload ends decoding for this span while the fields
                    // already read are kept.
                    when(parcel.readByte()) {
                        0x1.toByte() -> {
                            // 8 bytes: the packed color long, rebuilt through its unsigned value
                            // just as toSpannable wrote color.value.
                            if(parcel.dataAvail() < 8) break
                            color = Color((parcel.readLong().toULong()))
                        }
                        0x2.toByte() -> {
                            // 5 bytes: one unit byte followed by a float.
                            if(parcel.dataAvail() < 5) break
                            // Unit byte 1 gives TextUnitType(1 shl 32), byte 2 gives
                            // TextUnitType(2 shl 32), and any other byte gives type 0.
                            val unitType = when(parcel.readByte()) {
                                0x1.toByte() -> TextUnitType(4294967296L)
                                0x2.toByte() -> TextUnitType(8589934592L)
                                else -> TextUnitType(0L)
                            }
                            // For type 0 the float is not read and the size stays Unspecified; for
                            // example, bytes 02 01 followed by a float give that float with the
                            // first unit type.
                            fontSize = if (unitType == TextUnitType(0L)) {
                                TextUnit.Unspecified
                            } else {
                                TextUnit(parcel.readFloat(), unitType)
                            }
                        }
                        0x3.toByte() -> {
                            if(parcel.dataAvail() < 4) break
                            // The raw int becomes the weight, with no range check here.
                            fontWeight = FontWeight(parcel.readInt())
                        }
                        0x4.toByte() -> {
                            if(parcel.dataAvail() < 1) break
                            // Byte 1 maps to style value 1 and any other byte to 0.
                            fontStyle = FontStyle(
                                when(parcel.readByte()) {
                                    0x0.toByte() -> 0
                                    0x1.toByte() -> 1
                                    else -> 0
                                }
                            )
                        }
                        0x5.toByte() -> {
                            if(parcel.dataAvail() < 1) break
                            // Bytes 0 to 3 keep their own value and anything else becomes 0; the
                            // branches are out of order, but each maps a byte to itself.
                            fontSynthesis = FontSynthesis(
                                when(parcel.readByte()) {
                                    0x0.toByte() -> 0
                                    0x1.toByte() -> 1
                                    0x3.toByte() -> 3
                                    0x2.toByte() -> 2
                                    else -> 0
                                }
                            )
                        }
                        0x6.toByte() -> {
                            // Unlike the other tags there is no length check; readString consumes
                            // Parcel's own string layout, which toSpannable produces with
                            // writeString.
                            fontFeatureSettings = parcel.readString()
                        }
                        0x7.toByte() -> {
                            // Decoded exactly like tag 0x2, but into letter spacing.
                            if(parcel.dataAvail() < 5) break
                            val unitType = when(parcel.readByte()) {
                                0x1.toByte() -> TextUnitType(4294967296L)
                                0x2.toByte() -> TextUnitType(8589934592L)
                                else -> TextUnitType(0L)
                            }
                            letterSpacing = if (unitType == TextUnitType(0L)) {
                                TextUnit.Unspecified
                            } else {
                                TextUnit(parcel.readFloat(), unitType)
                            }
                        }
                        0x8.toByte() -> {
                            if(parcel.dataAvail() < 4) break
                            // 4 bytes: the baseline shift multiplier.
                            baselineShift = BaselineShift(parcel.readFloat())
                        }
                        0x9.toByte() -> {
                            if(parcel.dataAvail() < 8) break
                            // Arguments are evaluated left to right, so the first float read is
                            // scaleX and the second skewX, the order toSpannable writes them.
                            textGeometricTransform = TextGeometricTransform(parcel.readFloat(), parcel.readFloat())
                        }
                        0xA.toByte() -> {
                            if(parcel.dataAvail() < 8) {
                                break
                            }
                            // Same 8-byte packed color layout as tag 0x1.
                            background = Color(parcel.readLong().toULong())
                        }
                        0xB.toByte() -> {
                            if(parcel.dataAvail() < 4) break
                            // 4 bytes: a decoration bit field.
                            val field = parcel.readInt()
                            // Bit value 1 selects underline and bit value 2 selects line-through.
                            // For example, a field of 3 gives both, with their masks ORed into one
                            // decoration.
                            val underline = (field and 1) != 0
                            val lineThrough = (field and 2) != 0
                            textDecoration = when {
                                underline && lineThrough -> {
                                    val decorations = listOf(
                                        TextDecoration.Underline, TextDecoration.LineThrough)
                                    var combinedMask = 0
                                    for (decoration in decorations) {
                                        combinedMask = combinedMask or decoration.mask
                                    }
                                    TextDecoration(combinedMask)
                                }
                                underline -> TextDecoration.Underline
                                lineThrough -> TextDecoration.LineThrough
                                else -> TextDecoration.None
                            }
                        }
                        0xC.toByte() -> {
                            // 20 bytes: an 8-byte color, then the offset x, offset y and blur
                            // radius floats, in the order toSpannable writes them.
                            if(parcel.dataAvail() < 20) break
                            // This local color only feeds the shadow; the span's text color
                            // declared above is left untouched.
                            val color = Color((parcel.readLong().toULong()))
                            val offset = Offset(parcel.readFloat(), parcel.readFloat())
                            val radius = parcel.readFloat()
                            shadow = Shadow(blurRadius = radius, color = color, offset = offset)
                        }

                    }
                }

                // The parcel goes back to the pool once reading is done; the decoded values are
                // separate objects and outlive it.
                parcel.recycle()

                // A range is added even when no tag was read, giving a style with every field
                // unset.
                result.add(
                    AnnotatedString.Range(
                        start = start, end = end,
                        item = TextSpanStyle(
                            color = color,
                            fontSize = fontSize,
                            fontWeight = fontWeight,
                            fontStyle = fontStyle,
                            fontSynthesis = fontSynthesis,
                            fontFamily = null,
                            fontFeatureSettings = fontFeatureSettings,
                            letterSpacing = letterSpacing,
                            baselineShift = baselineShift,
                            textGeometricTransform = textGeometricTransform,
                            localeList = null,
                            background = background,
                            textDecoration = textDecoration,
                            shadow = shadow,
                        )
                    )
                )
            }
            // Only the text and the decoded styles are returned; the Annotation spans themselves
            // are not kept.
            return AnnotatedText(
                sequence.toString(),
                result
            )
        }
        // Non-Spanned input keeps its text and gets no styles.
        return AnnotatedText(sequence.toString())
    }

    /**
     * Creates a [SpannableString] from [vf], or returns its plain text when it has no span styles
     * @return [CharSequence] from [AnnotatedText]
     */
    @JvmStatic
    fun toSpannable(vf: AnnotatedText): CharSequence {
        // With no span styles, the text is returned as is, without a SpannableString wrapper.
        if(vf.spanStyles.isEmpty()) return vf.text
        val builder = SpannableString(vf.text)
        // tag bytes of the encoded attributes
        val x : Byte = 0x1
        val y : Byte = 0x2
        val n : Byte = 0x3
        val o : Byte = 0x4
        val p : Byte = 0x5
        val q : Byte = 0x6
        val r : Byte = 0x7
        val s : Byte = 0x8
        val t : Byte = 0x9
        val u : Byte = 0xA
        val v : Byte = 0xB
        val w : Byte = 0xC

        val subStyleEncoder = ParcelWriter()
        // A parcel is obtained before the loop so that the first iteration's recycle has one to
        // release.
        subStyleEncoder.parcel = Parcel.obtain()
        for(subStyle in vf.spanStyles) {
            val baseStyle = subStyle.item

            // Each range starts from a fresh parcel, so its bytes never include fields written for
            // the previous range.
            subStyleEncoder.parcel.recycle()
            subStyleEncoder.parcel = Parcel.obtain()

            // Unspecified values are skipped, because the decoder already defaults to Unspecified
            // when the tag is absent.
            if(baseStyle.color != Color.Unspecified) {
                subStyleEncoder.writeByte(x)
                subStyleEncoder.parcel.writeLong(baseStyle.color.value.toLong())
            }
            if(baseStyle.fontSize != TextUnit.Unspecified){
                subStyleEncoder.writeByte(y)
                // The packed TextUnit goes to ParcelWriter, whose output must match the decoder's
                // layout of one unit byte plus a float.
                subStyleEncoder.writeTypedSize(baseStyle.fontSize.packedValue)
            }
            baseStyle.fontWeight?.let { fontWeight ->
                subStyleEncoder.writeByte(n)
                subStyleEncoder.parcel.writeInt(fontWeight.weight)
            }

            baseStyle.fontStyle?.let { fontStyle ->
                subStyleEncoder.writeByte(o)
                // Style values other than 0 and 1 are written as 0, so they decode as 0.
                val byte : Byte = when(fontStyle.value) {
                    0 -> 0x0
                    1 -> 0x1
                    else -> 0x0 //unknown
                }
                subStyleEncoder.writeByte(byte)
            }

            baseStyle.fontSynthesis?.let { fontSynthesis ->
                subStyleEncoder.writeByte(p)
                // Synthesis values 0 to 3 are written as one byte each, and any other value as 0.
                val byte : Byte = when(fontSynthesis.value) {
                    0b00 -> 0x0
                    0b01 -> 0x1
                    0b10 -> 0x2
                    0b11 -> 0x3
                    else -> 0x0 //unknown
                }
                subStyleEncoder.writeByte(byte)
            }

            (baseStyle.fontFeatureSettings)?.let { fontFeatureSettings ->
                subStyleEncoder.writeByte(q)
                subStyleEncoder.parcel.writeString(fontFeatureSettings)
            }

            if(baseStyle.letterSpacing != TextUnit.Unspecified){
                subStyleEncoder.writeByte(r)
                subStyleEncoder.writeTypedSize(baseStyle.letterSpacing.packedValue)
            }
            (baseStyle.baselineShift)?.let { baselineShift ->
                subStyleEncoder.writeByte(s)
                subStyleEncoder.writeFloat(baselineShift.multiplier)
            }

            (baseStyle.textGeometricTransform)?.let { textGeometricTransform ->
                subStyleEncoder.writeByte(t)
                // scaleX comes before skewX, the order in which the decoder passes them to the
                // constructor.
                subStyleEncoder.writeFloat(textGeometricTransform.scaleX)
                subStyleEncoder.writeFloat(textGeometricTransform.skewX)
            }

            if(baseStyle.background != Color.Unspecified) {
                subStyleEncoder.writeByte(u)
                subStyleEncoder.parcel.writeLong(baseStyle.background.value.toLong())
            }

            (baseStyle.textDecoration)?.let { textDecoration ->
                subStyleEncoder.writeByte(v)
                // The decoder reads this int as bit flags: 1 for underline, 2 for line-through.
                subStyleEncoder.parcel.writeInt(textDecoration.mask)
            }

            (baseStyle.shadow)?.let { shadow ->
                subStyleEncoder.writeByte(w)
                // 8 + 4 + 4 + 4 = 20 bytes, exactly the minimum the decoder checks before it reads
                // a shadow.
                subStyleEncoder.parcel.writeLong(shadow.color.value.toLong())
                subStyleEncoder.writeFloat(shadow.offset.x)
                subStyleEncoder.writeFloat(shadow.offset.y)
                subStyleEncoder.writeFloat(shadow.blurRadius)
            }

            // marshall copies out the parcel's bytes here, so the parcel can be recycled on the
            // next iteration. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not
            // covered by the annotation.
            builder.setSpan(
                Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(subStyleEncoder.parcel.marshall(), 0)),
                subStyle.start,
                subStyle.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
        // Releases the parcel left over from the last range; earlier ones were recycled inside the
        // loop.
        subStyleEncoder.parcel.recycle()
        return builder
    }
}
