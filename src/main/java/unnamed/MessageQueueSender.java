/*
 * Drains a MessengerClient's request queue over Android Messenger IPC while the client is in state
 * 2. Under the client's lock, each request is moved to the pending map by its request id and given
 * a 30-second TimeoutTask. It is then built into a Message and sent after the lock is released.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class MessageQueueSender implements Runnable {
    public final MessengerClient client;

    public MessageQueueSender(MessengerClient client) {
        this.client = client;
    }

    // Sends queued requests until the queue is drained or the client leaves the connected state.
    @Override
    public final void run() {
        while (true) {
            MessengerClient client = this.client;
            MessageRequest messageRequest;
            synchronized (client) {
                // Rechecked on each pass, so any change away from state 2 ends the loop at the
                // next iteration.
                if (client.state != 2) {
                    return;
                }
                if (client.queue.isEmpty()) {
                    client.finishIfEmpty();
                    return;
                }
                messageRequest = (MessageRequest) client.queue.poll();
                // The request is registered and its timeout scheduled before the send, so a reply
                // or a timeout that comes during sending can still find it by id.
                client.pending.put(messageRequest.requestId, messageRequest);
                client.clientContext.scheduler.schedule(new TimeoutTask(client, messageRequest), 30L, TimeUnit.SECONDS);
            }
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                Log.d("MessengerIpcClient", "Sending ".concat(String.valueOf(messageRequest)));
            }
            ClientContext clientContext = client.clientContext;
            Messenger messenger = client.replyTo;
            int i = messageRequest.what;
            Context context = clientContext.context;
            Message obtain = Message.obtain();
            obtain.what = i;
            // arg1 carries the request id, the same key used in the pending map.
            obtain.arg1 = messageRequest.requestId;
            obtain.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", messageRequest.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", messageRequest.data);
            obtain.setData(bundle);
            try {
                MessengerHolder messengerHolder = client.messengerHolder;
                Messenger messenger2 = messengerHolder.primary;
                // The primary messenger is used when set; otherwise the fallback binder's
                // messenger is used, and a null messenger there throws. The IllegalStateException
                // is not caught here and leaves run.
                if (messenger2 != null) {
                    messenger2.send(obtain);
                } else {
                    BinderHolder binderHolder = messengerHolder.fallback;
                    if (binderHolder == null) {
                        throw new IllegalStateException("Both messengers are null");
                    }
                    Messenger messenger3 = binderHolder.messenger;
                    messenger3.getClass();
                    messenger3.send(obtain);
                }
            } catch (RemoteException e) {
                // A RemoteException reports failure code 2 with its message, and the loop moves on
                // to the next pass.
                client.fail(2, e.getMessage());
            }
        }
    }
}
