// Stand-in for the Alipay SDK's payment context flags.
package biz;

public class BizContext {
    public boolean activityCreated;
    public boolean fallbackUsed;
}
