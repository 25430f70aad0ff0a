// Stand-in for Glide's decode options (type only).
package loader;

public class DecodeContext {
}
