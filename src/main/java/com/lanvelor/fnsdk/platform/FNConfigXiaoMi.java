/*
 * Public static, non-final settings for the xiaomi platform: game and platform identifiers, the
 * app ID and key, screen orientation and payment mode.
 */
package com.lanvelor.fnsdk.platform;

public class FNConfigXiaoMi {
    public static String fn_gameId          = "YOUR_FN_GAME_ID"; // 游戏编号
    public static String fn_platformId      = "14"; // 平台编号
    public static String fn_platformTag     = "xiaomi";

    // 请填写APPID和APPKEY
    public static String APPID              = "YOUR_APP_ID";
    public static String APPKEY             = "YOUR_APP_KEY";
    
    public static int    SCREEN_ORIENTATION  = 1;
    
    public static int    payWay             = 1;
}
