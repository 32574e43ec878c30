package com.valtafen.union.mi.wxapi;

import com.lanvelor.fnsdk.share.wechat.FNWXHandlerActivity;

/**
 * 微信回调入口
 */
public class WXEntryActivity extends FNWXHandlerActivity {
    
}
