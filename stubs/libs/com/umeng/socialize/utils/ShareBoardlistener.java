// Stand-in for the Umeng share SDK: told which entry of the share board was tapped.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    /** share_media is null when the entry is a button added with addButton. */
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
