// Stand-in for the Alipay SDK's H5 page host type (the app's dead H5 code names it).
package app.web;

public interface WebHost {
}
