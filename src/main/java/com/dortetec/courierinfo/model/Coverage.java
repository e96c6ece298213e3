/*
 * A Sugar ORM record that describes one coverage area by its codes, its place names and a status
 * string.
 */
package com.dortetec.courierinfo.model;

import com.orm.SugarRecord;

public class Coverage extends SugarRecord<Coverage> {

    public String destcode;
    public String zipcode;
    public String region;
    public String province;
    public String municipality;
    public String status;
    public String baranggay;

}
