// Stand-in for the share module (com.hrm.module_share, on Umeng share), which is not in the tree.
package com.hrm.module_share.social.bean;

/** Where a share went; the stand-in hands everything to the system share sheet. */
public enum SharePlatType {
    SYSTEM
}
