/*
 * Plain holder of a row id and a city name, with no checks of its own.
 */
package com.hrm.module_support.bean;

/**
 * greenDAO entity for table CURRENT_CITY: the city the user chose for the city channel.
 */
public class CurrentCity {
    private Long id;
    private String city;

    public CurrentCity(Long id, String city) {
        this.id = id;
        this.city = city;
    }

    /**
     * Leaves id null; only the two-argument constructor and setId set it.
     */
    public CurrentCity(String city) {
        this.city = city;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
