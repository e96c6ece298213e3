/*
 * A Sugar ORM record holding one branch's contact and location text. BranchFragment queries these
 * records by region, and BranchDetailsActivity loads one by id.
 */
package com.dortetec.courierinfo.model;

import com.orm.SugarRecord;

public class Branch extends SugarRecord<Branch> {

    public String city;
    public String address;
    public String branchName;
    public String emailAd;
    public String telephoneNum;
    public String oic;
    public String region;
    public String branchCode;
    public String celphone;

}
