// Stand-in for the Alipay SDK's result callback that takes a record id.
package common;

import callback.ResultCallback;

public interface ResultHandler extends ResultCallback {
    void handle(String recordId);
}
