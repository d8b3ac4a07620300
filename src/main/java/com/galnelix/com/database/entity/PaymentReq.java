package com.galnelix.com.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of table paymentrequest: one payment made for a product, kept until it is sent.
 */
@Entity(tableName = "paymentrequest")
public class PaymentReq {

    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "ScratchCardNo")
    public String scratchCardNo;
    @ColumnInfo(name = "ProductCode")
    public String productCode;
    @ColumnInfo(name = "ProductSerialNo")
    public String productSerialNo;
    @ColumnInfo(name = "MobileNo")
    public String mobileNo;
    @ColumnInfo(name = "Method")
    public String method;
    @ColumnInfo(name = "PaymentMode")
    public String paymentMode;
    @ColumnInfo(name = "PaymentId")
    public String paymentId;
    public String gstSt;
}
