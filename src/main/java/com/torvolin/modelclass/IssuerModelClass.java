/*
 * Plain holder of four strings with matching getters and setters and no validation or defaults, so
 * each field is null until it is set.
 */
package com.torvolin.modelclass;

/**
 * An organisation that issues documents, as the issuer search list shows it.
 */
public class IssuerModelClass {
    private String name;
    private String description;
    /**
     * A single string, not a list; any splitting into separate categories happens outside this
     * class.
     */
    private String categories;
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
