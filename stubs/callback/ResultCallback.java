// Stand-in for the Alipay SDK's result callback.
package callback;

public interface ResultCallback {
}
