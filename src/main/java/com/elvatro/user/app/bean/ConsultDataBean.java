package com.elvatro.user.app.bean;

/**
 * 通知所附的咨询数据 (界面未读取其内容)
 */
public class ConsultDataBean {
}
