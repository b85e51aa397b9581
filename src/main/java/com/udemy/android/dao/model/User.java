/*
 * Holds a user's id; getLoggedInUser builds one from stored preferences.
 */
package com.udemy.android.dao.model;

public class User
{
    Long id;

    public User(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }
}
