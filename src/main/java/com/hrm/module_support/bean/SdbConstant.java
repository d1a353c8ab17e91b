/*
 * Shared static values, read and replaced through the Companion singleton: one fixed int and two
 * mutable string lists. The getters hand out the stored lists themselves, so a caller that edits a
 * returned list changes it for every other caller.
 */
package com.hrm.module_support.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SdbConstant {
    public static final Companion Companion = new Companion(null);

    private static final int CITYCHANGE = 1000;

    private static List<String> titles = CollectionsKt.mutableListOf("推荐", "深圳", "最新", "快讯", "热点", "HRO", "百科", "政策", "法规",
            "案例", "养老", "医疗", "生育", "工伤", "失业", "公积金");

    /**
     * Holds the entries of titles, except that index 1 is empty and the two entries at titles'
     * indexes 5 and 6 come last.
     */
    private static List<String> tabSelectTitles = CollectionsKt.mutableListOf("推荐", "", "最新", "快讯",
            "热点", "政策", "法规", "案例", "养老", "医疗", "生育", "工伤", "失业", "公积金", "HRO", "百科");

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getCITYCHANGE() {
            return SdbConstant.CITYCHANGE;
        }

        public final List<String> getTitles() {
            return SdbConstant.titles;
        }

        public final List<String> getTabSelectTitles() {
            return SdbConstant.tabSelectTitles;
        }

        public final void setTitles(List<String> list) {
            // Null is rejected with an exception; the new list replaces the old reference.
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            SdbConstant.titles = list;
        }

        public final void setTabSelectTitles(List<String> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            SdbConstant.tabSelectTitles = list;
        }
    }
}
