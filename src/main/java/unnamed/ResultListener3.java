package unnamed;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

/**
 * The parts of media3's listener set that the listener callbacks name: the event handed to every
 * registered listener (media3's {@link ListenerSet.Event}), the callback run once an iteration has
 * finished, and one listener's registration with the event flags collected for it.
 */
public final class ResultListener3 {

    private ResultListener3() {
    }

    /** Called once for each registered listener. */
    public interface EventListener extends ListenerSet.Event<Object> {
        @Override
        void invoke(Object listener);
    }

    /** Called with a listener and the callback of the finished iteration. */
    public interface Listener {
        void onResult(Object value, ResultCallback callback);
    }

    /** One registered listener, the flags of the events sent to it, and whether it was released. */
    public static final class Registration {
        public final Object listener;
        public FlagSet.Builder flags = new FlagSet.Builder();
        public boolean needsIterationFinishedEvent;
        public boolean released;

        public Registration(Object listener) {
            this.listener = listener;
        }
    }
}
