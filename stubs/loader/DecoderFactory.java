// Stand-in for Glide's decoder factory.
package loader;

public interface DecoderFactory {
    Decoder createDecoder(DecodeContext context);
}
