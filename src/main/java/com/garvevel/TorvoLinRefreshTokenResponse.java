package com.garvevel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the document locker token refresh; on response "200" data holds the new token pair.
 */
public class TorvoLinRefreshTokenResponse {

	@SerializedName("response")
	private String response;

	@SerializedName("sys_message")
	private String sysMessage;

	@SerializedName("data")
	private Data data;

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

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * The access token opens the locker; the refresh token gets the next pair.
	 */
	public static class Data {

		@SerializedName("access_token")
		private String accessToken;

		@SerializedName("refresh_token")
		private String refreshToken;

		public String getAccessToken() {
			return accessToken;
		}

		public void setAccessToken(String accessToken) {
			this.accessToken = accessToken;
		}

		public String getRefreshToken() {
			return refreshToken;
		}

		public void setRefreshToken(String refreshToken) {
			this.refreshToken = refreshToken;
		}
	}
}
