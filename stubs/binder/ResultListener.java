// Stand-in for a device-id library's callback (no member is used).
package binder;

public interface ResultListener {
}
