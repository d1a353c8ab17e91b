package app.home;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

/**
 * 共享 常量配置
 */
public final class NewsChannels {

    /**
     * 频道列表
     */
    public static List<String> titles = CollectionsKt.mutableListOf(new String[]{
            "推荐",
            "深圳",
            "最新",
            "快讯",
            "热点",
            "HRO",
            "百科",
            "政策",
            "法规",
            "案例",
            "养老",
            "医疗",
            "生育",
            "工伤",
            "失业",
            "公积金"});
    /**
     * The titles in the order the tab-select dialog lists them (the blank entry is skipped there).
     * Same sixteen-entry count as titles but in a different order, with HRO and 百科 moved to the
     * end. Indexes do not line up with titles.
     */
    public static List<String> tabSelectTitles = CollectionsKt.mutableListOf(new String[]{
            "推荐",
            "",
            "最新",
            "快讯",
            "热点",
            "政策",
            "法规",
            "案例",
            "养老",
            "医疗",
            "生育",
            "工伤",
            "失业",
            "公积金",
            "HRO",
            "百科"});


    /**
     * 城市改变时候
     */
    public static final int CITYCHANGE = 1000;


    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }


        /**
         * CITYCHANGE is a compile-time constant, so callers may inline 1000.
         */
        public final int getCITYCHANGE() {
            return CITYCHANGE;
        }

        public final List<String> getTitles() {
            return titles;
        }

        /**
         * Replaces the static list for every caller, not a copy.
         */
        public final void setTitles(List<String> list) {
            titles = list;
        }


        public final List<String> getTabSelectTitles() {
            return tabSelectTitles;
        }

        /**
         * Replaces the static list for every caller, not a copy.
         */
        public final void setTabSelectTitles(List<String> list) {
            tabSelectTitles = list;
        }

    }

}
