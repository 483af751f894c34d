// Stand-in for the Umeng share SDK: platform keys. There is no WeChat here, so the keys are not used.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
