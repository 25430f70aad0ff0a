// Stand-in for a media library's resource store (type only).
package app.proxy;

public class ResourceStore {
}
