/*
 * Gson fills both fields from the reply. response is a String, so a success check compares text
 * such as "200" rather than a number.
 */
package com.garvevel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the document locker token revocation; response "200" means revoked.
 */
public class TorvoLinLogoutResponse {

	@SerializedName("response")
	private String response;

	@SerializedName("sys_message")
	private String sysMessage;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getSysMessage() {
		return sysMessage;
	}

	public void setSysMessage(String sysMessage) {
		this.sysMessage = sysMessage;
	}
}
