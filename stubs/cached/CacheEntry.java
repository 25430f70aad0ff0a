// Stand-in for OkGo's cached response.
package cached;

public class CacheEntry {
    private final Object data;

    public CacheEntry(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
