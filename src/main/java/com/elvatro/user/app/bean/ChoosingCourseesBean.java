/*
 * Models one response with three parts bound through @SerializedName: courseRes, a page of course
 * rows; mustRead, a single named text block; and years, a list of year entries. Course rows and
 * year entries each carry a local selection flag that a screen can toggle with setSelect or
 * setSelected. Several getters replace null or empty strings with "" or "2" so callers can compare
 * and display them without null checks; the rest return raw values.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChoosingCourseesBean {

    /**
     * Null when the key is absent; getCourseRes does not substitute an empty object.
     */
    @SerializedName("courseRes")
    private CourseRes courseRes;
    @SerializedName("mustRead")
    private MustRead mustRead;
    /**
     * getYears returns this list as stored, so it is null if the key is missing.
     */
    @SerializedName("years")
    private List<Years> years;

    public void setCourseRes(CourseRes courseRes) {
        this.courseRes = courseRes;
    }

    public void setMustRead(MustRead mustRead) {
        this.mustRead = mustRead;
    }

    public void setYears(List<Years> years) {
        this.years = years;
    }

    public CourseRes getCourseRes() {
        return courseRes;
    }

    public MustRead getMustRead() {
        return mustRead;
    }

    public List<Years> getYears() {
        return years;
    }

    /**
     * Paging wrapper. Page numbers and totals are kept as strings and must be parsed before
     * arithmetic; data holds the rows of the current page.
     */
    public static class CourseRes {

        @SerializedName("current_page")
        private String currentPage;
        @SerializedName("last_page")
        private String lastPage;
        @SerializedName("per_page")
        private String perPage;
        @SerializedName("total")
        private String total;
        /**
         * Can be null when the key is absent, so callers that iterate it need a null check.
         */
        @SerializedName("data")
        private List<Data> data;

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public void setLastPage(String lastPage) {
            this.lastPage = lastPage;
        }

        public void setPerPage(String perPage) {
            this.perPage = perPage;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public String getCurrentPage() {
            return currentPage;
        }

        public String getLastPage() {
            return lastPage;
        }

        public String getPerPage() {
            return perPage;
        }

        public String getTotal() {
            return total;
        }

        public List<Data> getData() {
            return data;
        }

        /**
         * One course row. order_id, select and is_buy have no annotation, so Gson binds them under
         * their own field names.
         */
        public static class Data {

            @SerializedName("term")
            private String term;
            @SerializedName("allocation_name")
            private String allocationName;
            @SerializedName("year")
            private String year;
            @SerializedName("course_title")
            private String courseTitle;
            @SerializedName("course_price")
            private String coursePrice;
            @SerializedName("course_id")
            private String courseId;
            @SerializedName("course_cate_id")
            private String courseCateId;
            private String order_id;

            @SerializedName("create_time")
            private String createTime;
            /**
             * Starts false on each newly built row and changes only through setSelect.
             */
            private boolean select;
            private String is_buy;

            public String getOrder_id() {
                // Null or empty becomes "", so callers always receive a non-null string.
                if (TextUtils.isEmpty(order_id)) return "";
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
            public void setIs_buy(String is_buy) {
                this.is_buy = is_buy;
            }

            public String getIs_buy() {

                // Null or empty yields "2"; any other value is trimmed, so " 1 " compares equal to
                // "1". CashCourseBean.getIs_buy does not trim.
                if (TextUtils.isEmpty(is_buy)) return "2";
                return is_buy.trim();
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setTerm(String term) {
                this.term = term;
            }

            public void setAllocationName(String allocationName) {
                this.allocationName = allocationName;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public void setCoursePrice(String coursePrice) {
                this.coursePrice = coursePrice;
            }

            public void setCourseCateId(String courseCateId) {
                this.courseCateId = courseCateId;
            }

            public String getTerm() {
                return term;
            }

            public String getAllocationName() {
                return allocationName;
            }

            public String getYear() {
                return year;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getCoursePrice() {
                return coursePrice;
            }

            public String getCourseCateId() {
                return courseCateId;
            }

            public String getCourseId() {
                // Null or empty becomes "", so string concatenation with the id never produces the
                // text null.
                if (TextUtils.isEmpty(courseId)) return "";
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }
        }
    }

    /**
     * Single text block with an id, a name and content. The name and content getters default to
     * "", while getAllocationId returns the raw value, which may be null.
     */
    public static class MustRead {

        @SerializedName("allocation_id")
        private String allocationId;
        @SerializedName("allocation_name")
        private String allocationName;
        @SerializedName("allocation_content")
        private String allocationContent;

        public void setAllocationId(String allocationId) {
            this.allocationId = allocationId;
        }

        public void setAllocationName(String allocationName) {
            this.allocationName = allocationName;
        }

        public void setAllocationContent(String allocationContent) {
            this.allocationContent = allocationContent;
        }

        public String getAllocationId() {
            return allocationId;
        }

        public String getAllocationName() {
            if (TextUtils.isEmpty(allocationName)) return "";
            return allocationName;
        }

        public String getAllocationContent() {
            if (TextUtils.isEmpty(allocationContent)) return "";
            return allocationContent;
        }
    }

    /**
     * One year option with a selection flag; isSelected has no annotation and starts false.
     */
    public static class Years {

        @SerializedName("year")
        private String year;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

    }
}
