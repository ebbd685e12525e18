/*
 * Gson request body holding one search-type string, written to JSON under the key serachType
 * exactly as the annotation spells it.
 */
package com.GalriRo.Requests.Nearby;

import com.google.gson.annotations.SerializedName;

public class MNearbyHospitalDistrictRequest {

    @SerializedName("serachType")
    private String serachType;


    public void setSerachType(String serachType) {
        this.serachType = serachType;
    }

    public String getSerachType() {
        return serachType;
    }

}
