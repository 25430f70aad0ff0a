// Stand-in for EventBus' dispatcher (EventBus 3.3.1's invokeSubscriber is package-private); no post reaches it.
package events;

public class EventDispatcher {
    public void invokeSubscriber(PendingPost post) {
    }
}
