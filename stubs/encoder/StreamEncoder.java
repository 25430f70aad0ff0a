// Stand-in for Glide's encoder of a stream to a file.
package encoder;

import java.io.File;

public interface StreamEncoder {
    boolean encodeToFile(Object data, File file, EncodeOptions options);
}
