// Stand-in for a gesture library's long-press helper (type only).
package gesture;

public class LongPressDelegate {
}
