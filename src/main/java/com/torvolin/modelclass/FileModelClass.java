/*
 * Plain holder filled field by field from a list response item and read by the adapters, the sort
 * and the download helper. All ten fields are strings, including size and date; nothing is checked
 * or defaulted, so an unset field stays null.
 */
package com.torvolin.modelclass;

/**
 * One file or folder of the document locker as the lists show it; a folder has an empty uri and
 * date is in Constant.TORVOLIN_DATE_PATTERN.
 */
public class FileModelClass {
    private String id;
    private String name;
    private String type;
    private String size;
    /**
     * Kept as text; the issued tab parses it with Constant.dateFormatReturnDataObj on every date
     * sort.
     */
    private String date;
    private String parent;
    private String mime;
    /**
     * Also names the downloaded copy, with each '/' turned into '_', so "a/b" and "a_b" map to the
     * same local file.
     */
    private String uri;
    private String description;
    /**
     * Null or empty marks an item the issued tab leaves out of its list.
     */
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
