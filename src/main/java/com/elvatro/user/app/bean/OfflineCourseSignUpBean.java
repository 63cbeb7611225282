/*
 * Immutable option made of a display name and a choose flag, both fixed at construction; no setter
 * exists to flip choose.
 */
package com.elvatro.user.app.bean;

/**
 * 线下课报名方式, choose 为是否可选
 */
public class OfflineCourseSignUpBean {
    private String name;
    private boolean choose;

    public OfflineCourseSignUpBean(String name, boolean choose) {
        this.name = name;
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return choose;
    }
}
