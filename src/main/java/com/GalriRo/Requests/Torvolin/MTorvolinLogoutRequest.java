package com.GalriRo.Requests.Torvolin;

import com.google.gson.annotations.SerializedName;

/**
 * Revokes the document locker token; the hint names which token.
 */
public class MTorvolinLogoutRequest {

	@SerializedName("token_type_hint")
	private String tokenTypeHint;

	public String getTokenTypeHint() {
		return tokenTypeHint;
	}

	public void setTokenTypeHint(String tokenTypeHint) {
		this.tokenTypeHint = tokenTypeHint;
	}
}
