/*
 * Serializable course entry for lists, covering names, counts, prices, teacher details, dates,
 * point and cash strings, and flags for selection, free access and study state. Nearly all values
 * are strings returned as stored, so null reads back as null, and numeric text must be parsed by
 * callers. Two getters build display text by putting a fixed Chinese label before the teacher
 * address or the teacher name.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;

/**
 * 描述：课程
 */

public class CourseListBean implements Serializable {

    /**
     * Starts false; setSelect changes it and no other method here reads it.
     */
    private boolean isSelect;//多选的选择条件
    private int id;
    private String kindName;//班级的种类
    private String studentCount;//已报人数
    /**
     * Because the field is named getPoints, its accessors are getGetPoints and setGetPoints.
     */
    private String getPoints;
    private String couponCount;//优惠卷数量
    private String courseName;//培训班名称
    /**
     * Price and original price are strings with no fallback, unlike the "0.00" defaults in
     * CourseDetailsBean.
     */
    private String price;//价格
    private String teacherName;
    private String askPoints;
    private String teacherAddress;//班级地址
    private String originalPrice;//原价
    private String teacherDes;
    private String endTimes;//截止时间
    private String integral;
    private String playState;
    private String cashCount;
    private String date;
    private String studyLimit; //学习期限
    private String giftSpecify; //赠送规格
    /**
     * Stored apart from the price, so setting the price to zero does not change this flag, and the
     * flag does not change the price.
     */
    private boolean isFree;
    /**
     * Kept as a string even though it counts purchases, so it may be null and must be parsed
     * before any arithmetic.
     */
    private String buyTimes;	//剩余购买次数
    /**
     * The field name is capitalised and mapped by hand in getImage and setImage; as an int it
     * reads 0 when unset.
     */
    private int Image;
    /**
     * An int code whose values this class neither defines nor checks; it reads 0 until set.
     */
    private int studyState;

    private String time;

    public String getAskPoints() {
        return askPoints;
    }

    public String getBuyTimes() {
        return buyTimes;
    }

    public String getCashCount() {
        return cashCount;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDate() {
        return date;
    }

    public String getEndTimes() {
        return endTimes;
    }

    public String getGetPoints() {
        return getPoints;
    }

    public String getGiftSpecify() {
        return giftSpecify;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return Image;
    }

    public String getIntegral() {
        return integral;
    }

    public String getKindName() {
        return kindName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPlayState() {
        return playState;
    }

    public String getPrice() {
        return price;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public String getStudyLimit() {
        return studyLimit;
    }

    public int getStudyState() {
        return studyState;
    }

    public String getTeacherAddress() {
        return teacherAddress;
    }

    public String getTeacherAddress_Home() {
        // String concatenation turns a null address into the text "null" after the label, so null
        // gives 培训地点: null, and "Room 2" gives 培训地点: Room 2.
        return "培训地点: "+teacherAddress;
    }

    public String getTeacherDes() {
        return teacherDes;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherName_Home() {
        // Same pattern as the address label: a name "X" gives 讲师: X, and a null name gives 讲师:
        // null.
        return "讲师: "+teacherName;
    }

    public String getTime() {
        return time;
    }

    public boolean isFree() {
        // Reads only the isFree flag; no price field is consulted.
        return isFree;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAskPoints(String askPoints) {
        this.askPoints = askPoints;
    }

    public void setBuyTimes(String buyTimes) {
        this.buyTimes = buyTimes;
    }

    public void setCashCount(String cashCount) {
        this.cashCount = cashCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTimes(String endTimes) {
        this.endTimes = endTimes;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setGetPoints(String getPoints) {
        this.getPoints = getPoints;
    }

    public void setGiftSpecify(String giftSpecify) {
        this.giftSpecify = giftSpecify;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(int image) {
        this.Image = image;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPlayState(String playState) {
        this.playState = playState;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    public void setStudyLimit(String studyLimit) {
        this.studyLimit = studyLimit;
    }

    public void setStudyState(int studyState) {
        this.studyState = studyState;
    }

    public void setTeacherAddress(String teacherAddress) {
        this.teacherAddress = teacherAddress;
    }

    public void setTeacherDes(String teacherDes) {
        this.teacherDes = teacherDes;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
