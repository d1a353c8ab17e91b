/*
 * Parcelable with public fields. writeToParcel and the Parcel constructor write and read the same
 * six values in the same order, and CREATOR is what Android uses to rebuild the object from a
 * Parcel.
 */
package com.hrm.module_support.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A system message; passed to MessageSystemDetailActivity as the DATA extra.
 */
public class MessageSystemEntity implements Parcelable {
    public int id;
    public int type;
    public String title;
    public String contents;
    public String addTime;
    public boolean isRead;

    public MessageSystemEntity() {
    }

    /**
     * Must read in exactly writeToParcel's order: int id, int type, title, contents, addTime, then
     * the isRead byte. A change to one side alone shifts every later value.
     */
    protected MessageSystemEntity(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        title = in.readString();
        contents = in.readString();
        addTime = in.readString();
        isRead = in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContents() {
        return contents;
    }

    public String getAddTime() {
        return addTime;
    }

    public boolean isRead() {
        return isRead;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(contents);
        dest.writeString(addTime);
        // The boolean is stored as a byte, 1 for true and 0 for false, and is read back as true
        // for any non-zero byte.
        dest.writeByte((byte) (isRead ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageSystemEntity> CREATOR = new Creator<MessageSystemEntity>() {
        @Override
        public MessageSystemEntity createFromParcel(Parcel in) {
            return new MessageSystemEntity(in);
        }

        @Override
        public MessageSystemEntity[] newArray(int size) {
            return new MessageSystemEntity[size];
        }
    };
}
