package com.GalriRo.Requests;

import com.google.gson.annotations.SerializedName;

/**
 * Ends one main-server session of the signed-in user; flag "M" marks the request as the mobile app's.
 */
public class MKillSessionRequest {

	@SerializedName("flag")
	private String flag;

	@SerializedName("Session_Id")
	private String sessionId;

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
