package com.garvevel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the document locker sign-in or sign-up; on response "200" data is the consent page URL.
 */
public class TorvoLinSignInResponse {

	@SerializedName("response")
	private String response;

	@SerializedName("data")
	private String data;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
