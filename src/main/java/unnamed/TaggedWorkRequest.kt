/*
 * Work request type whose builder returns itself for chaining. On build, the builder rejects
 * backoff criteria combined with a device-idle constraint, then creates the request from the id,
 * spec and tags it has collected.
 */
package unnamed

import java.util.UUID

class TaggedWorkRequest(
    id: UUID,
    workSpec: WorkSpecModel,
    tags: Set<String>
) : WorkRequestBase(id, workSpec, tags){

    class Builder(workerClass: Class<*>) :
        WorkRequestBase.Builder(workerClass) {

        override fun getThis(): Builder {
            return this
        }

        override fun build(): TaggedWorkRequest {
            // require throws IllegalArgumentException with this message when both conditions hold.
            require(!(backoffCriteriaSet && workSpec.constraints.requiresDeviceIdle)) {
                "Cannot set backoff criteria on an idle mode job"
            }
            return TaggedWorkRequest(id, workSpec, tags)
        }
    }
}
