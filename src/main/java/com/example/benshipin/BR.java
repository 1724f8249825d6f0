package com.example.benshipin;

/**
 * The binding variable ids of this package's layouts, as the data binding compiler writes them.
 */
public class BR {
    public static final int _all = 0;

    public static final int recItem = 2;
}
