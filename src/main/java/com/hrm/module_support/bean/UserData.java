package com.hrm.module_support.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * User profile. It is Parcelable, but no field survives a parcel round trip, including the nested
 * Level.
 */
public final class UserData implements Parcelable {

    public static final Parcelable.Creator<UserData> CREATOR = new UserData.Creator();

    private String Biography;

    private String Email;
    private int Gender;

    private String HeadImgUrl;
    private int ID;
    private boolean IsOpenPersonalized;

    /**
     * Nested level data. It is not written when this object is parceled, so its values are lost
     * across a parcel.
     */
    private LevelData Level;

    private String NickName;

    private String PhoneNumber;
    private int Status;

    private String UserName;
    private int UserPoints;

    public final String getBiography() {
        return this.Biography;
    }

    public final String getEmail() {
        return this.Email;
    }

    public final int getGender() {
        return this.Gender;
    }

    public final String getHeadImgUrl() {
        return this.HeadImgUrl;
    }

    public final int getID() {
        return this.ID;
    }

    /**
     * Boolean getter with a get prefix rather than an is prefix. Callers must use this exact name.
     */
    public final boolean getIsOpenPersonalized() {
        return this.IsOpenPersonalized;
    }

    public final LevelData getLevel() {
        return this.Level;
    }

    public final String getNickName() {
        return this.NickName;
    }

    public final String getPhoneNumber() {
        return this.PhoneNumber;
    }

    public final int getStatus() {
        return this.Status;
    }

    public final String getUserName() {
        return this.UserName;
    }

    public final int getUserPoints() {
        return this.UserPoints;
    }

    public final void setBiography(String str) {
        this.Biography = str;
    }

    public final void setEmail(String str) {
        this.Email = str;
    }

    public final void setGender(int value) {
        this.Gender = value;
    }

    public final void setHeadImgUrl(String str) {
        this.HeadImgUrl = str;
    }

    public final void setID(int value) {
        this.ID = value;
    }

    public final void setIsOpenPersonalized(boolean value) {
        this.IsOpenPersonalized = value;
    }

    public final void setLevel(LevelData levelData) {
        this.Level = levelData;
    }

    public final void setNickName(String str) {
        this.NickName = str;
    }

    public final void setPhoneNumber(String str) {
        this.PhoneNumber = str;
    }

    public final void setStatus(int value) {
        this.Status = value;
    }

    public final void setUserName(String str) {
        this.UserName = str;
    }

    public final void setUserPoints(int value) {
        this.UserPoints = value;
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

    public static final class Creator implements Parcelable.Creator<UserData> {
        @Override
        public final UserData createFromParcel(Parcel parcel) {
            // Reads back only the marker int. The returned user has ID, Gender, Status and
            // UserPoints at 0, the flag false, and every string and Level null.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new UserData();
        }

        @Override
        public final UserData[] newArray(int size) {
            return new UserData[size];
        }
    }
}
