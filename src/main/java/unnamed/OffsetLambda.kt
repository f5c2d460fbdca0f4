/*
 * On each invocation, puts the offset block into the recorder's properties, paired with "offset".
 */
package unnamed

class OffsetLambda(val block: (OffsetScope) -> OffsetValue) : Function1<PropertyRecorder, Unit> {
    override fun invoke(recorder: PropertyRecorder) {
        recorder.properties.put(block, "offset")
    }
}
