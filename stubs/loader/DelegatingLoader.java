// Stand-in for Glide's loader that reads through a source.
package loader;

public class DelegatingLoader implements Loader {
    public final int kind;
    public final LoaderSource source;

    public DelegatingLoader(int kind, LoaderSource source) {
        this.kind = kind;
        this.source = source;
    }
}
