/*
 * Holds two plain String values, prompt and tell, with no defaults, checks or annotations.
 */
package com.elvatro.user.app.bean;

public class GetConfigInfoBean {

    private String prompt;
    private String tell;

    public String getPrompt() {
        return prompt;
    }

    public String getTell() {
        return tell;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }
}
