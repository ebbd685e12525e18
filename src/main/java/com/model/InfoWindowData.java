/*
 * Carries the name, address, pincode and distance text for one place, each stored and returned
 * unchanged; distance is a string, so units and formatting come from whoever sets it.
 */
package com.model;

public class InfoWindowData {
    private String Name, Address, pincode, distance;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
