/*
 * Carries an address between the list, the editor and the backend; as a Parcelable it travels in
 * intents as "addressData".
 */
package com.garneren.business.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One of the user's addresses as the backend keeps it; isDefault is "1" for the default one. */
public class AddressBean implements Parcelable {
    public String id;
    public String name;
    public String mobileNo;
    public String area;
    public String detail;
    public String isDefault;

    public AddressBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; changing one order without the
     * other mixes up the fields.
     */
    protected AddressBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        mobileNo = in.readString();
        area = in.readString();
        detail = in.readString();
        isDefault = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(mobileNo);
        dest.writeString(area);
        dest.writeString(detail);
        dest.writeString(isDefault);
    }

    @Override
    public int describeContents() {
        // Zero, since the bean holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Used by getParcelableExtra to rebuild the bean from a parcel.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
