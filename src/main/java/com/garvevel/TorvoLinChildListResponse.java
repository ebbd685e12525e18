package com.garvevel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply listing the document types of one issuer; response "200" means data is valid.
 */
public class TorvoLinChildListResponse {

	@SerializedName("response")
	private String response;

	@SerializedName("data")
	private TorvoLinChildResponseData data;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public TorvoLinChildResponseData getData() {
		return data;
	}

	public void setData(TorvoLinChildResponseData data) {
		this.data = data;
	}
}
