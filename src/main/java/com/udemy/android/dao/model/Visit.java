/*
 * Response model of POST /visits, filled by Retrofit's JSON converter with the visit hash, visitor
 * hash and country id; missing keys leave their getters returning null.
 */
package com.udemy.android.dao.model;

public class Visit
{
    String hash;
    Visitor visitor;
    Country country;

    public String getHash()
    {
        return hash;
    }

    public Visitor getVisitor()
    {
        return visitor;
    }

    public Country getCountry()
    {
        return country;
    }

    public static class Visitor
    {
        String hash;

        public String getHash()
        {
            return hash;
        }
    }

    public static class Country
    {
        String id;

        public String getId()
        {
            return id;
        }
    }
}
