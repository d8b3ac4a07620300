/*
 * Holds one open case: its id, image, message, product name, problem and status. Gson reads these
 * from JSON, and the six strings pass through a Parcel in the order CaseId, Image, Msg,
 * ProductName, CaseProblem, Status. Getters return the fields unchanged.
 */
package com.galnelix.com.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenCaseInfoList implements Parcelable {
	
	/**
	 * Fields start as "", but the Parcel constructor can store null, and getters do not guard
	 * against it.
	 */
	@Expose
	@SerializedName(value = "CaseId")
	private String   CaseId="";
	
	@Expose
	@SerializedName(value = "Image")
	private String   Image="";
	
	@Expose
	@SerializedName(value = "Msg")
	private String   Msg="";
	
	/**
	 * The JSON key is lowercase "productname" and fills ProductName.
	 */
	@Expose
	@SerializedName(value = "productname")
	private String   ProductName="";
	
	/**
	 * The JSON key is "caseProblem", in camel case, unlike the other keys here.
	 */
	@Expose
	@SerializedName(value = "caseProblem")
	private String   CaseProblem="";
	
	@Expose
	@SerializedName(value = "status")
	private String   Status="";
	
	/**
	 * Must read in the same order writeToParcel writes; a swap would put each value in the wrong
	 * field.
	 */
	public OpenCaseInfoList(Parcel in){
		CaseId = in.readString();
		Image = in.readString();
		Msg = in.readString();
		ProductName = in.readString();
		CaseProblem = in.readString();
		Status = in.readString();
		
	}

	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order written: CaseId, Image, Msg, ProductName, CaseProblem, Status.
		dest.writeString(CaseId);
		dest.writeString(Image);
		dest.writeString(Msg);
		dest.writeString(ProductName);
		dest.writeString(CaseProblem);
		dest.writeString(Status);
		
	}

	public String getProductName() {
		return ProductName;
	}
	
	public String getCaseId() {
		return CaseId;
	}
	
	public String getImage() {
		return Image;
	}
	
	public String getStatus() {
		return Status;
	}
	
	public String getCaseProblem() {
		return CaseProblem;
	}

	public String getMsg() {
		return Msg;
	}
	
	
	
	/**
	 * Android finds this field by name. createFromParcel hands the Parcel to the Parcel
	 * constructor, and newArray sizes arrays for typed reads.
	 */
	public static final Creator<OpenCaseInfoList> CREATOR = new Creator<OpenCaseInfoList>() {
		
		@Override
		public OpenCaseInfoList[] newArray(int size) {
			return new OpenCaseInfoList[size];
		}
		
		@Override
		public OpenCaseInfoList createFromParcel(Parcel source) {
			return new OpenCaseInfoList(source);
		}
	};
	

}
