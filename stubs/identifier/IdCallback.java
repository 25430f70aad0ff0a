// Stand-in for the device-id library's result callback.
package identifier;

public interface IdCallback {
}
