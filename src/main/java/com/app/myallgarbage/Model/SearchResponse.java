package com.app.myallgarbage.Model;

/**
 * Gson model of a search result.
 */
public class SearchResponse {

    public static class Item {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
