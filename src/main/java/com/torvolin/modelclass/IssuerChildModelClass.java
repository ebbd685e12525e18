/*
 * Plain two-string holder with getters, setters and no checks; either field reads null until it is
 * set.
 */
package com.torvolin.modelclass;

/**
 * A document type offered by one issuer.
 */
public class IssuerChildModelClass {
    private String doctype;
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
