// Stand-in for a dispatcher library: its handler takes the messages.
package dispatch;

import messages.Message;

public class Dispatcher {
    public interface Handler {
        void handle(Message message);
    }

    public Handler handler;
}
