/*
 * Pairs an int code with one DataDTO object whose five fields are all Strings. There is no logic,
 * so each value reads back exactly as it was set.
 */
package com.prirebex.gamebox.bean;

public class CommandHdBean {
    /**
     * A primitive int, so an unset code reads 0 rather than null, and nothing here tells an unset
     * code apart from a real 0.
     */
    private int code;
    /**
     * Null until setData runs.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Holds a single object, whereas CommandHdDetailBean keeps a List under the name data, so the
     * same name has different shapes in the two classes.
     */
    public static class DataDTO {
        private String id;
        private String index_image;
        private String param;
        /**
         * Kept as a String, so any branching on it compares text; nothing here restricts which
         * values it holds.
         */
        private String show_type;
        private String title;

        public String getId() {
            return id;
        }

        public String getIndex_image() {
            return index_image;
        }

        public String getParam() {
            return param;
        }

        public String getShow_type() {
            return show_type;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndex_image(String index_image) {
            this.index_image = index_image;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
