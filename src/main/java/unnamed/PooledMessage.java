package unnamed;

import android.os.Message;

/**
 * A handler message taken from MessageSender's pool; sending it returns the wrapper to the pool.
 */
public final class PooledMessage {
    public Message message;

    public void sendToTarget() {
        message.sendToTarget();
        recycle();
    }

    private void recycle() {
        message = null;
        synchronized (MessageSender.POOL) {
            if (MessageSender.POOL.size() < 50) {
                MessageSender.POOL.add(this);
            }
        }
    }
}
