/*
 * Mutable holder of the local user's email, username and picture URL. Its three fields match the
 * columns that UserDao.insertNewUser writes, including the imgUlr spelling.
 */
package com.dravivel.data.model.profile;

/**
 * The signed-in user as kept in the local store.
 */
public class UserDB {
    private String email;
    private String username;
    private String imgUlr;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImgUlr() {
        return imgUlr;
    }

    public void setImgUlr(String imgUlr) {
        this.imgUlr = imgUlr;
    }
}
