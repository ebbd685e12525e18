package com.GalriRo.Requests.Torvolin;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the files of the document locker account that the access token opens.
 */
public class MTorvolinIssuedDocumentRequest {

	@SerializedName("token")
	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
