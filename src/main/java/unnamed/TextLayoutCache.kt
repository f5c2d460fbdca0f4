/*
 * Caches the layout of a text field's visual text and lays it out again only when an input that
 * affects it changes. Callers put the text state, style and line flags into one state and the
 * density, direction, font resolver and constraints into another; reading value combines the two
 * and runs measure. measure compares them with the snapshot-managed CacheRecord and returns the
 * cached result, a restyled copy of it, or a fresh layout whose inputs and result it writes back
 * into the record. The ElementContent overrides hand that record to the snapshot machinery.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

internal class TextLayoutCache : ValueState<TextLayoutInfo?>, StackElement {
  /**
   * Inputs and result of the last stored layout; measure reads it through SnapshotSupport.readable
   * and changes it only through writableRecord under the lock.
   */
  var cacheRecord: CacheRecord = CacheRecord()

  /**
   * Created on the first relayout from that call's inputs and reused afterwards; each layoutText
   * call still passes the current direction, density and font resolver.
   */
  var layoutBuilder: ParagraphLayouter? = null

  /**
   * Its equality policy treats a new NonMeasureInputs with the same field state instance, style
   * and flags as no change.
   */
  val nonMeasureInputsState: MutableState5<NonMeasureInputs?> = StateFactory.mutableStateOf<NonMeasureInputs?>(null, NonMeasureInputs.Companion.nonMeasureEquality)

  val measureInputsState: MutableState5<MeasureInputs?> = StateFactory.mutableStateOf<MeasureInputs?>(null, MeasureInputs.Companion.measureEquality)

  /**
   * Null until both input states hold a value; then the layout for the current pair, cached or
   * fresh.
   */
  public override val value: TextLayoutInfo?
    get() {
      val finalNonMeasureInputs: NonMeasureInputs = nonMeasureInputsState.value ?: return null
      val finalMeasureInputs: MeasureInputs = measureInputsState.value ?: return null
      return measure(finalNonMeasureInputs, finalMeasureInputs)
    }

  public override fun setContent(content: ElementContent) {
    cacheRecord = (content as CacheRecord)
  }

  public override fun createContent(): ElementContent {
    return cacheRecord
  }

  /**
   * Keeps the applied record and drops the current and previous ones.
   */
  public override fun combineContent(
    current: ElementContent,
    previous: ElementContent,
    applied: ElementContent
  ): ElementContent {
    return applied
  }

  /**
   * Returns the text layout result. If the layout result is cached that one will be returned.
   * Otherwise new layout will be performed using the [nonMeasureInputs] and
   * [measureInputs] provided.
   */
  fun measure(nonMeasureInputs: NonMeasureInputs, measureInputs: MeasureInputs): TextLayoutInfo {
    val visualText: TextState = nonMeasureInputs.textFieldState.visualText()
    val record: CacheRecord = SnapshotSupport.readable(cacheRecord)
    val cachedTextLayoutResult: TextLayoutInfo? = record.layoutResult
    // The cache is reusable only if a result exists and every input that affects line breaking
    // matches: text content, composing range, line flags, direction, density, font scale,
    // constraints and font resolver, with no font in the result marked stale.
    if (cachedTextLayoutResult != null && (record.text?.contentEquals(visualText) == true) && record.composition == visualText.composition && record.singleLine == nonMeasureInputs.singleLine && record.softWrap == nonMeasureInputs.softWrap && record.layoutDirection == measureInputs.layoutDirection && record.densityValue == measureInputs.density.density && record.fontScale == measureInputs.density.fontScale && Constraints.areEqual(record.constraints, measureInputs.constraints) && record.fontFamilyResolver == measureInputs.fontFamilyResolver && !cachedTextLayoutResult.layoutResult.intrinsics.hasStaleFonts()) {
      // A null stored style makes the safe-call chain false and forces a full relayout, as does
      // any change to a layout attribute.
      if (record.textStyle?.hasSameLayoutAttributes(nonMeasureInputs.textStyle) ?: false) {
        if (record.textStyle?.hasSameDrawAttributes(nonMeasureInputs.textStyle) ?: false) {
          return cachedTextLayoutResult
        } else {
          // Only drawing attributes differ, so the old line breaking still holds and the cached
          // result is rewrapped with an input carrying the new style instead of being laid out
          // again.
          val newInput: LayoutInputSpec = LayoutInputSpec(text = cachedTextLayoutResult.layoutInput.text, style = nonMeasureInputs.textStyle, placeholders =
              cachedTextLayoutResult.layoutInput.placeholders, maxLines = cachedTextLayoutResult.layoutInput.maxLines,
              softWrap = cachedTextLayoutResult.layoutInput.softWrap, overflow =
              cachedTextLayoutResult.layoutInput.overflow, density =
              cachedTextLayoutResult.layoutInput.density, layoutDirection =
              cachedTextLayoutResult.layoutInput.layoutDirection, fontFamilyResolver =
              cachedTextLayoutResult.layoutInput.fontFamilyResolver, constraints =
              cachedTextLayoutResult.layoutInput.constraints)
          return TextLayoutInfo(newInput, cachedTextLayoutResult.layoutResult, cachedTextLayoutResult.size)
        }
      }
    }
    val layouter: ParagraphLayouter = layoutBuilder ?: ParagraphLayouter(measureInputs.fontFamilyResolver, measureInputs.density, measureInputs.layoutDirection, 1).also { layoutBuilder = it }
    // The composing region is underlined in the laid out text.
    val textBuilder = AnnotatedText.Builder()
    textBuilder.append(visualText.text.toString())
    // For example, a composing range packed as start 3 and end 7 gets an underline from offset 3
    // to 7 in the laid out text.
    val composition: IntervalConstants? = visualText.composition
    if (composition != null) {
      textBuilder.addStyle(StyleSpan(textDecoration = TextDecorationStyle.Underline),
          IntervalConstants.start(composition.packedValue), IntervalConstants.end(composition.packedValue))
    }
    // singleLine limits layout to 1 line, otherwise maxLines is Int.MAX_VALUE. The record is
    // rewritten only when the new result differs from the cached one.
    return layouter.layoutText(inputText = textBuilder.toAnnotatedText(), textStyle = nonMeasureInputs.textStyle, softWrap = nonMeasureInputs.softWrap, maxLines = if (nonMeasureInputs.singleLine) 1 else Int.MAX_VALUE, constraints = measureInputs.constraints, contextLayoutDirection = measureInputs.layoutDirection, contextDensity = measureInputs.density, contextFontFamilyResolver = measureInputs.fontFamilyResolver).also { newLayoutResult -> if (newLayoutResult != cachedTextLayoutResult) {
        val snapshot: SnapshotHandle = SnapshotSupport.currentSnapshot()
        // In a read-only snapshot the result is returned but not stored, so the next call lays out
        // again.
        if (!snapshot.isReadOnly()) {
          val record: CacheRecord = cacheRecord
          // All inputs and the result are written together into this snapshot's writable record
          // while holding SnapshotSupport.lock.
          synchronized(SnapshotSupport.lock) {
            val currentRecord: CacheRecord = SnapshotSupport.writableRecord(record, this, snapshot)
            currentRecord.text = visualText
            currentRecord.composition = visualText.composition
            currentRecord.singleLine = nonMeasureInputs.singleLine
            currentRecord.softWrap = nonMeasureInputs.softWrap
            currentRecord.textStyle = nonMeasureInputs.textStyle
            currentRecord.layoutDirection = measureInputs.layoutDirection
            currentRecord.densityValue = measureInputs.densityValue
            currentRecord.fontScale = measureInputs.fontScale
            currentRecord.constraints = measureInputs.constraints
            currentRecord.fontFamilyResolver = measureInputs.fontFamilyResolver
            currentRecord.layoutResult = newLayoutResult
          }
          // The write is reported to the snapshot once every field is set.
          SnapshotSupport.notifyWrite(snapshot, this)
        }
      }
    }
  }

  /**
   * Inputs the last layout used, kept beside its result; the defaults cannot match real inputs,
   * and layoutResult stays null until the first write.
   */
  class CacheRecord : ElementContent() {
    var text: TextState? = null

    var composition: IntervalConstants? = null

    var singleLine: Boolean = false

    var softWrap: Boolean = false

    var textStyle: TextStyle3? = null

    var layoutDirection: LayoutDirectionMode? = null

    var fontFamilyResolver: FontFamilySupport.Resolver? = null

    var constraints: Long = Constraints2.create(0, 0, 15)

    /**
     * NaN never compares equal, even to NaN, so a fresh record fails the density and font scale
     * checks.
     */
    var densityValue: Float = Float.NaN

    var fontScale: Float = Float.NaN

    var layoutResult: TextLayoutInfo? = null

    /**
     * Copies every field, the layout result included, from the given record.
     */
    public override fun setParent(other: ElementContent) {
      val otherTyped: CacheRecord = other as CacheRecord
      this.text = otherTyped.text
      this.composition = otherTyped.composition
      this.textStyle = otherTyped.textStyle
      this.singleLine = otherTyped.singleLine
      this.softWrap = otherTyped.softWrap
      this.densityValue = otherTyped.densityValue
      this.fontScale = otherTyped.fontScale
      this.layoutDirection = otherTyped.layoutDirection
      this.fontFamilyResolver = otherTyped.fontFamilyResolver
      this.constraints = otherTyped.constraints
      this.layoutResult = otherTyped.layoutResult
    }

    /**
     * Returns an empty record with default fields, not a copy of this record's values.
     */
    public override fun copy(): ElementContent {
      return CacheRecord()
    }

    public override fun toString(): String {
      return "CacheRecord(visualText=$text, composition=$composition, textStyle=$textStyle, " +
          "singleLine=$singleLine, softWrap=$softWrap, densityValue=$densityValue, " +
          "fontScale=$fontScale, layoutDirection=$layoutDirection, fontFamilyResolver=" +
          "$fontFamilyResolver, constraints=${Constraints.describe(constraints)}, " +
          "layoutResult=$layoutResult)"
    }
  }

  class NonMeasureInputs(
    val `textFieldState`: InputConnectionSource,
    val `textStyle`: TextStyle3,
    val `singleLine`: Boolean,
    val `softWrap`: Boolean
  ) {
    public override fun toString(): String {
      return "NonMeasureInputs(textFieldState=$textFieldState, textStyle=$textStyle, " +
          "singleLine=$singleLine, softWrap=$softWrap)"
    }

    companion object {
      val nonMeasureEquality: EqualityPolicy<NonMeasureInputs?> =
          object : EqualityPolicy<NonMeasureInputs?> {
            public override fun equivalent(here: NonMeasureInputs?, there: NonMeasureInputs?):
                Boolean {
              if (here != null && there != null) {
                // The field state is compared by identity, the style by equals.
                return here.textFieldState === there.textFieldState &&
                    here.textStyle == there.textStyle &&
                    here.singleLine == there.singleLine && here.softWrap == there.softWrap
              }
              // Two nulls count as equal; a null and a value do not.
              return here == null && there == null
            }
          }
    }
  }

  class MeasureInputs(
    val `density`: DensityProvider,
    val `layoutDirection`: LayoutDirectionMode,
    val `fontFamilyResolver`: FontFamilySupport.Resolver,
    val `constraints`: Long
  ) {
    /**
     * Density and font scale are read from the provider once, at construction; the equality policy
     * and the stored record use these copies.
     */
    val densityValue: Float = density.density

    val fontScale: Float = density.fontScale

    public override fun toString(): String {
      return "MeasureInputs(density=$density, densityValue=$densityValue, fontScale=" +
          "$fontScale, layoutDirection=$layoutDirection, fontFamilyResolver=" +
          "$fontFamilyResolver, constraints=${Constraints.describe(constraints)})"
    }

    companion object {
      val measureEquality: EqualityPolicy<MeasureInputs?> =
          object : EqualityPolicy<MeasureInputs?> {
            public override fun equivalent(here: MeasureInputs?, there: MeasureInputs?): Boolean {
              if (here != null && there != null) {
                // Compares the density numbers rather than the provider object, so a new provider
                // with the same density and font scale counts as no change.
                return here.densityValue == there.densityValue &&
                    here.fontScale == there.fontScale &&
                    here.layoutDirection == there.layoutDirection &&
                    here.fontFamilyResolver == there.fontFamilyResolver &&
                    Constraints.areEqual(here.constraints, there.constraints)
              }
              return here == null && there == null
            }
          }
    }
  }
}
