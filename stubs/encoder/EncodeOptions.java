// Stand-in for Glide's encode options (type only).
package encoder;

public class EncodeOptions {
}
