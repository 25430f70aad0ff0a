// Stand-in for EventBus' queue of pending posts (EventBus 3.3.1's own is package-private); nothing queues here.
package events;

import java.util.ArrayDeque;

public final class StoreEntry {
    private final ArrayDeque<PendingPost> queue = new ArrayDeque<>();

    public StoreEntry(int code, int capacity) {
    }

    public synchronized PendingPost poll() {
        return queue.poll();
    }
}
