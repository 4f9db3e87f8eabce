/*
 * Node of a circular doubly linked list. Its values list starts null until assigned, and a new
 * node points to itself in both directions.
 */
package c1;

import java.util.ArrayList;

/** A node of the grouped linked map: one key and its values, linked to itself until inserted. */
public class LinkedEntry {
    public final Key key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Key key) {
        this.key = key;
        next = this;
        prev = this;
    }
}
