/*
 * Holds one page of home-grid items together with the page number and total count. GridListBean
 * entries can be built by hand through the four-argument constructor, which sets id, name, picture
 * text and an int image value, or filled in through setters. Their string getters turn null into
 * "", and the page's list getter hands back an empty list when none is set. Both classes override
 * toString to print their stored fields.
 */
package com.elvatro.user.app.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeGridBean {

    /**
     * Ints default to 0 when never set, so a bean without page data reports page 0 and total 0.
     */
    private int currentPage;
    private List<GridListBean> list;
    private int totalNumber;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<GridListBean> getList() {
        // A null list yields a new ArrayList on each call, so items added to that result are not
        // stored in the bean. Call setList to keep them.
        return list == null ? new ArrayList<>() : list;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setList(List<GridListBean> list) {
        this.list = list;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    @Override
    public String toString() {
        // Prints the raw list field, so an unset list shows as null here even though getList
        // returns an empty list.
        return "HomeGridBean{" +
                "currentPage=" + currentPage +
                ", totalNumber=" + totalNumber +
                ", list=" + list +
                '}';
    }

    /**
     * Static, so instances need no enclosing HomeGridBean.
     */
    public static class GridListBean {

        private String classifyName;
        private String code;
        private String createPerson;
        private String createTime;
        private String deleteFlag;
        private int id;
        private String parentId;
        private String smallPic;
        private String sort;
        private String updatePerson;
        private String updateTime;
        /**
         * An int kept apart from the smallPic string. It is set only through the constructor or
         * setImg and is left out of toString.
         */
        private int img;

        /**
         * Leaves the other eight string fields null until they are set, though their getters still
         * return "" for them.
         */
        public GridListBean(int id, String classifyName, String smallPic, int img) {
            this.id = id;
            this.img = img;
            this.classifyName = classifyName;
            this.smallPic = smallPic;
        }

        public String getClassifyName() {
            // Only null maps to "". An empty or blank stored value is returned unchanged, and the
            // same holds for every string getter in this class.
            return classifyName == null ? "" : classifyName;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getCreatePerson() {
            return createPerson == null ? "" : createPerson;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getDeleteFlag() {
            return deleteFlag == null ? "" : deleteFlag;
        }

        public int getId() {
            return id;
        }

        public int getImg() {
            return img;
        }

        public String getParentId() {
            return parentId == null ? "" : parentId;
        }

        public String getSmallPic() {
            return smallPic == null ? "" : smallPic;
        }

        public String getSort() {
            return sort == null ? "" : sort;
        }

        public String getUpdatePerson() {
            return updatePerson == null ? "" : updatePerson;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setUpdatePerson(String updatePerson) {
            this.updatePerson = updatePerson;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public String toString() {
            // Prints the stored fields directly, so unset strings show as null, unlike the
            // getters, and img is omitted.
            return "GridListBean{" +
                    "id=" + id +
                    ", parentId='" + parentId + '\'' +
                    ", code='" + code + '\'' +
                    ", classifyName='" + classifyName + '\'' +
                    ", smallPic='" + smallPic + '\'' +
                    ", sort='" + sort + '\'' +
                    ", createPerson='" + createPerson + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updatePerson='" + updatePerson + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", deleteFlag='" + deleteFlag + '\'' +
                    '}';
        }
    }
}
