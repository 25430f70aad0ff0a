// Stand-in for a dispatcher library's message.
package messages;

public class Message {
}
