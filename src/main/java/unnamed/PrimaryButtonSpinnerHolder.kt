/*
 * Holds a button content lambda that shows a string resource as text. It skips only when intValue
 * has bit 0x10 set, bit 0x01 clear, and the composer is skipping.
 */
package unnamed

object PrimaryButtonSpinnerHolder {
   val spinnerButtonContent: ComposableLambda = ComposableLambda(312437463, false,
      { _: ButtonScope, x: NodeComposer, intValue: Int ->
         if ((intValue and 0x11) == 16 && x.isSkipping()) {
            x.skipToGroupEnd()
         } else {
            Surface.showText(StringResourcesKt.getStringResource(2131952466, x), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, x, 0, 0, 131070)
         }
      })
}
