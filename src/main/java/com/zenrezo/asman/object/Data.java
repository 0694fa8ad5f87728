package com.zenrezo.asman.object;

/**
 * One table cell: the text shown (content), the id of a chosen item, or the chosen ids as a
 * comma-separated string such as ",3,5".
 */
public class Data {

    private int id;
    private String content;
    private String ids;

    public Data() {
    }

    public Data(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
