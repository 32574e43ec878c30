/*
 * 替身（stand-in）：微信 App。它不属于本项目，这里只做它的一件事——像微信一样，
 * 用微信 SDK 自己的 MMessageActV2.send 把一个 BaseResp 回给某个 App 的 WXEntryActivity。
 * 它也是启动入口：mvn -q test -Dtest=WeChatApp -Dwx.type=login|share -Dwx.errCode=0
 */
package com.tencent.mm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeChatApp {

    /** 像微信一样把 resp 回给 pkg，返回系统记下的 intent */
    public static Intent sendResp(String pkg, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = pkg;
        args.bundle = bundle;
        args.launchMode = 1;
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.send(app, args);
        // Unlike the WeChat app, which has the system launch the target activity, this only
        // records the intent and returns it; start must then be called to launch it.
        return shadowOf(app).getNextStartedActivity();
    }

    /** 像系统一样按 manifest 解析 intent，启动它指向的 Activity */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void run() throws ClassNotFoundException {
        BaseResp resp = "share".equals(System.getProperty("wx.type", "login")) ? new SendMessageToWX.Resp() : new SendAuth.Resp();
        resp.errCode = Integer.getInteger("wx.errCode", 0);
        Activity activity = start(sendResp("com.valtafen.union.mi", resp));
        System.out.println("玩家看到: " + ShadowToast.getTextOfLatestToast());
        System.out.println("已关闭: " + activity.isFinishing());
    }
}
