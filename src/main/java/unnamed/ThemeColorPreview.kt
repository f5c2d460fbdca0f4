/*
 * Supplies theme values to composable content and derives extra values from the colours.
 * ColorPreview keeps one remembered colours object and refreshes its states from the argument in
 * each composition. It then picks a ripple, a text colour alpha and a selection highlight alpha,
 * and provides seven values to the content through H50.b. formatFloat turns a float into a
 * one-decimal string.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Dp
import kotlin.math.max
import kotlin.math.pow
import com.google.android.gms.internal.measurement.zzih
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

public class ThemeColorPreview : zzih<Any?> {
  /**
   * Throws ClassCastException if xX4.b holds anything other than a DX4.
   */
  override fun zza(): Any? = (xX4.b.get() as DX4).zza()

  public companion object {
    /**
     * Provides the given colors, typography and shapes, together with the ripple, content alpha
     * and text selection colors derived from them, to [content].
     */
    @JvmStatic
    public fun ColorPreview(
      colors: cY,
      typography: Ek4,
      shapes: GK3,
      content: ComposableLambda,
      parentComposer: Composer,
      changed: Int,
    ) {
      val composer: Composer = parentComposer.startRestartGroup(-891417079)
      // Each parameter has three bits in changed. When the caller left them zero, the composer
      // compares the argument and records 4 for changed or 2 for same, shifted to bits 1, 4, 7 and
      // 10.
      var dirty: Int = if ((changed and 6) == 0) (if (composer.changed(colors)) 4 else 2) or changed else changed
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(typography)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(shapes)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
      }
      // A result of 1170 means every parameter is marked same and bit 0 is clear, so the body is
      // skipped while the composer is skipping.
      if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
          composer.skipToGroupEnd()
        }
        composer.endDefaults()
        var remembered: Any? = composer.rememberedValue()
        val empty: Any = Composer.Empty
        // A copy of colors is built and stored only on first composition. After that, each
        // composition writes all thirteen values into that same instance, so the provided object
        // keeps its identity.
        if (remembered === empty) {
          val copy = cY(
            colors.b(),
            (colors.b.value as EW).a,
            (colors.c.value as EW).a,
            (colors.d.value as EW).a,
            (colors.e.value as EW).a,
            (colors.f.value as EW).a,
            (colors.g.value as EW).a,
            colors.a(),
            (colors.i.value as EW).a,
            (colors.j.value as EW).a,
            (colors.k.value as EW).a,
            (colors.l.value as EW).a,
            colors.c(),
          )
          composer.updateRememberedValue(copy)
          remembered = copy
        }
        val rememberedColors = remembered as cY
        rememberedColors.a.value = EW(colors.b())
        rememberedColors.b.value = EW((colors.b.value as EW).a)
        rememberedColors.c.value = EW((colors.c.value as EW).a)
        rememberedColors.d.value = EW((colors.d.value as EW).a)
        val backgroundState: LQ3 = rememberedColors.e
        backgroundState.value = EW((colors.e.value as EW).a)
        rememberedColors.f.value = EW((colors.f.value as EW).a)
        rememberedColors.g.value = EW((colors.g.value as EW).a)
        rememberedColors.h.value = EW(colors.a())
        rememberedColors.i.value = EW((colors.i.value as EW).a)
        rememberedColors.j.value = EW((colors.j.value as EW).a)
        rememberedColors.k.value = EW((colors.k.value as EW).a)
        rememberedColors.l.value = EW((colors.l.value as EW).a)
        rememberedColors.m.value = colors.c()

        val unspecified: Long = EW.m
        val rippleIndication: Any?
        if (composer.consume(Vs3.a_4) as Boolean) {
          // Separate replace group keys keep each branch's slots apart if the Boolean from Vs3.a_4
          // changes.
          composer.startReplaceGroup(96412190)
          rippleIndication = Ws3.a(Float.NaN, 0, unspecified, composer, true)
          composer.V(false)
        } else {
          composer.startReplaceGroup(96503175)
          composer.V(false)
          rippleIndication = if (Dp.c(Float.NaN, Float.NaN) && unspecified == unspecified) {
            Vs3.c
          } else {
            androidx.compose.material.d(true, Float.NaN, unspecified)
          }
        }

        val primary: Long = rememberedColors.b()
        val background: Long = (backgroundState.value as EW).a
        composer.startReplaceGroup(1102762072)
        val contentColor: Long = dY.a(rememberedColors, background)
        // A dY.a result of 16L falls back to the colour provided through y80.a_4.
        val textColor: Long = if (contentColor == 16L) (composer.consume(y80.a_4) as EW).a else contentColor
        composer.V(false)
        val localContentColor: Long = (composer.consume(y80.a_4) as EW).a
        // The alpha is 0.74f when KW.h of the local content colour is above 0.5 with c() true, or
        // below 0.5 with c() false. Otherwise it is 0.6f.
        val textColorWithLowestAlpha: Long = EW.c(
          if (if ((composer.consume(dY.a_4) as cY).c()) KW.h(localContentColor) > 0.5 else KW.h(localContentColor) < 0.5) 0.74f else 0.6f,
          textColor,
        )
        // Using or instead of || runs all three changed calls every time, which keeps their slots
        // in a fixed order.
        val keysChanged: Boolean =
          composer.changed(primary) or composer.changed(background) or composer.changed(textColorWithLowestAlpha)
        var selectionColors: Any? = composer.rememberedValue()
        if (keysChanged || selectionColors === empty) {
          val handleColor: Long = rememberedColors.b()
          val contrastAt40: Float = Y12.a(primary, 0.4f, textColorWithLowestAlpha, background)
          val contrastAt20: Float = Y12.a(primary, 0.2f, textColorWithLowestAlpha, background)
          var alpha: Float
          // Alpha 0.4 is kept if it already reaches 4.5, and 0.2 is used if even 0.2 falls short.
          // The search runs only between those two cases.
          if (contrastAt40 >= 4.5f) {
            alpha = 0.4f
          } else if (!(contrastAt20 < 4.5f)) {
            // Binary search for an alpha whose contrast ratio lies just above 4.5.
            var lowAlpha = 0.2f
            alpha = 0.4f
            var highAlpha = 0.4f
            // The first pass re-tests 0.4, known to fall short, so highAlpha becomes 0.4 and alpha
            // becomes 0.3. A ratio of 4.8 there gives an error of about 0.067, which raises
            // lowAlpha and tries 0.35. Without a hit in seven passes, alpha keeps the last
            // midpoint.
            for (attempt in 0 until 7) {
              val contrastError: Float = Y12.a(primary, alpha, textColorWithLowestAlpha, background) / 4.5f - 1.0f
              if (0.0f <= contrastError && contrastError <= 0.01f) {
                break
              }
              if (contrastError < 0.0f) {
                highAlpha = alpha
              } else {
                lowAlpha = alpha
              }
              alpha = (highAlpha + lowAlpha) / 2.0f
            }
          } else {
            alpha = 0.2f
          }
          // The handle uses primary at full strength, and the selection background uses primary at
          // the chosen alpha.
          selectionColors = TextSelectionColors(handleColor, EW.c(alpha, primary))
          composer.updateRememberedValue(selectionColors)
        }
        val textSelectionColors = selectionColors as TextSelectionColors

        val localColors: ProvidableCompositionLocal<*> = dY.a_4
        val providedColors: v23 = localColors.b(rememberedColors)
        val localContentAlpha: yJ0 = v80.a_4
        val currentContentColor: Long = (composer.consume(y80.a_4) as EW).a
        // Content alpha is 0.87f in the cases opposite to the 0.74f rule and also at exactly 0.5,
        // otherwise 1.0f. The content is wrapped in a tracked lambda around d22 of typography and
        // content.
        H50.b(
          arrayOf<v23>(
            providedColors,
            localContentAlpha.b(
              if (if ((composer.consume(localColors) as cY).c()) !(KW.h(currentContentColor) > 0.5) else !(KW.h(currentContentColor) < 0.5)) 0.87f else 1.0f,
            ),
            androidx.compose.foundation.LocalIndication.provides(rippleIndication),
            Zs3.a_4.b(NY.a),
            HK3.a_4.b(shapes),
            fb4.a_4.b(textSelectionColors),
            Gk4.b.b(typography),
          ),
          composableLambda(composer, -1740102967, true, d22(typography, content)),
          composer,
          56,
        )
      }
      // When X() returns a scope, that scope stores e22 built from every argument.
      val scope: RestartScope? = composer.X()
      if (scope != null) {
        scope.d = e22(colors, typography, shapes, content, changed)
      }
    }

    // Rounds half up to one decimal, since digits is always 1: 2.36 becomes 23.6, truncated to 23
    // with fraction 0.6, giving "2.4". Negatives truncate toward zero instead, so -2.36 gives
    // "-2.3". Beyond about 2.1e8 in magnitude, the Int conversion saturates.
    @JvmStatic
    public fun formatFloat(value: Float): String {
      if (value.isNaN()) {
        return "NaN"
      }
      if (value.isInfinite()) {
        return if (value < 0.0f) "-Infinity" else "Infinity"
      }
      val digits: Int = max(1, 0)
      val multiplier: Float = 10.0f.pow(digits)
      val shifted: Float = value * multiplier
      val truncated: Int = shifted.toInt()
      val rounded: Float = (if (shifted - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
      return if (digits > 0) rounded.toString() else rounded.toInt().toString()
    }
  }
}
