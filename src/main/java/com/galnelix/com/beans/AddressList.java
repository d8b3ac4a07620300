/*
 * Holds one postal address, read by Gson from JSON and passed between components as a Parcel,
 * where the int Id goes first and eight strings follow. Every string getter turns null into "".
 * The setters store values as given, including null.
 */
package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressList implements Parcelable {

	/**
	 * Id has no Gson annotations. In the parcel it is the first value, written and read as an int.
	 */
	private int Id;

	/**
	 * The "" defaults can be replaced by null from the Parcel constructor or a setter, which is
	 * why the getters still check for null.
	 */
	@Expose
	@SerializedName(value = "Name")
	private String Name="";

	@Expose
	@SerializedName(value = "Address1")
	private String Address1="";

	@Expose
	@SerializedName(value = "Address2")
	private String Address2="";

	@Expose
	@SerializedName(value = "Pincode")
	private String Pincode="";

	@Expose
	@SerializedName(value = "City")
	private String City="";

	/**
	 * State has no "" default, so getState's null check is what turns an unset state into "".
	 */
	@Expose
	@SerializedName(value = "State")
	private String State;

	@Expose
	@SerializedName(value = "landmark")
	private String Landmark="";

	@Expose
	@SerializedName(value = "number")
	private String Number="";

	/**
	 * Reads Id with readInt and then the eight strings in writeToParcel's order. Any change to one
	 * method must be copied to the other.
	 */
	public AddressList(Parcel in) {
		Id = in.readInt();
		Name = in.readString();
		Address1 = in.readString();
		Address2 = in.readString();
		Pincode = in.readString();
		City = in.readString();
		State = in.readString();
		Landmark = in.readString();
		Number = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(Id);
		dest.writeString(Name);
		dest.writeString(Address1);
		dest.writeString(Address2);
		dest.writeString(Pincode);
		dest.writeString(City);
		dest.writeString(State);
		dest.writeString(Landmark);
		dest.writeString(Number);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AddressList> CREATOR = new Creator<AddressList>() {
		@Override
		public AddressList createFromParcel(Parcel in) {
			return new AddressList(in);
		}

		@Override
		public AddressList[] newArray(int size) {
			return new AddressList[size];
		}
	};

	public String getPincode() {
		return Pincode == null? "" : Pincode;
	}

	public String getName() {
		return Name == null? "" : Name;
	}

	public String getAddress1() {
		return Address1 == null ? "" : Address1;
	}

	public String getAddress2() {
		return Address2 == null ? "" : Address2;
	}

	public String getCity() {
		return City == null ? "" : City;
	}

	public String getState() {
		return State == null ? "" : State;
	}

	public String getLandmark() {
		return Landmark == null ? "" : Landmark;
	}

    public int getId() {
        return Id;
    }

    /**
     * No null check here; a null stored by a setter comes back as "" from the matching getter.
     */
    public void setAddress1(String value) {
        this.Address1 = value;
    }

    public void setAddress2(String value) {
        this.Address2 = value;
    }

    public void setCity(String value) {
        this.City = value;
    }

    public void setId(int value) {
        this.Id = value;
    }

    public void setLandmark(String value) {
        this.Landmark = value;
    }

    public void setPincode(String value) {
        this.Pincode = value;
    }

    public void setState(String value) {
        this.State = value;
    }
}
