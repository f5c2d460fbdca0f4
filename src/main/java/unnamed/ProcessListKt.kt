package unnamed

// Resets the processor, then hands it each item in order.
suspend fun processItems(processor: ItemProcessor, items: ArrayList<ProcessItem>) {
    // Reset runs before the loop, so an empty list still resets the processor.
    processor.reset()
    for (item in items) {
        processor.process(item)
    }
}
