/*
 * Holds the full detail record for one offline course as parsed from JSON by Gson, including
 * pricing flags, venue and region names, organiser units, QR code times, contact fields and a
 * nested teacher object. Annotated fields read the key in their @SerializedName. The snake_case
 * fields without annotations read keys equal to their own names under Gson's default naming. Many
 * text getters turn null or empty into "", and flag getters turn it into "2", so views can bind
 * them without null checks. Other getters return the raw value and can return null. The class and
 * its nested teacher type are Serializable, so a whole instance can be written out through Java
 * serialization.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable only works if every non-transient field's runtime value is serializable too. That
 * holds for the String fields and for TeacherData, which also implements Serializable.
 */
public class CourseOfflineDetailBean implements Serializable {

    @SerializedName("course_id")
    private String courseId;
    @SerializedName("course_video_current")
    private String courseVideoCurrent;
    /**
     * The individual-member and unit-member free flags have no fallback and may return null,
     * unlike courseIsFree, which falls back to "2".
     */
    @SerializedName("course_individual_member_is_free")
    private String courseIndividualMemberIsFree;
    @SerializedName("course_unit_member_is_free")
    private String courseUnitMemberIsFree;
    @SerializedName("course_title")
    private String courseTitle;
    @SerializedName("course_sales_volume")
    private String courseSalesVolume;
    @SerializedName("course_img")
    private String courseImg;
    @SerializedName("course_is_free")
    private String courseIsFree;
    @SerializedName("course_start_time")
    private String courseStartTime;
    @SerializedName("course_end_time")
    private String courseEndTime;
    @SerializedName("course_price")
    private String coursePrice;
    @SerializedName("course_address")
    private String courseAddress;
    @SerializedName("course_desc")
    private String courseDesc;
    @SerializedName("course_original_price")
    private String courseOriginalPrice;
    @SerializedName("teacher_id")
    private String teacherId;
    @SerializedName("course_membership_price")
    private String courseMembershipPrice;
    @SerializedName("industry_type")
    private String industryType;
    @SerializedName("is_return")
    private String isReturn;
    @SerializedName("is_signed_up")
    private String isSignedUp;
    @SerializedName("return_score")
    private String returnScore;
    /**
     * Gson builds this from the nested "teacher_data" JSON object. It stays null when the key is
     * missing, and getTeacherData passes that null through.
     */
    @SerializedName("teacher_data")
    private TeacherData teacherData;
    @SerializedName("area_name")
    private String areaName;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("province_name")
    private String provinceName;
    private String course_qrcode_start_time;
    private String course_qrcode_end_time;
    private String course_is_membership;
    private String course_is_discount;
    private String course_discount_price;
    private String customer_service_tel;
    private String is_collect;
    private String mobile;
    private String participant_qrcode;
    /**
     * This top-level "nick_name" is separate from TeacherData.nickName, which reads the same key
     * name but inside the "teacher_data" object. The two can hold different values.
     */
    private String nick_name;
    private String host_unit;
    private String jointly_unit;
    private String undertake_unit;
    private String company;

    /**
     * The three organiser unit getters have no fallback and return null when their keys are
     * absent, unlike getCompany.
     */
    public String getUndertake_unit() {
        return undertake_unit;
    }

    public void setUndertake_unit(String undertake_unit) {
        this.undertake_unit = undertake_unit;
    }

    public String getHost_unit() {
        return host_unit;
    }

    public void setHost_unit(String host_unit) {
        this.host_unit = host_unit;
    }

    public String getJointly_unit() {
        return jointly_unit;
    }

    public void setJointly_unit(String jointly_unit) {
        this.jointly_unit = jointly_unit;
    }

    public String getCompany() {
        // Null or empty becomes "", so callers get a non-null string. They cannot tell a missing
        // company from an empty one.
        return !TextUtils.isEmpty(company)?company:"";
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getNick_name() {
        return !TextUtils.isEmpty(nick_name)?nick_name:"";
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getMobile() {
        return !TextUtils.isEmpty(mobile)?mobile:"";
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getParticipant_qrcode() {
        // The QR code value is handed back as an opaque string, "" when absent. Nothing here
        // validates or decodes it.
        return !TextUtils.isEmpty(participant_qrcode)?participant_qrcode:"";
    }

    public void setParticipant_qrcode(String participant_qrcode) {
        this.participant_qrcode = participant_qrcode;
    }

    public String getIs_collect() {
        // Absent or empty reads as "2", the same fallback used by the other flag getters in this
        // class.
        return !TextUtils.isEmpty(is_collect)?is_collect:"2";
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getCourse_qrcode_start_time() {
        // The QR code start and end times have no fallback, so either may be null, unlike the
        // course start and end times, which fall back to "".
        return course_qrcode_start_time;
    }

    public void setCourse_qrcode_start_time(String course_qrcode_start_time) {
        this.course_qrcode_start_time = course_qrcode_start_time;
    }

    public String getCourse_qrcode_end_time() {
        return course_qrcode_end_time;
    }

    public void setCourse_qrcode_end_time(String course_qrcode_end_time) {
        this.course_qrcode_end_time = course_qrcode_end_time;
    }

    public String getCourse_is_membership() {
        return !TextUtils.isEmpty(course_is_membership)?course_is_membership:"2";
    }

    public void setCourse_is_membership(String course_is_membership) {
        this.course_is_membership = course_is_membership;
    }

    public String getCourse_is_discount() {
        return !TextUtils.isEmpty(course_is_discount)?course_is_discount:"2";
    }

    public void setCourse_is_discount(String course_is_discount) {
        this.course_is_discount = course_is_discount;
    }

    public String getCourse_discount_price() {
        // Falls back to "0.00", but the membership price getter further down has no fallback, so
        // the two prices behave differently when missing.
        return !TextUtils.isEmpty(course_discount_price)?course_discount_price:"0.00";
    }

    public void setCourse_discount_price(String course_discount_price) {
        this.course_discount_price = course_discount_price;
    }

    public String getCustomer_service_tel() {
        // No fallback; returns null when the key is absent.
        return customer_service_tel;
    }

    public void setCustomer_service_tel(String customer_service_tel) {
        this.customer_service_tel = customer_service_tel;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseVideoCurrent() {
        return courseVideoCurrent;
    }

    public void setCourseVideoCurrent(String courseVideoCurrent) {
        this.courseVideoCurrent = courseVideoCurrent;
    }

    public String getCourseIndividualMemberIsFree() {
        return courseIndividualMemberIsFree;
    }

    public void setCourseIndividualMemberIsFree(String courseIndividualMemberIsFree) {
        this.courseIndividualMemberIsFree = courseIndividualMemberIsFree;
    }

    public String getCourseUnitMemberIsFree() {
        return courseUnitMemberIsFree;
    }

    public void setCourseUnitMemberIsFree(String courseUnitMemberIsFree) {
        this.courseUnitMemberIsFree = courseUnitMemberIsFree;
    }

    public String getCourseTitle() {
        // The title, description, address and times in this class fall back to "". The list bean's
        // getters for the same keys return null instead.
        return !TextUtils.isEmpty(courseTitle)?courseTitle:"";
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseSalesVolume() {
        // The sales count falls back to "0" rather than "", so a missing value still reads as a
        // number-like string.
        return !TextUtils.isEmpty(courseSalesVolume)?courseSalesVolume:"0";
    }

    public void setCourseSalesVolume(String courseSalesVolume) {
        this.courseSalesVolume = courseSalesVolume;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public String getCourseIsFree() {
        // Same "2" fallback as CourseOfflineBean.getCourseIsFree, so both beans agree on the value
        // seen when the key is absent.
        return !TextUtils.isEmpty(courseIsFree)?courseIsFree:"2";
    }

    public void setCourseIsFree(String courseIsFree) {
        this.courseIsFree = courseIsFree;
    }

    public String getCourseStartTime() {
        return !TextUtils.isEmpty(courseStartTime)?courseStartTime:"";
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public String getCourseEndTime() {
        return !TextUtils.isEmpty(courseEndTime)?courseEndTime:"";
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public String getCoursePrice() {
        // The current price has no fallback and may be null, while the original price below falls
        // back to "".
        return coursePrice;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public String getCourseAddress() {
        return !TextUtils.isEmpty(courseAddress)?courseAddress:"";
    }

    public void setCourseAddress(String courseAddress) {
        this.courseAddress = courseAddress;
    }

    public String getCourseDesc() {
        return !TextUtils.isEmpty(courseDesc)?courseDesc:"";
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public String getCourseOriginalPrice() {
        // Falls back to "" rather than "0.00", so a check such as TextUtils.isEmpty on the result
        // tells whether an original price was sent.
        return !TextUtils.isEmpty(courseOriginalPrice)?courseOriginalPrice:"";
    }

    public void setCourseOriginalPrice(String courseOriginalPrice) {
        this.courseOriginalPrice = courseOriginalPrice;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }


    public String getCourseMembershipPrice() {
        // No fallback; null when "course_membership_price" is absent. CourseOfflineBean's
        // membership price getter returns "0.00" in that case.
        return courseMembershipPrice;
    }

    public void setCourseMembershipPrice(String courseMembershipPrice) {
        this.courseMembershipPrice = courseMembershipPrice;
    }


    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getIsReturn() {
        // The return flag and return score are passed through raw and may be null.
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getIsSignedUp() {
        // Absent or empty reads as "2", like the other flags in this class.
        return !TextUtils.isEmpty(isSignedUp)?isSignedUp:"2";
    }

    public void setIsSignedUp(String isSignedUp) {
        this.isSignedUp = isSignedUp;
    }

    public String getReturnScore() {
        return returnScore;
    }

    public void setReturnScore(String returnScore) {
        this.returnScore = returnScore;
    }

    public TeacherData getTeacherData() {
        return teacherData;
    }

    public void setTeacherData(TeacherData teacherData) {
        this.teacherData = teacherData;
    }

    public String getAreaName() {
        // The area, city and province names are returned raw, so building a full location from
        // them needs a null check on each part.
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Mirrors the "teacher_data" JSON object. It must stay Serializable for the enclosing detail
     * bean to serialize whenever teacherData is non-null.
     */
    public static class TeacherData implements Serializable{

        @SerializedName("user_id")
        private String userId;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nick_name")
        private String nickName;
        @SerializedName("teacher_level")
        private String teacherLevel;
        @SerializedName("user_introduce")
        private String userIntroduce;
        @SerializedName("user_introduce_details")
        private String userIntroduceDetails;
        @SerializedName("member_type")
        private String memberType;
        @SerializedName("member_limit_num")
        private String memberLimitNum;
        @SerializedName("is_notice")
        private String isNotice;
        @SerializedName("is_member")
        private String isMember;
        @SerializedName("industry_type")
        private String industryType;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            // Null or empty becomes "". Level uses the same rule, while avatar, introductions and
            // the member fields are returned raw.
            return !TextUtils.isEmpty(nickName)?nickName:"";
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getTeacherLevel() {
            return !TextUtils.isEmpty(teacherLevel)?teacherLevel:"";
        }

        public void setTeacherLevel(String teacherLevel) {
            this.teacherLevel = teacherLevel;
        }

        public String getUserIntroduce() {
            return userIntroduce;
        }

        public void setUserIntroduce(String userIntroduce) {
            this.userIntroduce = userIntroduce;
        }

        public String getUserIntroduceDetails() {
            return userIntroduceDetails;
        }

        public void setUserIntroduceDetails(String userIntroduceDetails) {
            this.userIntroduceDetails = userIntroduceDetails;
        }

        public String getMemberType() {
            // The member type, limit and flag fields arrive as strings and are not converted or
            // checked here.
            return memberType;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public String getMemberLimitNum() {
            return memberLimitNum;
        }

        public void setMemberLimitNum(String memberLimitNum) {
            this.memberLimitNum = memberLimitNum;
        }

        public String getIsNotice() {
            return isNotice;
        }

        public void setIsNotice(String isNotice) {
            this.isNotice = isNotice;
        }

        public String getIsMember() {
            return isMember;
        }

        public void setIsMember(String isMember) {
            this.isMember = isMember;
        }

        public String getIndustryType() {
            return industryType;
        }

        public void setIndustryType(String industryType) {
            this.industryType = industryType;
        }
    }
}
