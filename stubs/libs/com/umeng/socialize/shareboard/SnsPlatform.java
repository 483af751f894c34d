// Stand-in for the Umeng share SDK: one entry of the share board, a platform or an added button.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    /** The label shown on the board. */
    public String mShowWord;
}
