// Stand-in for Glide's decoder (type only).
package loader;

public interface Decoder {
}
