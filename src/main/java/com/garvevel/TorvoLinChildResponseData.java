/*
 * Binds the JSON "documents" array to a list for Gson; if that key is absent, getDocuments returns
 * null rather than an empty list.
 */
package com.garvevel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TorvoLinChildResponseData {

	@SerializedName("documents")
	private ArrayList<TorvoLinChildDocuments> documents;

	public ArrayList<TorvoLinChildDocuments> getDocuments() {
		return documents;
	}

	public void setDocuments(ArrayList<TorvoLinChildDocuments> documents) {
		this.documents = documents;
	}
}
