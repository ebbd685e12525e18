package com.garvevel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a request that changes the profile or its sessions; response "0" means refused.
 */
public class ProfileUpdateResponse {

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
