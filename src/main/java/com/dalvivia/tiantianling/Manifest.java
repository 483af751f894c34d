/*
 * Declares one permission name string as a constant inside nested class permission.
 */
package com.dalvivia.tiantianling;

public final class Manifest {
  public static final class permission {
    public static final String tiantianling = "getui.permission.GetuiService.com.dalvivia.tiantianling";
  }
}
