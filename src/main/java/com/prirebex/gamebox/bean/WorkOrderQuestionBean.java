/*
 * Groups one category name with the list of questions under it. Each QuestionDTO holds the
 * question text, its answer, an id, the category id, a keyword string and an is_theme marker, all
 * as Strings. The category object only pairs the name with the list, and the list stays null until
 * set.
 */
package com.prirebex.gamebox.bean;

import java.util.List;

public class WorkOrderQuestionBean {
    private String cate_name;
    /**
     * The list may be null, which is different from empty, so check before iterating.
     */
    private List<QuestionDTO> question;
    public String getCate_name() {
        return cate_name;
    }
    public List<QuestionDTO> getQuestion() {
        return question;
    }
    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }
    public void setQuestion(List<QuestionDTO> question) {
        this.question = question;
    }
    /**
     * One question. cate_id is stored per question, so nothing here checks that it matches the
     * category that contains it.
     */
    public static class QuestionDTO {
        private String id;
        private String question;
        private String answer;
        private String cate_id;
        /**
         * key_word is a single string, and any splitting into several keywords is not done here.
         */
        private String key_word;
        /** "1" marks the question a new ticket starts from. */
        private String is_theme;
        public String getIs_theme() {
            return is_theme;
        }
        public String getAnswer() {
            return answer;
        }
        public String getCate_id() {
            return cate_id;
        }
        public String getId() {
            return id;
        }
        public String getKey_word() {
            return key_word;
        }
        public String getQuestion() {
            return question;
        }
        public void setAnswer(String answer) {
            this.answer = answer;
        }
        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setKey_word(String key_word) {
            this.key_word = key_word;
        }
        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
