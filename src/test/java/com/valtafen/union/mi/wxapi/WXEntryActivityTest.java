/*
 * Checks under Robolectric that a WeChat callback intent, produced through WeChatApp.sendResp,
 * resolves to WXEntryActivity, which shows the expected toast text and then finishes. It also
 * checks that intents failing the SDK's verification close the activity without any toast.
 */
package com.valtafen.union.mi.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.WeChatApp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private static final String PKG = "com.valtafen.union.mi";

    /**
     * Sets the code on the given response and returns the intent that WeChatApp.sendResp records
     * for this package, so each test starts from a callback that looks as if WeChat sent it.
     */
    private static Intent resp(BaseResp resp, int errCode) {
        resp.errCode = errCode;
        return WeChatApp.sendResp(PKG, resp);
    }

    private static void assertShown(String text, Intent intent) throws Exception {
        Activity activity = WeChatApp.start(intent);
        assertTrue(activity instanceof WXEntryActivity);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginOkShowsSuccessAndFinishes() throws Exception {
        assertShown("微信登录成功", resp(new SendAuth.Resp(), BaseResp.ErrCode.ERR_OK));
    }

    @Test
    public void shareCancelledAndFailed() throws Exception {
        assertShown("微信分享取消", resp(new SendMessageToWX.Resp(), BaseResp.ErrCode.ERR_USER_CANCEL));
        assertShown("微信分享失败", resp(new SendMessageToWX.Resp(), BaseResp.ErrCode.ERR_SENT_FAILED));
    }

    @Test
    public void intentNotFromWeChatFinishesWithoutToast() throws Exception {
        Intent noToken = resp(new SendAuth.Resp(), BaseResp.ErrCode.ERR_OK);
        // Removing the WeChat token extra makes the intent look as if some other app sent it.
        noToken.removeExtra(ConstantsAPI.Token.WX_TOKEN_KEY);
        Intent badChecksum = resp(new SendAuth.Resp(), BaseResp.ErrCode.ERR_OK);
        // The test expects the SDK to reject the intent once its checksum is overwritten with
        // bytes that do not match the payload.
        badChecksum.putExtra(ConstantsAPI.CHECK_SUM, new byte[] {1, 2, 3});
        for (Intent intent : new Intent[] {noToken, badChecksum}) {
            assertTrue(WeChatApp.start(intent).isFinishing());
            // Toasts are recorded per test, so null here means neither rejected intent produced
            // one.
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }
}
