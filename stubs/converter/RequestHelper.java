// Stand-in for OkGo's string converter (no member is used).
package converter;

public class RequestHelper {
}
