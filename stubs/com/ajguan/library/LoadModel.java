// Stand-in for EasyRefreshLayout's LoadModel (com.ajguan.library): whether reaching the list's end loads more.
package com.ajguan.library;

public enum LoadModel {
    COMMON_MODEL,
    NONE
}
