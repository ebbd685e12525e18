/*
 * Gson parses the whole reply into this object, building each element of data as a
 * LoggedInSessiondataitem. Both response and sys_message stay strings, so a check on response
 * compares text.
 */
package com.garvevel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The main-server sessions of the signed-in user; response "1" means the list is valid.
 */
public class LoggedinsessionResponse {

	@SerializedName("response")
	private String response;

	@SerializedName("sys_message")
	private String sysMessage;

	/**
	 * Null, not empty, when the reply has no data key, so check it before iterating.
	 */
	@SerializedName("data")
	private List<LoggedInSessiondataitem> data;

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

	public List<LoggedInSessiondataitem> getData() {
		return data;
	}

	public void setData(List<LoggedInSessiondataitem> data) {
		this.data = data;
	}
}
