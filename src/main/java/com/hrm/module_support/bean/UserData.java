/*
 * Parcelable user profile of strings, ints, a flag and a nested LevelData; LoginData carries it
 * inside its own parcel. writeToParcel writes a leading int and then each field, and Creator reads
 * them back into a new instance through the setters in exactly that sequence. The two methods form
 * one format: a field added, removed or moved in one must change the same way in the other, or
 * every later read takes the wrong value.
 */
package com.hrm.module_support.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * User profile. Every field survives a parcel round trip, including the nested Level.
 */
public final class UserData implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances.
     */
    public static final Parcelable.Creator<UserData> CREATOR = new UserData.Creator();

    private String Biography;

    private String Email;
    private int Gender;

    private String HeadImgUrl;
    private int ID;
    private boolean IsOpenPersonalized;

    /**
     * Nested level data. It is parceled with this object.
     */
    private LevelData Level;

    private String NickName;

    private String PhoneNumber;
    /**
     * Gender, Status and the other ints are stored and parceled as plain ints, with no range check
     * here.
     */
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
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    // A marker, then the fields in declaration order.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
        parcel.writeString(this.Biography);
        parcel.writeString(this.Email);
        parcel.writeInt(this.Gender);
        parcel.writeString(this.HeadImgUrl);
        parcel.writeInt(this.ID);
        // The flag is stored as the int 1 or 0, and createFromParcel treats any non-zero int as
        // true.
        parcel.writeInt(this.IsOpenPersonalized ? 1 : 0);
        // Writes the level's class name before its fields; a null Level is written as null and
        // read back as null.
        parcel.writeParcelable(this.Level, flags);
        parcel.writeString(this.NickName);
        parcel.writeString(this.PhoneNumber);
        parcel.writeInt(this.Status);
        parcel.writeString(this.UserName);
        parcel.writeInt(this.UserPoints);
    }

    public static final class Creator implements Parcelable.Creator<UserData> {
        @Override
        public final UserData createFromParcel(Parcel parcel) {
            // Reads back the marker int, then the fields in the order they were written.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is not checked. Dropping this read would misalign every later read,
            // starting with Biography.
            parcel.readInt();
            UserData userData = new UserData();
            // String fields may be null; readString returns null wherever writeString was given
            // null.
            userData.setBiography(parcel.readString());
            userData.setEmail(parcel.readString());
            userData.setGender(parcel.readInt());
            userData.setHeadImgUrl(parcel.readString());
            userData.setID(parcel.readInt());
            userData.setIsOpenPersonalized(parcel.readInt() != 0);
            // LevelData's class loader lets readParcelable resolve the class name written with the
            // nested object.
            userData.setLevel(parcel.readParcelable(LevelData.class.getClassLoader()));
            userData.setNickName(parcel.readString());
            userData.setPhoneNumber(parcel.readString());
            userData.setStatus(parcel.readInt());
            userData.setUserName(parcel.readString());
            userData.setUserPoints(parcel.readInt());
            return userData;
        }

        @Override
        public final UserData[] newArray(int size) {
            // Creates an array of the requested size, with all entries null.
            return new UserData[size];
        }
    }
}
