/*
 * Public static, non-final settings for the wechat plugin: plugin ID and tag, WeChat app key and
 * ID, and login scope.
 */
package com.lanvelor.fnsdk.share.wechat;

/**
 *          微信插件ID和微信插件名称
 */
public class FNShareConfig {

    public static String fn_pluginId = "8";

    public static String fn_pluginTag = "wechat";

    public static String wxAppKey = "YOUR_WX_APP_KEY";

    public static String wxAppId = "";

    public static String wxLoginScope = "snsapi_userinfo";
}
