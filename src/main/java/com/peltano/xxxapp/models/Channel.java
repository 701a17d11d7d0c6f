/*
 * Data holder for one channel: category id, title, image, stream URL and user agent.
 */
package com.peltano.xxxapp.models;

/**
 * One channel of the app data; catId is the id of its category (or event).
 */
public class Channel {
    /**
     * Has no setter, unlike title, image and url, so it changes only through the public field.
     */
    public int catId;
    public String title;
    public String image;
    public String url;
    /**
     * The snake_case name is kept as is, and its getter is getUser_agent.
     */
    public String user_agent;

    public int getCatId() { return catId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getUser_agent() { return user_agent; }
}
