package com.GalriRo.Requests.Torvolin;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a document locker file download: the file's uri and the access token that opens it.
 */
public class MTorvolinDownloadRequest {

	@SerializedName("uri")
	private String uri;

	@SerializedName("token")
	private String token;

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
