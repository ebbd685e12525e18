/*
 * Gson request body for a nearby-places map query. It carries string filters for search, place and
 * selection type, a district ID and a range, plus a float position, each written under the JSON
 * key named in its annotation.
 */
package com.GalriRo.Requests.Nearby;

import com.google.gson.annotations.SerializedName;

public class MNearbyMapRequest {

    @SerializedName("serachType")
    private String serachType;

    @SerializedName("placeType")
    private String placeType;

    @SerializedName("districtID")
    private String districtID;

    /**
     * Unlike the other keys this one starts with a capital letter; the annotation fixes the key,
     * so renaming the field leaves the JSON unchanged.
     */
    @SerializedName("SelectionType")
    private String SelectionType;

    /**
     * Latitude and longitude are primitives, so an unset position is serialized as 0.0, while Gson
     * leaves unset string fields out by default.
     */
    @SerializedName("latitude")
    private float latitude;

    @SerializedName("rangeInKM")
    private String rangeInKM;

    @SerializedName("longitude")
    private float longitude;

    public void setSerachType(String serachType) {
        this.serachType = serachType;
    }

    public String getSerachType() {
        return serachType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public String getDistrictID() {
        return districtID;
    }

    public void setSelectionType(String SelectionType) {
        this.SelectionType = SelectionType;
    }

    public String getSelectionType() {
        return SelectionType;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setRangeInKM(String rangeInKM) {
        this.rangeInKM = rangeInKM;
    }

    public String getRangeInKM() {
        return rangeInKM;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public float getLongitude() {
        return longitude;
    }

}
