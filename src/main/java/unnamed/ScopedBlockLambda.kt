package unnamed

suspend fun scopedBlock(
    owner: DragController,
    scope: Kx3,
    block: (suspend Bm2.() -> Unit)
) {
    // Set before block runs and not restored after it.
    owner.dragSpec = scope
    block(owner.deltaCallback)
}
