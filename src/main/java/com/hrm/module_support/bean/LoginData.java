/*
 * Parcelable pair of a token string and a UserData. Creator rebuilds it from a parcel in the same
 * order that writeToParcel wrote them.
 */
package com.hrm.module_support.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a token and a user. Both travel through a parcel.
 */
public final class LoginData implements Parcelable {

    /**
     * Android rebuilds instances through this static field.
     */
    public static final Parcelable.Creator<LoginData> CREATOR = new LoginData.Creator();

    private String Token;

    private UserData User;

    /**
     * Leaves both fields null; Creator uses the two-argument constructor instead.
     */
    public LoginData() {
    }

    public LoginData(String token, UserData user) {
        this.Token = token;
        this.User = user;
    }

    public final String getToken() {
        return this.Token;
    }

    public final UserData getUser() {
        return this.User;
    }

    public final void setToken(String str) {
        this.Token = str;
    }

    public final void setUser(UserData userData) {
        this.User = userData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // A marker, then the token and the user.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
        parcel.writeString(this.Token);
        // writeParcelable writes UserData's class name before its fields, and writes a null User
        // as null.
        parcel.writeParcelable(this.User, flags);
    }

    public static final class Creator implements Parcelable.Creator<LoginData> {
        @Override
        public final LoginData createFromParcel(Parcel parcel) {
            // Consumes the marker int written by writeToParcel and ignores its value.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Java evaluates arguments left to right, so the token is read before the user,
            // matching the write order. The class loader lets readParcelable resolve UserData.
            return new LoginData(parcel.readString(), parcel.readParcelable(UserData.class.getClassLoader()));
        }

        @Override
        public final LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    }
}
