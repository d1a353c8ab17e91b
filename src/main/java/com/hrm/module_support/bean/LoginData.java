package com.hrm.module_support.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a token and a user. After a parcel round trip both come back null.
 */
public final class LoginData implements Parcelable {

    public static final Parcelable.Creator<LoginData> CREATOR = new LoginData.Creator();

    private String Token;

    private UserData User;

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

    // Only a marker is written; the fields are not parceled.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<LoginData> {
        @Override
        public final LoginData createFromParcel(Parcel parcel) {
            // Consumes the one int written by writeToParcel and ignores its value. The returned
            // object is empty.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new LoginData();
        }

        @Override
        public final LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    }
}
