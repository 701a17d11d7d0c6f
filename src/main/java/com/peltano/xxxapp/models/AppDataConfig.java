/*
 * Data holder for the start-up app data: lists of categories, channels, events, store entries and
 * slides, plus a raw JSON "config" object. Each nested type is a set of public fields with plain
 * getters.
 */
package com.peltano.xxxapp.models;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The app data read at start-up (Realtime Database "app_data"): the screens' lists, and under
 * "config" the values SplashTask copies into AppConfig by field name.
 */
public class AppDataConfig {
    /**
     * A list absent from the data stays null; CategoryActivity, for one, checks getChannel for
     * null before using it.
     */
    public List<Category> category;
    public List<Channel> channel;
    public List<Event> event;
    public List<Store> store;
    public List<Slide> slider;
    /**
     * Kept as a Gson JsonObject rather than typed fields, so its keys are not fixed by this class.
     */
    public JsonObject config;

    public List<Category> getCategory() { return category; }
    public List<Channel> getChannel() { return channel; }
    public List<Event> getEvent() { return event; }
    public List<Store> getStore() { return store; }
    public List<Slide> getSlider() { return slider; }
    public JsonObject getConfig() { return config; }

    public static class Category {
        /**
         * Channel.catId values are compared with this id when a category's channels are listed.
         */
        public int id;
        public String title;
        public String image;
        public String league_name;
        /**
         * A primitive, so a category without the value reads as false.
         */
        public boolean pinned;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getLeague_name() { return league_name; }
        public boolean getPinned() { return pinned; }
    }

    public static class Event {
        /**
         * Channels can carry an event's id in their catId as well.
         */
        public int id;
        public String title;
        public String image;
        public String url;
        public String league_name;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getUrl() { return url; }
        public String getLeague_name() { return league_name; }
    }

    public static class Store {
        public String title;
        public String image;
        public String packageName;

        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getPackageName() { return packageName; }
    }

    public static class Slide {
        public String title;
        public String image;
        public String url;
        public boolean ads;

        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getUrl() { return url; }
        public boolean getAds() { return ads; }
    }
}
