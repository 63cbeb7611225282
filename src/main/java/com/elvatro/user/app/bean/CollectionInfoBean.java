/*
 * Holds payee details as three strings (company, bank and account) with plain getters and setters
 * that return values exactly as set, including null. Nothing here formats or masks the account.
 */
package com.elvatro.user.app.bean;

public class CollectionInfoBean {

    private String collection_company;
    private String collection_bank;
    private String collection_account;

    public String getCollection_company() {
        return collection_company;
    }

    public void setCollection_company(String collection_company) {
        this.collection_company = collection_company;
    }

    public String getCollection_bank() {
        return collection_bank;
    }

    public void setCollection_bank(String collection_bank) {
        this.collection_bank = collection_bank;
    }

    public String getCollection_account() {
        return collection_account;
    }

    public void setCollection_account(String collection_account) {
        this.collection_account = collection_account;
    }
}
