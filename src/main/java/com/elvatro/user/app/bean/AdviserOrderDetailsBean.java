/*
 * Serializable carrier for one membership order form, filled by one of two constructors and read
 * back through getters, with no setters. The personal constructor fills mobile, email and
 * company_name, while the unit constructor fills the department and staff contacts instead; the
 * other group stays null. The first fifteen parameters are shared by both.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;

/**
 * 会员下单时填写的资料, 由个人会员/单位会员页面传给订单页
 */
public class AdviserOrderDetailsBean implements Serializable {
    /**
     * bag_type, member_type, industry_type and bag_id are all plain Strings from the form; only
     * industry_type has a getter.
     */
    private String bag_type;
    private String member_type;
    private String industry_type;
    private String bag_id;
    /**
     * Serializing this object also serializes bagBean and adviserBean, so both types must be
     * Serializable or Java serialization of this object fails with NotSerializableException.
     */
    private MemberPackageBean bagBean;
    private String name;
    /**
     * Spelled provice here and in the getter; the region ids are stored but only the names have
     * getters.
     */
    private String provice_id;
    private String city_id;
    private String area_id;
    private String provice_name;
    private String city_name;
    private String area_name;
    private String address;
    private String adviser_id;
    private GetAdviserBean adviserBean;
    private String mobile;
    private String email;
    private String company_name;
    private String department_name;
    private String department_person;
    private String department_tel;
    private String department_mobile;
    private String department_email;
    private String staff_name;
    private String staff_tel;
    private String staff_mobile;
    private String staff_email;

    /**
     * Personal-member form: the last three parameters are mobile, email and company_name, and
     * every department_ and staff_ field is left null.
     */
    public AdviserOrderDetailsBean(String bag_type, String member_type, String industry_type, String bag_id,
            MemberPackageBean bagBean, String name, String provice_id, String city_id,
            String area_id, String provice_name, String city_name, String area_name,
            String address, String adviser_id, GetAdviserBean adviserBean, String mobile,
            String email, String company_name) {
        this.bag_type = bag_type;
        this.member_type = member_type;
        this.industry_type = industry_type;
        this.bag_id = bag_id;
        this.bagBean = bagBean;
        this.name = name;
        this.provice_id = provice_id;
        this.city_id = city_id;
        this.area_id = area_id;
        this.provice_name = provice_name;
        this.city_name = city_name;
        this.area_name = area_name;
        this.address = address;
        this.adviser_id = adviser_id;
        this.adviserBean = adviserBean;
        this.mobile = mobile;
        this.email = email;
        this.company_name = company_name;
    }

    /**
     * Unit-member form: after the fifteen shared parameters come the department contact (name,
     * person, tel, mobile, email) and the staff contact (name, tel, mobile, email); mobile, email
     * and company_name stay null.
     */
    public AdviserOrderDetailsBean(String bag_type, String member_type, String industry_type, String bag_id,
            MemberPackageBean bagBean, String name, String provice_id, String city_id,
            String area_id, String provice_name, String city_name, String area_name,
            String address, String adviser_id, GetAdviserBean adviserBean, String department_name,
            String department_person, String department_tel, String department_mobile, String department_email,
            String staff_name, String staff_tel, String staff_mobile, String staff_email) {
        this.bag_type = bag_type;
        this.member_type = member_type;
        this.industry_type = industry_type;
        this.bag_id = bag_id;
        this.bagBean = bagBean;
        this.name = name;
        this.provice_id = provice_id;
        this.city_id = city_id;
        this.area_id = area_id;
        this.provice_name = provice_name;
        this.city_name = city_name;
        this.area_name = area_name;
        this.address = address;
        this.adviser_id = adviser_id;
        this.adviserBean = adviserBean;
        this.department_name = department_name;
        this.department_person = department_person;
        this.department_tel = department_tel;
        this.department_mobile = department_mobile;
        this.department_email = department_email;
        this.staff_name = staff_name;
        this.staff_tel = staff_tel;
        this.staff_mobile = staff_mobile;
        this.staff_email = staff_email;
    }

    public String getIndustry_type() {
        return industry_type;
    }

    public MemberPackageBean getBagBean() {
        return bagBean;
    }

    public String getName() {
        return name;
    }

    /**
     * Null for an object built by the unit-member constructor, which does not take company_name.
     */
    public String getCompany_name() {
        return company_name;
    }

    public String getProvice_name() {
        return provice_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAddress() {
        return address;
    }

    public GetAdviserBean getAdviserBean() {
        return adviserBean;
    }

    /**
     * Null for an object built by the personal-member constructor; the same holds for every
     * department and staff getter below.
     */
    public String getDepartment_name() {
        return department_name;
    }

    public String getDepartment_person() {
        return department_person;
    }

    public String getDepartment_tel() {
        return department_tel;
    }

    public String getDepartment_mobile() {
        return department_mobile;
    }

    public String getDepartment_email() {
        return department_email;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getStaff_tel() {
        return staff_tel;
    }

    public String getStaff_mobile() {
        return staff_mobile;
    }

    public String getStaff_email() {
        return staff_email;
    }

    /**
     * Null for an object built by the unit-member constructor; getEmail behaves the same.
     */
    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
