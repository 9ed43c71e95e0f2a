/*
 * Holds only the fetch URL of an uploaded file, or null if the URL is missing.
 */
package com.callevex.theater.bean;

/**
 * The answer of an upload: where the stored file can be fetched.
 */
public class FileModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
