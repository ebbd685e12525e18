package com.GalriRo.Requests.Torvolin;


/**
 * Body of a document locker file download.
 */
public class MTorvolinDownloadRequest {
}
