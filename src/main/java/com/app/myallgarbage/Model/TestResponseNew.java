package com.app.myallgarbage.Model;

import java.util.List;

/**
 * Gson model of the blog's JSON feed. Field names are the feed's own keys, "$" included.
 */
public class TestResponseNew {

    private Feed feed;

    public Feed getFeed() {
        return feed;
    }

    public static class Feed {
        private Text openSearch$totalResults;
        private Text openSearch$itemsPerPage;
        private List<Entry> entry;

        public Text getOpenSearch$totalResults() {
            return openSearch$totalResults;
        }

        public Text getOpenSearch$itemsPerPage() {
            return openSearch$itemsPerPage;
        }

        /**
         * Null when the feed has no entry.
         */
        public List<Entry> getEntry() {
            return entry;
        }
    }

    public static class Entry {
        private Text id;
        private Text title;
        private Text content;

        public Text getId() {
            return id;
        }

        public Text getTitle() {
            return title;
        }

        public Text getContent() {
            return content;
        }
    }

    /**
     * A feed value, kept under the key "$t". Its text is that value, so an id compares through
     * toString().
     */
    public static class Text {
        private String $t;

        public String get$t() {
            return $t;
        }

        @Override
        public String toString() {
            return $t;
        }
    }
}
