/*
 * Holds one detail record as a tree: top-level text and image fields, a list of images, and a list
 * of SoftwareInfo groups that each hold a list of Software entries. The @SerializedName
 * annotations bind each field to a snake_case JSON key, so Gson-style mapping fills the whole tree
 * in one pass. Only getContent and getHeadimg turn a missing value into an empty string; every
 * other getter returns the field as stored, null included. List getters hand back the stored
 * reference, so a caller that edits the list edits the bean.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeInfoDetailBean {

    /**
     * There is no annotation here, so the JSON key is the field name imgs itself; renaming the
     * field changes the key it reads.
     */
    private List<ImageBean> imgs;//轮滚图
    /**
     * This key starts with a capital S, unlike the other keys; the match is case-sensitive, so a
     * payload keyed "software_info" would leave this list null.
     */
    @SerializedName("Software_info")
    private List<SoftwareInfo> softwareInfo;
    @SerializedName("company_img")
    private String companyImg;
    @SerializedName("content")
    private String content;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("delete_time")
    private String deleteTime;
    @SerializedName("headimg")
    private String headimg;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("update_time")
    private String updateTime;

    /**
     * Returns the raw field, so unlike getHeadimg it can return null when company_img is absent.
     */
    public String getCompanyImg() {
        return companyImg;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing content yields "" and a caller
     * can use the result without a null check; a present value such as "abc" is returned
     * unchanged.
     */
    public String getContent() {
        if (!TextUtils.isEmpty(content)) {
            return content;
        }
        return "";
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    /**
     * Uses the same fallback as getContent: null or "" becomes "", so an image loader gets an
     * empty path rather than null.
     */
    public String getHeadimg() {
        if (!TextUtils.isEmpty(headimg)) {
            return headimg;
        }
        return "";
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list, or null when the key was absent; unlike the two string getters
     * above, no default is supplied.
     */
    public List<ImageBean> getImgs() {
        return imgs;
    }

    public List<SoftwareInfo> getSoftwareInfo() {
        return softwareInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCompanyImg(String companyImg) {
        this.companyImg = companyImg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(List<ImageBean> imgs) {
        this.imgs = imgs;
    }

    public void setSoftwareInfo(List<SoftwareInfo> softwareInfo) {
        this.softwareInfo = softwareInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * This class is static nested, so instances need no enclosing HomeInfoDetailBean. Each one
     * groups a list of Software entries under the type name read from software_type_name.
     */
    public static class SoftwareInfo {
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("delete_time")
        private String deleteTime;
        @SerializedName("id")
        private String id;
        @SerializedName("software")
        private List<Software> software;
        @SerializedName("software_type_name")
        private String softwareTypeName;

        @SerializedName("update_time")
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getDeleteTime() {
            return deleteTime;
        }

        public String getId() {
            return id;
        }

        /**
         * Can be null when the group had no software key, so callers must check before iterating.
         */
        public List<Software> getSoftware() {
            return software;
        }

        public String getSoftwareTypeName() {
            return softwareTypeName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleteTime(String deleteTime) {
            this.deleteTime = deleteTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSoftware(List<Software> software) {
            this.software = software;
        }

        public void setSoftwareTypeName(String softwareTypeName) {
            this.softwareTypeName = softwareTypeName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * One entry inside a SoftwareInfo group. Every field is a String, ids included, so
         * softwareId and softwareTypeId must be compared with equals, not ==.
         */
        public static class Software {
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("delete_time")
            private String deleteTime;
            @SerializedName("software_contact")
            private String softwareContact;
            @SerializedName("software_desc")
            private String softwareDesc;
            @SerializedName("software_id")
            private String softwareId;
            @SerializedName("software_introduce")
            private String softwareIntroduce;
            @SerializedName("software_name")
            private String softwareName;
            @SerializedName("software_type_id")
            private String softwareTypeId;
            @SerializedName("update_time")
            private String updateTime;

            public String getCreateTime() {
                return createTime;
            }

            public String getDeleteTime() {
                return deleteTime;
            }

            public String getSoftwareContact() {
                return softwareContact;
            }

            public String getSoftwareDesc() {
                return softwareDesc;
            }

            public String getSoftwareId() {
                return softwareId;
            }

            public String getSoftwareIntroduce() {
                return softwareIntroduce;
            }

            public String getSoftwareName() {
                return softwareName;
            }

            public String getSoftwareTypeId() {
                return softwareTypeId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeleteTime(String deleteTime) {
                this.deleteTime = deleteTime;
            }

            public void setSoftwareContact(String softwareContact) {
                this.softwareContact = softwareContact;
            }

            public void setSoftwareDesc(String softwareDesc) {
                this.softwareDesc = softwareDesc;
            }

            public void setSoftwareId(String softwareId) {
                this.softwareId = softwareId;
            }

            public void setSoftwareIntroduce(String softwareIntroduce) {
                this.softwareIntroduce = softwareIntroduce;
            }

            public void setSoftwareName(String softwareName) {
                this.softwareName = softwareName;
            }

            public void setSoftwareTypeId(String softwareTypeId) {
                this.softwareTypeId = softwareTypeId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
