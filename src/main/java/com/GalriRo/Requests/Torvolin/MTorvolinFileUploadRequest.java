package com.GalriRo.Requests.Torvolin;

import com.google.gson.annotations.SerializedName;

/**
 * A file to store in the document locker, in Base64 with its MIME type.
 */
public class MTorvolinFileUploadRequest {

	@SerializedName("base64Doc")
	private String base64Doc;

	@SerializedName("mimeType")
	private String mimeType;

	public String getBase64Doc() {
		return base64Doc;
	}

	public void setBase64Doc(String base64Doc) {
		this.base64Doc = base64Doc;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
}
