/*
 * Mutable, serializable profile with name, email, gender, phone, image and birthdate, each with a
 * getter and setter pair. Every field is a plain string, so birthdate has no date type and gender
 * no fixed set of values. Nothing here checks their format, and a new instance has every field
 * null until it is set.
 */
package com.dravivel.data.model.profile;

import java.io.Serializable;

/**
 * The user's profile as stored in the users collection.
 */
public class UserProfile implements Serializable {
    private String name;
    private String email;
    private String gender;
    private String phone;
    private String image;
    private String birthdate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }
}
