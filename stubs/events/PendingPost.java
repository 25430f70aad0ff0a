// Stand-in for EventBus' queued event (EventBus 3.3.1's own is package-private).
package events;

public final class PendingPost {
}
