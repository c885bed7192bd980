/*
 * Mutable holder for one entry as BdayDatabase stores it. uniqueId is the row key that updates and
 * deletes match on. serialNo is both the list order and the key of BdayDatabase.getRecord. married
 * counts as a flag only when it equals 1.
 */
package com.beltatix.brem;

/**
 * One person's entry: a birthday as "DD/MM" and, when married is 1, a wedding anniversary as
 * "DD/MM" (the add screen gives "DD/MM/YYYY" when not married).
 */
public class BdayRecord {
    int uniqueId;
    String name;
    /**
     * dob and anniversary are read by splitting on "/" and taking day then month, so any year that
     * follows is ignored.
     */
    String dob;
    String anniversary;
    int married;
    int serialNo;

    public BdayRecord() {
    }

    public BdayRecord(int uniqueId, String name, String dob, String anniversary, int married, int serialNo) {
        this.uniqueId = uniqueId;
        this.name = name;
        this.dob = dob;
        this.anniversary = anniversary;
        this.married = married;
        this.serialNo = serialNo;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public void setAnniversary(String anniversary) {
        this.anniversary = anniversary;
    }

    public int getMarried() {
        return married;
    }

    public void setMarried(int married) {
        this.married = married;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }
}
