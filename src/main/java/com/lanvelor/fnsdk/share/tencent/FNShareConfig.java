/*
 * Static settings for the tencent plugin: plugin ID and tag, QQ app ID, and login scope.
 */
package com.lanvelor.fnsdk.share.tencent;

public class FNShareConfig {

    public static String fn_pluginId = "10";

    public static String fn_pluginTag = "tencent";

    // 此处请填写AppId
    public static String qqAppId = "YOUR_QQ_APP_ID";

    public static String qqLoginScope = "get_simple_userinfo";
}
