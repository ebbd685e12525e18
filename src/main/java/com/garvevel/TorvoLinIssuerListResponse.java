package com.garvevel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply listing the organisations that issue documents; response "200" means data is valid.
 */
public class TorvoLinIssuerListResponse {

	@SerializedName("response")
	private String response;

	@SerializedName("data")
	private TorvoLinIssuerListResponseData data;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public TorvoLinIssuerListResponseData getData() {
		return data;
	}

	public void setData(TorvoLinIssuerListResponseData data) {
		this.data = data;
	}
}
