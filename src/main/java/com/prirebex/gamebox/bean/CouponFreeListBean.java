/*
 * Holds one page of a listing: a list of game entries, each with its own list of deduction
 * records, plus current and total page numbers. Every member is a plain field behind a getter and
 * setter that store and return it unchanged. Lists are therefore shared by reference, and
 * numeric-looking entry fields stay Strings that callers must parse themselves.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class CouponFreeListBean {


    /**
     * Null until set, so code iterating the result of getLists must handle the missing-list case.
     */
    private List<ListsDTO> lists;
    /**
     * Both page ints default to 0 when never set, so 0 cannot be told apart from an absent value.
     */
    private int now_page;
    private int total_page;

    /**
     * Returns the stored list itself; adding or removing through it changes this bean.
     */
    public List<ListsDTO> getLists() {
        return lists;
    }

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * One listed entry. Its deductions and fuli lists are both null until set, and nothing ties
     * the nested records to this entry's id.
     */
    public static class ListsDTO {

        private List<DeductionsDTO> deductions;
        /**
         * Kept as a String, so a value such as "120" must be parsed before numeric comparison or
         * sorting; a plain string sort would put "120" before "9".
         */
        private String downloadnum;
        private List<String> fuli;
        private String gamename;
        private String gamesize;
        private String id;
        /**
         * Stored only as a String and never compared with id here.
         */
        private String lastid;
        private String pic1;

        public List<DeductionsDTO> getDeductions() {
            return deductions;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGamesize() {
            return gamesize;
        }

        public String getId() {
            return id;
        }

        public String getLastid() {
            return lastid;
        }


        public String getPic1() {
            return pic1;
        }


        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getDeductions.
         */
        public void setDeductions(List<DeductionsDTO> deductions) {
            this.deductions = deductions;
        }


        public void setDownloadnum(String downloadnum) {
            this.downloadnum = downloadnum;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastid(String lastid) {
            this.lastid = lastid;
        }


        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }


        /**
         * One deduction record. Every field, including times, counts and status, is a raw String
         * with no parsing or validation, so an end_time earlier than start_time is stored exactly
         * as given.
         */
        public static class DeductionsDTO {
            private String days;
            private String deduction_detail;
            private String end_time;
            private String fit_number;
            /**
             * Separate from the enclosing entry's gamename and id fields; nothing keeps the two in
             * step.
             */
            private String gamename;
            private String gid;
            private String id;
            /**
             * Like fit_number, a String; any comparison between the two needs both parsed first.
             */
            private String reduce_number;
            private String sort;
            private String start_time;
            private String status;
            private String type;

            public String getDays() {
                return days;
            }

            public String getDeduction_detail() {
                return deduction_detail;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getFit_number() {
                return fit_number;
            }

            public String getGamename() {
                return gamename;
            }

            public String getGid() {
                return gid;
            }

            public String getId() {
                return id;
            }

            public String getReduce_number() {
                return reduce_number;
            }

            public String getSort() {
                return sort;
            }

            public String getStart_time() {
                return start_time;
            }


            public String getStatus() {
                return status;
            }


            public String getType() {
                return type;
            }


            public void setDays(String days) {
                this.days = days;
            }

            public void setDeduction_detail(String deduction_detail) {
                this.deduction_detail = deduction_detail;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setFit_number(String fit_number) {
                this.fit_number = fit_number;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setReduce_number(String reduce_number) {
                this.reduce_number = reduce_number;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
