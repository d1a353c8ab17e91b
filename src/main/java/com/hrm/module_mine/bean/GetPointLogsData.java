/*
 * Data holder for a points log response: a list of UserGraderLogData entries wrapped in
 * SdbResponseList, plus two integer point totals, all mutable through setters. The constructor
 * takes TotalPoints before UserPoints, so swapping the positional arguments silently mixes up the
 * two counts.
 */
package com.hrm.module_mine.bean;

import com.hrm.module_support.bean.SdbResponseList;

public final class GetPointLogsData {
    /**
     * May be null; the constructor and setter store the passed reference as is.
     */
    private SdbResponseList<UserGraderLogData> UserLogs;

    private int UserPoints;

    private int TotalPoints;

    public final int getUserPoints() {
        return this.UserPoints;
    }

    public final void setUserPoints(int userPoints) {
        this.UserPoints = userPoints;
    }

    public final int getTotalPoints() {
        return this.TotalPoints;
    }

    public final void setTotalPoints(int totalPoints) {
        this.TotalPoints = totalPoints;
    }

    public final SdbResponseList<UserGraderLogData> getUserLogs() {
        return this.UserLogs;
    }

    public final void setUserLogs(SdbResponseList<UserGraderLogData> sdbResponseList) {
        this.UserLogs = sdbResponseList;
    }

    public GetPointLogsData(int TotalPoints, int UserPoints, SdbResponseList<UserGraderLogData> UserLogs) {
        this.UserPoints = UserPoints;
        this.TotalPoints = TotalPoints;
        this.UserLogs = UserLogs;
    }
}
