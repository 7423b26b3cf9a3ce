package com.valrolor.collegeconnect.commons;

/**
 * One entry of a SingleSpinnerSearch or MultiSpinnerSearch list: the id it stands for, the name
 * shown, and whether it is selected. Written with getters and setters so both the property form
 * (data.id = ...) and the setter form (data.setId(...)) of its callers reach it.
 */
public class KeyPairBoolData {
    private String id;
    private String name;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
