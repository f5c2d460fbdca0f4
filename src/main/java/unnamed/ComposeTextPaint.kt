/*
 * TextPaint subclass that remembers the last applied blend mode, draw style, shadow and text
 * decoration, and changes the underlying paint only when a new value differs from the stored one.
 * Stroke, blend and shader calls go through one PaintAdapter, which paintHelper creates on first
 * use and then reuses. setBrush handles three cases: null clears every shader field, a solid color
 * brush sets a plain color scaled by alpha, and a cached shader brush keeps its shader in derived
 * state so it is rebuilt only when the brush or size changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class ComposeTextPaint(flags: Int) : TextPaint(flags) {
	var paintAdapter: PaintAdapter? = null
	var brush: PaintBrush? = null
	var shaderState: State<Shader>? = null
	var brushSize: PackedSize? = null

	var blendMode: Int = 0
		set(value) {
			if (BlendModes.isSame(value, field)) {
				return
			}
			paintHelper().setBlendMode(value)
			field = value
		}

	var drawStyle: PaintSource? = null
		set(value) {
			// A null value is ignored, so the style can never be reset to null; style kinds other
			// than FillStyle and StrokeStyle are stored without changing the paint.
			if (value == null) {
				return
			}
			if (field != value) {
				field = value
				if (value == FillStyle) {
					style = Paint.Style.FILL
				} else if (value is StrokeStyle) {
					paintHelper().setStyle(1)
					paintHelper().setStrokeWidth(value.width)
					paintHelper().setStrokeMiter(value.miter)
					paintHelper().setStrokeJoin(value.join)
					paintHelper().setStrokeCap(value.cap)
					paintHelper().setPathEffect(value.pathEffect)
				}
			}
		}

	var shadow: ShadowSpec? = null
		set(value) {
			if (value == null) {
				return
			}
			if (field != value) {
				field = value
				if (value == ShadowSpec.none) {
					clearShadowLayer()
				} else {
					setShadowLayer(ShadowBlur.adjust(value.blurRadius), OffsetPacking.x(value.offset), OffsetPacking.y(value.offset), ColorConverter.toArgb(value.color))
				}
			}
		}

	var textDecoration: TextDecorationSpec? = null
		set(value) {
			if (value == null) {
				return
			}
			if (field != value) {
				field = value
				val decoration = value.mask
				var underlineText = false
				// Bit 0 of the mask marks underline and bit 1 marks strike-through; for mask 3
				// both flags become true, and for mask 2 only strike-through does.
				if ((decoration or 1).toLong() == decoration.toLong()) {
					underlineText = true
				}
				isUnderlineText = underlineText
				val decoration2 = field!!.mask
				var strikeThruText = false
				if ((decoration2 or 2).toLong() == decoration2.toLong()) {
					strikeThruText = true
				}
				isStrikeThruText = strikeThruText
			}
		}

	fun paintHelper(): PaintAdapter {
		val current = paintAdapter
		if (current != null) {
			return current
		}
		val created = PaintAdapter(this)
		paintAdapter = created
		return created
	}

	fun setBrush(brush: PaintBrush?, size: Long, alpha: Float) {
		if (brush == null) {
			shaderState = null
			this.brush = null
			brushSize = null
			shader = null
		} else if (brush is SolidColorBrush) {
			setSolidColor(ColorAlpha.modulate(alpha, brush.value))
		} else if (brush is CachedShaderBrush) {
			val sameBrush = this.brush == brush
			// The stored shader state is reused when both the brush and the packed size match the
			// stored ones; otherwise a specified size replaces all three fields, and an
			// unspecified size leaves them as they were.
			if (!(sameBrush && brushSize.let { it != null && PackedSize.areEqual(it.packedValue, size) })) {
				// a packed pair of NaN floats marks an unspecified size
				if (size != 9205357640488583168L) {
					this.brush = brush
					brushSize = PackedSize(size)
					shaderState = derivedStateOf { brush.createShader(size) }
				}
			}
			paintHelper().setShader(shaderState?.value)
			applyAlphaFraction(this, alpha)
		}
	}

	/**
	 * Clearing the brush and shader fields keeps an old shader from overriding the new color; a
	 * color equal to 16L changes nothing.
	 */
	fun setSolidColor(color: Long) {
		if (color != 16L) {
			setColor(ColorConverter.toArgb(color))
			shaderState = null
			brush = null
			brushSize = null
			shader = null
		}
	}
}
