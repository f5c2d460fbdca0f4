/*
 * Defines a bitrate estimator that hands out a TransferListener and reports bandwidth samples to
 * listeners. Each listener is registered together with a Handler. HandlerListenerList stores each
 * registration as a HandlerListener that pairs the Handler with its listener.
 */
package unnamed;

import androidx.media3.datasource.TransferListener;
import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public interface BandwidthMeter {

    public interface EventListener {
        public static final class HandlerListenerList {
            /**
             * CopyOnWriteArrayList lets the list be iterated while registrations are added or
             * removed: each iteration sees a snapshot and never throws
             * ConcurrentModificationException.
             */
            public final CopyOnWriteArrayList<HandlerListener> listeners = new CopyOnWriteArrayList<>();

            public static final class HandlerListener {
                public final EventListener listener;
                /**
                 * released is the only mutable field; handler and listener are fixed at
                 * construction.
                 */
                public boolean released;
                public final Handler handler;

                public HandlerListener(Handler handler2, EventListener listener2) {
                    this.handler = handler2;
                    this.listener = listener2;
                }
            }

        }

        void onBandwidthSample(long j, long j2, int i);
    }

    void addEventListener(Handler handler, EventListener eventListener);

    long getBitrateEstimate();

    TransferListener getTransferListener();

    void removeEventListener(EventListener eventListener);
}
