/*
 * Describes one tab entry: a tag, a label, a drawable id and two boolean flags. Several setters
 * are aliases that write the same fields under other names: setPosition writes tag, setIconId
 * writes drawableId, setName writes text, setHasPending writes isProspect and setHasPendingCount
 * writes isLeaveApproval. Where two setters share a field, the last call wins.
 */
package com.galnelix.com.beans;

public class UserTabModel {

    public int tag;
    public String text;
    public int drawableId;
    /**
     * Both flags start as false until a setter or a direct field write changes them.
     */
    public boolean isProspect = false;
    public boolean isLeaveApproval = false;

    public int getDrawableId() {
        return drawableId;
    }

    public int getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setLeaveApproval(boolean leaveApproval) {
        isLeaveApproval = leaveApproval;
    }

    public void setProspect(boolean prospect) {
        isProspect = prospect;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * getPosition and getTag return the same field.
     */
    public int getPosition() {
        return tag;
    }
    public void setPosition(int value) {
        this.tag = value;
    }
    public void setIconId(int value) {
        this.drawableId = value;
    }
    public void setName(String value) {
        this.text = value;
    }
    public void setHasPending(boolean value) {
        this.isProspect = value;
    }
    public void setHasPendingCount(boolean value) {
        this.isLeaveApproval = value;
    }
}
