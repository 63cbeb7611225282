/*
 * Holds the details of one course together with its teacher, its videos, the current video's
 * progress and its downloadable resources, as one Serializable object graph with three nested
 * static classes. Most numeric values are boxed Integer, so unset ones are null rather than 0, and
 * a few fields are typed Object. Only a handful of getters substitute defaults: course price and
 * file name give "", course_num gives "0", video description gives "", and teacher data gives a
 * fresh empty object.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every non-transient field, including the nested lists and teacher_data, is
 * written when the object is serialized.
 */
public class MyCourseDetailsBean implements Serializable {

    /**
     * Boxed Integer: unset means null, and assigning getCourse_id() to an int throws
     * NullPointerException in that case.
     */
    private Integer course_id;
    private String course_title;
    private String course_img;
    /**
     * Primitive int, so an unset value reads as 0, unlike the Integer fields around it.
     */
    private int course_sales_volume;
    /**
     * Start and end times are plain strings; this class neither parses them nor checks their
     * order.
     */
    private String course_start_time;
    private String course_end_time;
    private Integer course_is_free;
    private String course_price;
    private String course_discount_price;
    /**
     * Discount and membership prices are kept as strings with no default, so they may be null
     * where getCourse_price returns "".
     */
    private String course_membership_price;
    /**
     * Typed Object, so it can hold any value type; callers must check the runtime type before
     * casting.
     */
    private Object course_is_membership;
    private Object course_is_discount;
    private String course_desc;
    private Integer teacher_id;
    private Integer industry_type;
    /**
     * is_return, return_score and is_signed_up are boxed and may be null; compare them with equals
     * or check for null before unboxing.
     */
    private Integer is_return;
    private Integer return_score;
    private Integer is_signed_up;
    /**
     * May hold null; getTeacher_data hides that behind a fresh empty object.
     */
    private TeacherDataBean teacher_data;
    /**
     * Kept as a single string next to the course_video list. This class never derives one from the
     * other, so the two can disagree if set separately.
     */
    private String course_video_ids;
    /**
     * CourseVideoCurrentBean implements Serializable, so a non-null value here is serialized with
     * this object.
     */
    private CourseVideoCurrentBean course_video_current;
    /**
     * May be null as well as empty; the getter returns this list with no default.
     */
    private List<CourseVideoBean> course_video;
    /**
     * May be null or empty; getCourse_resource returns the stored list, so changes made through it
     * affect this object.
     */
    private List<CourseResourceBean> course_resource;
    private String course_num;
    /**
     * Like course_video_ids, it is stored independently of the course_resource list.
     */
    private String course_resource_ids;


    public Integer getCourse_id() {
        return course_id;
    }

    public void setCourse_id(Integer course_id) {
        this.course_id = course_id;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public int getCourse_sales_volume() {
        return course_sales_volume;
    }

    public void setCourse_sales_volume(int course_sales_volume) {
        this.course_sales_volume = course_sales_volume;
    }

    public String getCourse_start_time() {
        return course_start_time;
    }

    public void setCourse_start_time(String course_start_time) {
        this.course_start_time = course_start_time;
    }

    public String getCourse_end_time() {
        return course_end_time;
    }

    public void setCourse_end_time(String course_end_time) {
        this.course_end_time = course_end_time;
    }

    public Integer getCourse_is_free() {
        return course_is_free;
    }

    public void setCourse_is_free(Integer course_is_free) {
        this.course_is_free = course_is_free;
    }

    public String getCourse_price() {
        // Returns "" when the price is null or empty, so concatenation never shows "null"; the
        // discount and membership price getters return raw values.
        return TextUtils.isEmpty(course_price)?"":course_price;
    }

    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    public String getCourse_discount_price() {
        return course_discount_price;
    }

    public void setCourse_discount_price(String course_discount_price) {
        this.course_discount_price = course_discount_price;
    }

    public String getCourse_membership_price() {
        return course_membership_price;
    }

    public void setCourse_membership_price(String course_membership_price) {
        this.course_membership_price = course_membership_price;
    }

    public Object getCourse_is_membership() {
        return course_is_membership;
    }

    public void setCourse_is_membership(Object course_is_membership) {
        this.course_is_membership = course_is_membership;
    }

    public Object getCourse_is_discount() {
        return course_is_discount;
    }

    public void setCourse_is_discount(Object course_is_discount) {
        this.course_is_discount = course_is_discount;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }

    public Integer getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(Integer teacher_id) {
        this.teacher_id = teacher_id;
    }

    public Integer getIndustry_type() {
        return industry_type;
    }

    public void setIndustry_type(Integer industry_type) {
        this.industry_type = industry_type;
    }

    public Integer getIs_return() {
        return is_return;
    }

    public void setIs_return(Integer is_return) {
        this.is_return = is_return;
    }

    public Integer getReturn_score() {
        return return_score;
    }

    public void setReturn_score(Integer return_score) {
        this.return_score = return_score;
    }

    public Integer getIs_signed_up() {
        return is_signed_up;
    }

    public void setIs_signed_up(Integer is_signed_up) {
        this.is_signed_up = is_signed_up;
    }

    public TeacherDataBean getTeacher_data() {
        // Builds a new empty TeacherDataBean when none is stored but does not keep it, so each
        // such call returns a different instance and changes made to it are lost; call
        // setTeacher_data to attach one.
        return teacher_data==null?new TeacherDataBean():teacher_data;
    }

    public void setTeacher_data(TeacherDataBean teacher_data) {
        this.teacher_data = teacher_data;
    }

    public String getCourse_video_ids() {
        return course_video_ids;
    }

    public void setCourse_video_ids(String course_video_ids) {
        this.course_video_ids = course_video_ids;
    }

    public CourseVideoCurrentBean getCourse_video_current() {
        // Returns null when no current video is set; unlike getTeacher_data, there is no fallback
        // object.
        return course_video_current;
    }

    public void setCourse_video_current(CourseVideoCurrentBean course_video_current) {
        this.course_video_current = course_video_current;
    }

    public List<CourseVideoBean> getCourse_video() {
        return course_video;
    }

    public void setCourse_video(List<CourseVideoBean> course_video) {
        this.course_video = course_video;
    }

    public List<CourseResourceBean> getCourse_resource() {
        return course_resource;
    }

    public void setCourse_resource(List<CourseResourceBean> course_resource) {
        this.course_resource = course_resource;
    }

    public String getCourse_num() {
        // Returns "0" for null or empty, so the result is always a non-empty string; it can still
        // be non-numeric if the field holds text.
        return TextUtils.isEmpty(course_num)?"0":course_num;
    }

    public void setCourse_num(String course_num) {
        this.course_num = course_num;
    }

    public String getCourse_resource_ids() {
        return course_resource_ids;
    }

    public void setCourse_resource_ids(String course_resource_ids) {
        this.course_resource_ids = course_resource_ids;
    }

    /**
     * One video of the course; only getVideo_desc applies a default, and the other getters return
     * raw values.
     */
    public static class CourseVideoBean implements Serializable{

        private String video_desc;
        private Integer course_id;
        /**
         * Timestamps are kept as strings; this class neither parses nor compares them.
         */
        private String create_time;
        /**
         * Object-typed like the parent's flags, so its runtime type must be checked before use.
         */
        private Object delete_time;
        private String update_time;
        private Integer video_id;
        private String video_img;
        private String video_url;

        public String getVideo_desc() {
            // Returns "" for null or empty, unlike the same field in CourseVideoCurrentBean, whose
            // getter returns the raw value.
            return TextUtils.isEmpty(video_desc) ? "" : video_desc;
        }

        public void setVideo_desc(String video_desc) {
            this.video_desc = video_desc;
        }

        public Integer getCourse_id() {
            return course_id;
        }

        public void setCourse_id(Integer course_id) {
            this.course_id = course_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Object getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(Object delete_time) {
            this.delete_time = delete_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public Integer getVideo_id() {
            return video_id;
        }

        public void setVideo_id(Integer video_id) {
            this.video_id = video_id;
        }

        public String getVideo_img() {
            return video_img;
        }

        public void setVideo_img(String video_img) {
            this.video_img = video_img;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }

    /**
     * Progress on the current video; Serializable along with the parent.
     */
    public static class CourseVideoCurrentBean implements Serializable {
        /**
         * Boxed, so null means unset; unboxing to int without a null check throws
         * NullPointerException.
         */
        private Integer total_time;
        private Integer record_status;
        /**
         * Object-typed; check the runtime type before casting.
         */
        private Object video_key;
        /**
         * Beyond CourseVideoBean's fields, this class adds total_time, record_status, video_key
         * and video_name, and none of its getters supplies a default.
         */
        private String video_desc;
        private String video_name;
        private Integer course_id;
        private String create_time;
        private Object delete_time;
        private String update_time;
        private Integer video_id;
        private String video_img;
        private String video_url;

        public Integer getTotal_time() {
            return total_time;
        }

        public void setTotal_time(Integer total_time) {
            this.total_time = total_time;
        }

        public Integer getRecord_status() {
            return record_status;
        }

        public void setRecord_status(Integer record_status) {
            this.record_status = record_status;
        }

        public Object getVideo_key() {
            return video_key;
        }

        public void setVideo_key(Object video_key) {
            this.video_key = video_key;
        }

        public String getVideo_desc() {
            return video_desc;
        }

        public void setVideo_desc(String video_desc) {
            this.video_desc = video_desc;
        }

        public String getVideo_name() {
            return video_name;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public Integer getCourse_id() {
            return course_id;
        }

        public void setCourse_id(Integer course_id) {
            this.course_id = course_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Object getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(Object delete_time) {
            this.delete_time = delete_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public Integer getVideo_id() {
            return video_id;
        }

        public void setVideo_id(Integer video_id) {
            this.video_id = video_id;
        }

        public String getVideo_img() {
            return video_img;
        }

        public void setVideo_img(String video_img) {
            this.video_img = video_img;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }

    /**
     * One downloadable resource of the course; only getFile_name has a default, which is "".
     */
    public static class CourseResourceBean implements Serializable {
        private Integer id;
        private String file_url;
        private String file_name;
        private String file_key;
        private String ext;
        /**
         * Boxed, so null when unset; check for null before unboxing.
         */
        private Integer file_size;
        /**
         * Held as an Integer, not as a text MIME string.
         */
        private Integer mime_type;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Returns the raw URL, possibly null; it is neither checked nor built here.
         */
        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getFile_name() {
            // Returns "" for null or empty, so a name can be shown or concatenated without a null
            // check; file_url, file_key and ext may still be null.
            return TextUtils.isEmpty(file_name)?"":file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_key() {
            return file_key;
        }

        public void setFile_key(String file_key) {
            this.file_key = file_key;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public Integer getFile_size() {
            return file_size;
        }

        public void setFile_size(Integer file_size) {
            this.file_size = file_size;
        }

        public Integer getMime_type() {
            return mime_type;
        }

        public void setMime_type(Integer mime_type) {
            this.mime_type = mime_type;
        }
    }
}
