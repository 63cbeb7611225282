/*
 * Models one job type as a tree node: son holds child nodes of the same type, and parent_id holds
 * an int id pointing upward, so a node list can be walked recursively through getSon.
 */
package com.elvatro.user.app.bean;

import java.util.List;

public class JobTypeBean {

    private int id;
    private String job_type_name;
    private int parent_id;
    private List<JobTypeBean> son;

    public int getId() {
        return id;
    }

    public String getJob_type_name() {
        return job_type_name;
    }

    public int getParent_id() {
        return parent_id;
    }

    /**
     * Returns null when no children were given, so check before recursing.
     */
    public List<JobTypeBean> getSon() {
        return son;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJob_type_name(String job_type_name) {
        this.job_type_name = job_type_name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setSon(List<JobTypeBean> son) {
        this.son = son;
    }


}
