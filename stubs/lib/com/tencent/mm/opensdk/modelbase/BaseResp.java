// Stand-in for WeChat OpenSDK: WeChat's answer to a request.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0, ERR_COMM = -1, ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr, transaction;

    public abstract int getType();
}
