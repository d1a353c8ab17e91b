/*
 * Serializable holder of a user's sign-in summary: the count of sign-in days, the last sign-in
 * time kept as an unparsed String, and a TodayState flag. Being Serializable lets it travel in an
 * Intent or Bundle, and every field can be replaced after construction.
 */
package com.hrm.module_mine.bean;

import java.io.Serializable;

public final class ScoreSumBean implements Serializable {
    private int SignInDays;

    private String LastSignInTime;

    private boolean TodayState;

    public final int getSignInDays() {
        return this.SignInDays;
    }

    public final void setSignInDays(int signInDays) {
        this.SignInDays = signInDays;
    }

    public final String getLastSignInTime() {
        return this.LastSignInTime;
    }

    public final void setLastSignInTime(String lastSignInTime) {
        this.LastSignInTime = lastSignInTime;
    }

    public final boolean getTodayState() {
        return this.TodayState;
    }

    public final void setTodayState(boolean todayState) {
        this.TodayState = todayState;
    }

    public ScoreSumBean(int SignInDays, String LastSignInTime, boolean TodayState) {
        this.SignInDays = SignInDays;
        this.LastSignInTime = LastSignInTime;
        this.TodayState = TodayState;
    }
}
