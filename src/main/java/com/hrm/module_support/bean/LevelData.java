/*
 * Parcelable holder for three int level values and a title, carried inside UserData. writeToParcel
 * writes a leading int and then the fields, and Creator reads them back in that same order into a
 * fresh instance through the setters.
 */
package com.hrm.module_support.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Level description nested in UserData. A parcel round trip keeps all of its values.
 */
public final class LevelData implements Parcelable {

    /**
     * Android finds this static field by name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<LevelData> CREATOR = new LevelData.Creator();

    private int EmpiricalValMin;
    private int Level;
    private int RewardsPoints;

    private String Title;

    public final int getEmpiricalValMin() {
        return this.EmpiricalValMin;
    }

    public final int getLevel() {
        return this.Level;
    }

    public final int getRewardsPoints() {
        return this.RewardsPoints;
    }

    public final String getTitle() {
        return this.Title;
    }

    public final void setEmpiricalValMin(int value) {
        this.EmpiricalValMin = value;
    }

    public final void setLevel(int value) {
        this.Level = value;
    }

    public final void setRewardsPoints(int value) {
        this.RewardsPoints = value;
    }

    public final void setTitle(String str) {
        this.Title = str;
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
        // createFromParcel reads and discards this int, so a field added or moved on one side must
        // change the same way on the other.
        parcel.writeInt(1);
        parcel.writeInt(this.EmpiricalValMin);
        parcel.writeInt(this.Level);
        parcel.writeInt(this.RewardsPoints);
        // writeString accepts a null Title, and readString gives it back as null.
        parcel.writeString(this.Title);
    }

    public static final class Creator implements Parcelable.Creator<LevelData> {
        @Override
        public final LevelData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            LevelData levelData = new LevelData();
            levelData.setEmpiricalValMin(parcel.readInt());
            levelData.setLevel(parcel.readInt());
            levelData.setRewardsPoints(parcel.readInt());
            levelData.setTitle(parcel.readString());
            return levelData;
        }

        @Override
        public final LevelData[] newArray(int size) {
            // Android uses this to allocate typed arrays; every entry starts as null.
            return new LevelData[size];
        }
    }
}
