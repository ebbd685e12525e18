/*
 * Binds the JSON "issuers" array to a list for Gson; the setter keeps the caller's list itself, so
 * later changes to that list show through getIssuers.
 */
package com.garvevel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TorvoLinIssuerListResponseData {

	@SerializedName("issuers")
	private ArrayList<TorvoLinIssuerListDataItem> issuers;

	public ArrayList<TorvoLinIssuerListDataItem> getIssuers() {
		return issuers;
	}

	public void setIssuers(ArrayList<TorvoLinIssuerListDataItem> issuers) {
		this.issuers = issuers;
	}
}
