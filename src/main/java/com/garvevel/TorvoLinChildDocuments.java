/*
 * Gson fills both strings from the matching JSON keys and leaves either one null when its key is
 * absent.
 */
package com.garvevel;

import com.google.gson.annotations.SerializedName;

/**
 * A document type that an issuer can hand out.
 */
public class TorvoLinChildDocuments {

	@SerializedName("doctype")
	private String doctype;

	@SerializedName("description")
	private String description;

	public String getDoctype() {
		return doctype;
	}

	public void setDoctype(String doctype) {
		this.doctype = doctype;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
