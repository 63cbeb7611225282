/*
 * Models a course detail response decoded by Gson: buyer and comment counts as Strings, a CourseRe
 * block with the course's descriptive fields, and two lists, file and videoRes, for attachments
 * and videos. The nested types are static, so Gson can create them without an outer instance.
 * VideoRes also carries two Lombok-generated flags, isCheck and isPlay, that have no JSON
 * annotation. Its getSurplusTime is the only getter in the file that substitutes a default.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class EduStudyInfoBean {

    /**
     * The counts arrive as Strings under camelCase keys, unlike the snake_case keys in the nested
     * types, and are not parsed here.
     */
    @SerializedName("buyersNumber")
    private String buyersNumber;
    @SerializedName("commentTotal")
    private String commentTotal;
    @SerializedName("courseRe")
    private CourseRe courseRe;
    /**
     * The key "file" maps to a list of the nested File class, not java.io.File, so code that also
     * imports java.io.File must qualify one of the two.
     */
    @SerializedName("file")
    private List<File> file;
    @SerializedName("videoRes")
    private List<VideoRes> videoRes;

    public String getBuyersNumber() {
        return buyersNumber;
    }

    public String getCommentTotal() {
        return commentTotal;
    }

    public CourseRe getCourseRe() {
        return courseRe;
    }

    public List<File> getFile() {
        return file;
    }

    public List<VideoRes> getVideoRes() {
        return videoRes;
    }

    public void setBuyersNumber(String buyersNumber) {
        this.buyersNumber = buyersNumber;
    }

    public void setCommentTotal(String commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setCourseRe(CourseRe courseRe) {
        this.courseRe = courseRe;
    }

    public void setFile(List<File> file) {
        this.file = file;
    }

    public void setVideoRes(List<VideoRes> videoRes) {
        this.videoRes = videoRes;
    }

    /**
     * One video in the course; its getters return raw values, except getSurplusTime.
     */
    public static class VideoRes {

        @SerializedName("course_id")
        private String courseId;
        @Getter
        @Setter
        private boolean isCheck;
        @Getter
        @Setter
        private boolean isPlay;
        /**
         * Held as received. getSurplusTime substitutes "0" for null or "", so a caller that parses
         * the result gets 0 in that case; other non-numeric text still fails the parse.
         */
        @SerializedName("surplus_time")
        private String surplusTime;
        @SerializedName("video_desc")
        private String videoDesc;
        @SerializedName("video_id")
        private String videoId;
        @SerializedName("video_img")
        private String videoImg;
        @SerializedName("video_name")
        private String videoName;
        @SerializedName("video_url")
        private String videoUrl;

        public String getCourseId() {
            return courseId;
        }

        /**
         * A stored null or "" returns "0", while "125" returns "125". The field keeps its raw
         * value, so setSurplusTime(null) followed by this getter still gives "0".
         */
        public String getSurplusTime() {
            return !TextUtils.isEmpty(surplusTime) ? surplusTime : "0";
        }

        public String getVideoDesc() {
            return videoDesc;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setSurplusTime(String surplusTime) {
            this.surplusTime = surplusTime;
        }

        public void setVideoDesc(String videoDesc) {
            this.videoDesc = videoDesc;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Attachment metadata. The size stays a String as sent, and ext is kept apart from file_name,
     * so nothing here derives one from the other.
     */
    public static class File {

        @SerializedName("ext")
        private String ext;
        @SerializedName("file_name")
        private String fileName;
        @SerializedName("file_size")
        private String fileSize;
        @SerializedName("file_url")
        private String fileUrl;
        @SerializedName("id")
        private String id;

        public String getExt() {
            return ext;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getId() {
            return id;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Course summary inside the detail response. file_ids and video_ids are single Strings, not
     * lists, and nothing here splits them or checks them against the file and videoRes lists.
     */
    public static class CourseRe {

        @SerializedName("course_desc")
        private String courseDesc;
        @SerializedName("course_family_name")
        private String courseFamilyName;
        @SerializedName("course_id")
        private String courseId;
        @SerializedName("course_name")
        private String courseName;
        @SerializedName("course_price")
        private String coursePrice;
        @SerializedName("expire_time")
        private String expireTime;
        @SerializedName("file_ids")
        private String fileIds;
        @SerializedName("term")
        private String term;
        @SerializedName("video_ids")
        private String videoIds;

        public String getCourseDesc() {
            return courseDesc;
        }

        public String getCourseFamilyName() {
            return courseFamilyName;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCoursePrice() {
            return coursePrice;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getFileIds() {
            return fileIds;
        }

        public String getTerm() {
            return term;
        }

        public String getVideoIds() {
            return videoIds;
        }

        public void setCourseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
        }

        public void setCourseFamilyName(String courseFamilyName) {
            this.courseFamilyName = courseFamilyName;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCoursePrice(String coursePrice) {
            this.coursePrice = coursePrice;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setFileIds(String fileIds) {
            this.fileIds = fileIds;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public void setVideoIds(String videoIds) {
            this.videoIds = videoIds;
        }
    }
}
