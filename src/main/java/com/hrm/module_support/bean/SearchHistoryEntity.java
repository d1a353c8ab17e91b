/*
 * Plain data holder for one search-history row: a nullable id, the searched tag, a nullable time
 * and a current flag. The DAO's readEntity builds it through the four-argument constructor, and
 * bindValues reads it back through the getters.
 */
package com.hrm.module_support.bean;

public class SearchHistoryEntity {
    private Long id;
    private String tag;
    private Long time;
    /**
     * Because this is a primitive it can never be null, which matches the NOT NULL IS_CURRENT
     * column; it defaults to false.
     */
    private boolean isCurrent = false;

    public Long getId() {
        return id;
    }

    public boolean getIsCurrent() {
        return isCurrent;
    }

    public String getTag() {
        return tag;
    }

    public Long getTime() {
        return time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public SearchHistoryEntity(Long id, String tag, Long time, boolean isCurrent) {
        this.id = id;
        this.tag = tag;
        this.time = time;
        this.isCurrent = isCurrent;
    }

    public SearchHistoryEntity() {
    }
    /**
     * Leaves id null, so inserting this object lets the database assign the key.
     */
    public SearchHistoryEntity(String tag, Long time, boolean isCurrent) {
        this.tag = tag;
        this.time = time;
        this.isCurrent = isCurrent;
    }
}
