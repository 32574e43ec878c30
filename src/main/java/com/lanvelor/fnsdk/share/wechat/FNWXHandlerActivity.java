/*
 * Receives WeChat's callback intents, both when it is first created and when one is re-delivered
 * to a running instance, and hands each to the WeChat SDK to verify and dispatch. A verified
 * response ends in a short toast and the activity closing.
 */
package com.lanvelor.fnsdk.share.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调处理：解析微信回传的登录、分享结果，提示玩家后关闭
 */
public class FNWXHandlerActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() returning the latest callback rather than
        // the one that first created the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    // 每次都读 wxAppId：其他代码可能在运行时改它；不是微信发来的 intent 直接关闭
    private void handleIntent(Intent intent) {
        if (!WXAPIFactory.createWXAPI(this, FNShareConfig.wxAppId).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only SendAuth responses count as login; every other response type is labelled as a
        // share.
        String action = resp.getType() == ConstantsAPI.COMMAND_SENDAUTH ? "登录" : "分享";
        String result;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消";
                break;
            // Every code other than OK and user-cancel, for example ERR_SENT_FAILED, is reported
            // as a failure.
            default:
                result = "失败";
                break;
        }
        Toast.makeText(this, "微信" + action + result, Toast.LENGTH_SHORT).show();
        finish();
    }
}
