package com.elnenix.dayou.drama.model;

/**
 * The envelope of every server reply: {"code":200,"msg":"…","data":…}. data is kept as the raw
 * JSON text of whatever the server sent, for the callbacks to parse into their own model.
 */
public class CommonResp {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public String getData() {
        return data;
    }

    /**
     * One page of a list reply. list and package_list_data stay raw JSON array text.
     */
    public static class PageInfo {
        private int total;
        private int page;
        private int pageSize;
        private String list;
        private String package_list_data;

        public int getTotal() {
            return total;
        }

        public String getList() {
            return list;
        }

        public String getPackage_list_data() {
            return package_list_data;
        }

        /**
         * True while the pages up to this one hold fewer items than the total.
         */
        public boolean hasMore() {
            return page * pageSize < total;
        }
    }
}
