// Stand-in for the Alipay SDK's crash report service.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
}
