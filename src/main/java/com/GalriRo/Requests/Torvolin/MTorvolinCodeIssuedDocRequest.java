package com.GalriRo.Requests.Torvolin;


/**
 * Body of the access-token exchange of the document locker.
 */
public class MTorvolinCodeIssuedDocRequest {
}
