/*
 * Gson fills each field of this object from the JSON key in its @SerializedName annotation, and
 * LoggedinsessionResponse builds one for every element of its data array. Every field is a String,
 * the two timestamps included, so nothing here parses or checks a value, and a key missing from
 * the reply leaves its field null. Java field names can change freely, but the annotation strings
 * must match the server's keys exactly.
 */
package com.garvevel;

import com.google.gson.annotations.SerializedName;

/**
 * One main-server session, under the keys of com.model.SessionModelClass.
 */
public class LoggedInSessiondataitem {

	/**
	 * MKillSessionRequest sends a session id under this same Session_Id key.
	 */
	@SerializedName("Session_Id")
	private String sessionId;

	@SerializedName("User_Id")
	private String userId;

	@SerializedName("Login_Token")
	private String loginToken;

	@SerializedName("Device_Type")
	private String deviceType;

	/**
	 * Unlike the other keys this one is lower case; Gson matches keys case-sensitively, so it must
	 * stay exactly as written.
	 */
	@SerializedName("device_name")
	private String deviceName;

	@SerializedName("Device_Id")
	private String deviceId;

	@SerializedName("Login_Ip")
	private String loginIp;

	@SerializedName("User_Agent")
	private String userAgent;

	/**
	 * The raw string from the server; no date format is assumed or checked here.
	 */
	@SerializedName("Session_Start_Timestamp")
	private String sessionStartTimestamp;

	/**
	 * Also a raw string; any comparison with the start time has to parse both first.
	 */
	@SerializedName("Last_Activity")
	private String lastActivity;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getLoginToken() {
		return loginToken;
	}

	public void setLoginToken(String loginToken) {
		this.loginToken = loginToken;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public String getSessionStartTimestamp() {
		return sessionStartTimestamp;
	}

	public void setSessionStartTimestamp(String sessionStartTimestamp) {
		this.sessionStartTimestamp = sessionStartTimestamp;
	}

	public String getLastActivity() {
		return lastActivity;
	}

	public void setLastActivity(String lastActivity) {
		this.lastActivity = lastActivity;
	}
}
