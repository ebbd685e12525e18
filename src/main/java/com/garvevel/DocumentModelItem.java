/*
 * Holds one document record bound by Gson from JSON keys that match each field name; since there
 * are no accessors, the private fields are reached only through reflection.
 */
package com.garvevel;

import com.google.gson.annotations.SerializedName;

public class DocumentModelItem {

    @SerializedName("documentId")
    private int documentId;

    @SerializedName("fileName")
    private String fileName;

    @SerializedName("fileType")
    private String fileType;

    @SerializedName("filePath")
    private String filePath;

    @SerializedName("fileLat")
    private String fileLat;

    @SerializedName("fileLong")
    private String fileLong;
}
