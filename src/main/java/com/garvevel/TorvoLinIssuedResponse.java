package com.garvevel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing the files of a document locker account; response "200" means data is valid.
 */
public class TorvoLinIssuedResponse {

	@SerializedName("response")
	private String response;

	@SerializedName("data")
	private Data data;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * The files and folders of the account.
	 */
	public static class Data {

		/**
		 * Gson leaves this null, not empty, when the "items" key is missing.
		 */
		@SerializedName("items")
		private List<Item> items;

		public List<Item> getItems() {
			return items;
		}

		public void setItems(List<Item> items) {
			this.items = items;
		}
	}

	/**
	 * One file or folder; a folder has an empty uri. date is yyyy-MM-dd'T'HH:mm:ss'Z'.
	 */
	public static class Item {

		@SerializedName("id")
		private String id;

		@SerializedName("name")
		private String name;

		@SerializedName("type")
		private String type;

		@SerializedName("size")
		private String size;

		@SerializedName("date")
		private String date;

		@SerializedName("parent")
		private String parent;

		@SerializedName("mime")
		private String mime;

		@SerializedName("uri")
		private String uri;

		@SerializedName("description")
		private String description;

		/**
		 * The issuer a pulled document came from; empty for an uploaded file or a folder.
		 */
		@SerializedName("issuer")
		private String issuer;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getSize() {
			return size;
		}

		public void setSize(String size) {
			this.size = size;
		}

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public String getParent() {
			return parent;
		}

		public void setParent(String parent) {
			this.parent = parent;
		}

		public String getMime() {
			return mime;
		}

		public void setMime(String mime) {
			this.mime = mime;
		}

		public String getUri() {
			return uri;
		}

		public void setUri(String uri) {
			this.uri = uri;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getIssuer() {
			return issuer;
		}

		public void setIssuer(String issuer) {
			this.issuer = issuer;
		}
	}
}
