/*
 * Holds a user's data as private fields read through getters: id, name, phone, email, username,
 * password, district, state, five info strings, the Aadhaar image and status, and a blank flag.
 * Nothing in the class assigns them, so each getter returns null, or false for isBlank, unless
 * something outside fills the fields.
 */
package com.tornevo.core.model;

public class GeneralModel {
    private String id;
    private String name;
    private String phone;
    private String email;
    private String username;
    private String password;
    private String district;
    private String infoOne;
    private String infoTwo;
    private String infoThree;
    private String infofour;
    private String infofive;
    private String state;
    private String aadharImage;
    /**
     * An Integer rather than an int, so an absent status reads as null, and unboxing that null
     * throws.
     */
    private Integer aadharStatus;
    private boolean blank;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getDistrict() {
        return district;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public String getInfoThree() {
        return infoThree;
    }

    public String getInfofour() {
        return infofour;
    }

    public String getInfofive() {
        return infofive;
    }

    public String getState() {
        return state;
    }

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }

    public boolean isBlank() {
        return blank;
    }
}
