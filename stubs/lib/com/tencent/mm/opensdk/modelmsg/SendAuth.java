// Stand-in for WeChat OpenSDK: the sign-in request and WeChat's answer, whose code the app's server trades for a user.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static class Req extends BaseReq {
        public String scope, state;

        @Override
        public int getType() { return ConstantsAPI.COMMAND_SENDAUTH; }
    }

    public static class Resp extends BaseResp {
        public String code, state;

        @Override
        public int getType() { return ConstantsAPI.COMMAND_SENDAUTH; }
    }
}
