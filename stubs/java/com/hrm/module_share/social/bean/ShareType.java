// Stand-in for the share module (com.hrm.module_share, on Umeng share), which is not in the tree.
package com.hrm.module_share.social.bean;

/** What is shared: a web page (title, text, link) or an image. */
public enum ShareType {
    WEB,
    IMAGE
}
