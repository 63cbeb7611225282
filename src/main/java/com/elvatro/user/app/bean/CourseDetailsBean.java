/*
 * Serializable detail record for one course. It holds ids, text, times, and pricing and flag
 * values kept as strings, plus a teacher object and nested lists of CourseVideoBean and
 * CourseResourceBean. Many getters replace a null or empty string with a fixed fallback: "0.00"
 * for prices, "0" for course_num, "2" for several flags and "" for texts. Other getters return
 * their field unchanged, nulls included. getCourse_membership_price_str builds on
 * getCourse_membership_price, and getTeacher_data returns a new TeacherDataBean when none is set.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import app.util.NumberUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：课程
 */

public class CourseDetailsBean implements Serializable {

    private String course_id;
    private String course_title;
    private String course_desc;
    private String course_img;
    /**
     * Stored as text. getCourse_price turns null or empty into "0.00", while the original price
     * getter further down falls back to "" instead.
     */
    private String course_price;
    private String course_num;
    private String course_sales_volume;
    /**
     * This flag, along with is_signed_up, course_is_membership, course_is_free and
     * course_is_discount, reads back as "2" when null or empty; this class never compares any of
     * them to a value.
     */
    private String is_collect;
    private String course_start_time;
    private String course_end_time;
    private String course_is_membership;
    private String course_membership_price;
    private String course_is_free;
    /**
     * Unlike the string is-free flag, these two are ints, so an unset value reads 0 and no string
     * fallback applies.
     */
    private int course_individual_member_is_free;
    private int course_unit_member_is_free;
    private String course_is_discount;
    private String course_discount_price;
    /**
     * This string and course_video_ids sit beside the course_resource and course_video lists; this
     * class never derives one from the other, so each must be set on its own.
     */
    private String course_resource_ids;
    private String is_signed_up;
    private String teacher_id;
    private TeacherDataBean teacher_data;
    private String course_original_price; //原价
    private String industry_type;  //行业类别
    private List<CourseVideoBean> course_video;
    /**
     * A separate reference for the current video; setting it does not change the isPlay or isCheck
     * flags on items of course_video.
     */
    private CourseVideoBean course_video_current;
    private String course_video_ids;
    private List<CourseResourceBean> course_resource;

    private String is_return; //是否求购
    private String return_score; //求购积分
    /**
     * A primitive int, so an unset count reads 0.
     */
    private int course_comment_num; //课程评论数


    public int getCourse_comment_num() {
        // An int joined with "" always yields at least one digit, so the stored value is what
        // comes back.
        return TextUtils.isEmpty(course_comment_num + "") ? 0 : course_comment_num;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public String getCourse_discount_price() {
        // Null or empty becomes "0.00", so this getter never returns null.
        return !TextUtils.isEmpty(course_discount_price) ? course_discount_price : "0.00";
    }

    public String getCourse_end_time() {
        return course_end_time;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_img() {
        return course_img;
    }

    public int getCourse_individual_member_is_free() {
        return course_individual_member_is_free;
    }

    public String getCourse_is_discount() {
        // "2" is used only for null or empty; any other stored string passes through unchanged.
        return !TextUtils.isEmpty(course_is_discount) ? course_is_discount : "2";
    }

    public String getCourse_is_free() {
        return !TextUtils.isEmpty(course_is_free) ? course_is_free : "2";
    }

    public String getCourse_is_membership() {
        return !TextUtils.isEmpty(course_is_membership) ? course_is_membership : "2";
    }

    public String getCourse_membership_price() {
        // This "0.00" fallback also keeps getCourse_membership_price_str from parsing a null or
        // empty string.
        return !TextUtils.isEmpty(course_membership_price) ? course_membership_price : "0.00";
    }

    public String getCourse_membership_price_str() {
        // Parses the price with Double.parseDouble and passes the result to
        // NumberUtil.formatTwoDecimals. For example, an unset price yields "0.00", which is parsed
        // to 0.0. A non-numeric string such as "abc" throws NumberFormatException.
        return NumberUtil.formatTwoDecimals(Double.parseDouble(getCourse_membership_price()));
    }

    public String getCourse_num() {
        // Returns "0" when null or empty, but still as a string, so callers that need a number
        // must parse it.
        return !TextUtils.isEmpty(course_num) ? course_num : "0";
    }

    public String getCourse_original_price() {
        // Falls back to "" rather than "0.00", so an absent original price reads as empty text,
        // not as a zero price.
        return TextUtils.isEmpty(course_original_price) ? "" : course_original_price;
    }

    public String getCourse_price() {
        return TextUtils.isEmpty(course_price) ? "0.00" : course_price;
    }

    public List<CourseResourceBean> getCourse_resource() {
        // Returns the stored list or null; there is no empty-list fallback like the ones used for
        // text fields.
        return course_resource;
    }

    public String getCourse_resource_ids() {
        return course_resource_ids;
    }

    public String getCourse_sales_volume() {
        return course_sales_volume;
    }

    public String getCourse_start_time() {
        return course_start_time;
    }

    public String getCourse_title() {
        return course_title;
    }

    public int getCourse_unit_member_is_free() {
        return course_unit_member_is_free;
    }

    public List<CourseVideoBean> getCourse_video() {
        return course_video;
    }

    public CourseVideoBean getCourse_video_current() {
        // May be null when no current video has been set.
        return course_video_current;
    }

    public String getCourse_video_ids() {
        return course_video_ids;
    }

    public String getIndustry_type() {
        return industry_type;
    }

    public String getIs_collect() {
        return !TextUtils.isEmpty(is_collect) ? is_collect : "2";
    }

    public String getIs_return() {
        // The fallback is the empty string, unlike the "2" used for the other flag fields.
        return TextUtils.isEmpty(is_return) ? "" : is_return;
    }

    public String getIs_signed_up() {
        return !TextUtils.isEmpty(is_signed_up) ? is_signed_up : "2";
    }

    public String getReturn_score() {
        // Returned unchanged, so it may be null even when getIs_return gives a non-empty value.
        return return_score;
    }

    public TeacherDataBean getTeacher_data() {
        // When the field is null, each call creates a new TeacherDataBean and does not store it,
        // so setters called on it never reach this course.
        return teacher_data == null ? new TeacherDataBean() : teacher_data;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setCourse_comment_num(int course_comment_num) {
        this.course_comment_num = course_comment_num;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }

    public void setCourse_discount_price(String course_discount_price) {
        this.course_discount_price = course_discount_price;
    }

    public void setCourse_end_time(String course_end_time) {
        this.course_end_time = course_end_time;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public void setCourse_individual_member_is_free(int course_individual_member_is_free) {
        this.course_individual_member_is_free = course_individual_member_is_free;
    }

    public void setCourse_is_discount(String course_is_discount) {
        this.course_is_discount = course_is_discount;
    }

    public void setCourse_is_free(String course_is_free) {
        this.course_is_free = course_is_free;
    }

    public void setCourse_is_membership(String course_is_membership) {
        this.course_is_membership = course_is_membership;
    }

    public void setCourse_membership_price(String course_membership_price) {
        this.course_membership_price = course_membership_price;
    }

    public void setCourse_num(String course_num) {
        this.course_num = course_num;
    }

    public void setCourse_original_price(String course_original_price) {
        this.course_original_price = course_original_price;
    }

    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    public void setCourse_resource(List<CourseResourceBean> course_resource) {
        this.course_resource = course_resource;
    }

    public void setCourse_resource_ids(String course_resource_ids) {
        this.course_resource_ids = course_resource_ids;
    }

    public void setCourse_sales_volume(String course_sales_volume) {
        this.course_sales_volume = course_sales_volume;
    }

    public void setCourse_start_time(String course_start_time) {
        this.course_start_time = course_start_time;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public void setCourse_unit_member_is_free(int course_unit_member_is_free) {
        this.course_unit_member_is_free = course_unit_member_is_free;
    }

    public void setCourse_video(List<CourseVideoBean> course_video) {
        this.course_video = course_video;
    }

    public void setCourse_video_current(CourseVideoBean course_video_current) {
        this.course_video_current = course_video_current;
    }

    public void setCourse_video_ids(String course_video_ids) {
        this.course_video_ids = course_video_ids;
    }

    public void setIndustry_type(String industry_type) {
        this.industry_type = industry_type;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_return(String is_return) {
        this.is_return = is_return;
    }

    public void setIs_signed_up(String is_signed_up) {
        this.is_signed_up = is_signed_up;
    }

    public void setReturn_score(String return_score) {
        this.return_score = return_score;
    }

    public void setTeacher_data(TeacherDataBean teacher_data) {
        this.teacher_data = teacher_data;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    /**
     * One video of the course. video_name and video_desc read back as "" when null or empty, while
     * the URL, image and time strings come back unchanged. isCheck and isPlay are plain state that
     * callers set.
     */
    public static class CourseVideoBean implements Serializable {

        private String course_id;
        private String video_name;
        private String video_desc;
        private String video_url;
        private String video_img;
        private String create_time;
        private String update_time;
        private String delete_time;
        private int video_id;
        /**
         * Both flags start false and change only through setCheck and setPlay; any rule about how
         * many videos are checked or playing at once must be kept by the caller.
         */
        private boolean isCheck; //是否选中
        private boolean isPlay; //是否正在播放

        public String getCourse_id() {
            return course_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getVideo_desc() {
            return TextUtils.isEmpty(video_desc) ? "" : video_desc;
        }

        public int getVideo_id() {
            return video_id;
        }

        public String getVideo_img() {
            return video_img;
        }

        public String getVideo_name() {
            return TextUtils.isEmpty(video_name) ? "" : video_name;
        }

        public String getVideo_url() {
            return video_url;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public void setPlay(boolean play) {
            isPlay = play;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setVideo_desc(String video_desc) {
            this.video_desc = video_desc;
        }

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }

        public void setVideo_img(String video_img) {
            this.video_img = video_img;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }

    /**
     * One resource file record with URL, key, name, extension, MIME type, id and size. Only
     * getFile_name has a fallback, giving "" for null or empty.
     */
    public static class CourseResourceBean implements Serializable {

        private String file_url;
        private String file_key;
        private String file_name;
        private String ext;
        private String mime_type;
        private int id;
        /**
         * An int, so sizes above 2147483647 cannot be stored.
         */
        private int file_size;

        public String getExt() {
            return ext;
        }

        public String getFile_key() {
            return file_key;
        }

        public String getFile_name() {
            return TextUtils.isEmpty(file_name) ? "" : file_name;
        }

        public int getFile_size() {
            return file_size;
        }

        public String getFile_url() {
            return file_url;
        }

        public int getId() {
            return id;
        }

        public String getMime_type() {
            return mime_type;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setFile_key(String file_key) {
            this.file_key = file_key;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public void setFile_size(int file_size) {
            this.file_size = file_size;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMime_type(String mime_type) {
            this.mime_type = mime_type;
        }
    }
}
