/*
 * Displayable key built from either an id or a name; the unused one keeps -1 or an empty string.
 */
package com.norlador.ui.common;

public class ItemKey implements Displayable {

    private int id = -1;

    private String name = "";

    public ItemKey(int id) {
        this.id = id;
    }

    public ItemKey(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
