// Stand-in for the Alipay SDK's payment session.
package common;

import biz.BizContext;

public class PaySession {
    public BizContext bizContext;
}
