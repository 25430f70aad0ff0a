// Stand-in for the Alipay SDK's H5 SSL-error state.
package holder;

public class SslErrorContext {
    public Object handler;
    public Object container;
    public Object activity;
}
