package unnamed

/** The bottom sheets' argument delegates that several sheets share. */
object SheetArgumentDefaults {
    /** Whether the sheet opens expanded, stored in the arguments under the property's name. */
    val expanded: BundleArgumentProperty<Boolean> = BundleArgumentProperty(null)
}
