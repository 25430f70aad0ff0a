// Stand-in for AndroidVideoCache's settings: the cache folder and its file-name generator.
package cache;

import java.io.File;

import policy.CachePolicy;
import request.RequestHelper;
import storage.InfoStorage;

public class CacheConfig {
    public final File cacheRoot;
    public final RequestHelper fileNameGenerator;
    public final CachePolicy policy;
    public final InfoStorage storage;
    public final RequestHelper headers;

    public CacheConfig(File cacheRoot, RequestHelper fileNameGenerator, CachePolicy policy, InfoStorage storage, RequestHelper headers) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.policy = policy;
        this.storage = storage;
        this.headers = headers;
    }
}
