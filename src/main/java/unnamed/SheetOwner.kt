package unnamed

/**
 * The owner of a bottom sheet that [SheetHelper]'s closeSheet/hideSheet dismiss (SheetHelper's
 * SessionOwner; the Compose node interface of that name is another type).
 */
interface SheetOwner {
    fun dismissSheet()
}
