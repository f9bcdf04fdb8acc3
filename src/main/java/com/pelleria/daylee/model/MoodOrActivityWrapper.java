package com.pelleria.daylee.model;

/**
 * One entry of the mood or activity picker: its id, its place in the grid and its localized
 * title.
 */
public class MoodOrActivityWrapper {

    private final int key;
    private final int position;
    private final String name;

    public MoodOrActivityWrapper(int key, int position, String name) {
        this.key = key;
        this.position = position;
        this.name = name;
    }

    public int getKey() {
        return key;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }
}
