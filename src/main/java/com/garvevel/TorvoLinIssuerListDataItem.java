/*
 * Gson fills all four fields from the keys named in the annotations. categories arrives as one
 * string rather than a list, so any splitting is left to the code that reads it.
 */
package com.garvevel;

import com.google.gson.annotations.SerializedName;

/**
 * An organisation that issues documents to the locker.
 */
public class TorvoLinIssuerListDataItem {

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	@SerializedName("categories")
	private String categories;

	/**
	 * Lower-case key orgid; Gson fills this field only when the reply uses exactly that spelling.
	 */
	@SerializedName("orgid")
	private String orgid;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCategories() {
		return categories;
	}

	public void setCategories(String categories) {
		this.categories = categories;
	}

	public String getOrgid() {
		return orgid;
	}

	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}
}
