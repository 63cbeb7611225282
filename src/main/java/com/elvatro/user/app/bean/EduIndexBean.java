/*
 * Holds one allocation entry parsed from JSON, with an id, a name and a content string. Each
 * getter returns the raw value, which is null when its key is absent.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class EduIndexBean {

    @SerializedName("allocation_id")
    private String allocationId;
    @SerializedName("allocation_name")
    private String allocationName;
    @SerializedName("allocation_content")
    private String allocationContent;

    public String getAllocationId() {
        return allocationId;
    }

    public void setAllocationId(String allocationId) {
        this.allocationId = allocationId;
    }

    public String getAllocationName() {
        return allocationName;
    }

    public void setAllocationName(String allocationName) {
        this.allocationName = allocationName;
    }

    /**
     * The content is returned exactly as received. Nothing here parses or trims it.
     */
    public String getAllocationContent() {
        return allocationContent;
    }

    public void setAllocationContent(String allocationContent) {
        this.allocationContent = allocationContent;
    }
}
