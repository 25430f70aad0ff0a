// Stand-in for Glide's disk cache: its folder and value count; an edit completes without storing.
package disk;

import java.io.File;
import java.io.IOException;

public class DiskCache {
    public File directory;
    public int valueCount = 1;

    public static void completeEdit(DiskCache cache, Object editor, boolean success) throws IOException {
    }
}
