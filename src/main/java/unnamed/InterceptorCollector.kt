/*
 * Turns a read of the source into a flow and collects it so that each value starts a session;
 * collection is expected never to finish.
 */
package unnamed

class InterceptorCollector(val source: OwnerFrameRunner, val controller: InputConnectionFactory, val handler: SessionHandler) {

    suspend fun collectInterceptors(): Nothing {
        val flow = ComposeStateUtils.toFlow(SourceFlowLambda(source))
        FlowUtilsKt2.collectWith(flow, InterceptorsFlowCollector(controller, handler))
        // Reached only if collection returns normally; the Nothing return type means the function
        // must end by throwing.
        error("Interceptors flow should never terminate.")
    }

    class SourceFlowLambda(val source: OwnerFrameRunner) : () -> Nothing {

        override fun invoke(): Nothing {
            source.javaClass
            throw NullPointerException()
        }
    }

    class InterceptorsFlowCollector(val controller: InputConnectionFactory, val handler: SessionHandler) {

        suspend fun emit(value: Provider3): Nothing {
            value.startSession()
        }
    }
}
