// Stand-in for Glide's disk-cache entry.
package disk;

import java.io.File;

public class CacheEntry {
    public Object currentEditor;
    public boolean readable;
    public File[] dirtyFiles;
}
