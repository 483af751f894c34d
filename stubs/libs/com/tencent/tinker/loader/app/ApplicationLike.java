// Stand-in for Tencent Tinker (ApplicationLike): there is no patch loader here.
package com.tencent.tinker.loader.app;

public class ApplicationLike {
}
